/*
 * Pairs a result contract with the callback that receives its parsed output, as kept per key in
 * the registry's keyToCallback map; neither may be null.
 */
package app.result;

import contract.ResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackEntry {
    public final ResultCallback callback;
    public final ResultContract contract;

    public CallbackEntry(ResultContract contract, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }
}
