package app.result;

import contract.ResultContract;

public final class CallbackEntry {
    public final ResultCallback callback;
    public final ResultContract contract;

    /**
     * Argument order is contract, callback, the reverse of the field order.
     */
    public CallbackEntry(ResultContract contract, ResultCallback callback) {
        a3.j_2.e(callback, "callback");
        a3.j_2.e(contract, "contract");
        this.callback = callback;
        this.contract = contract;
    }
}
