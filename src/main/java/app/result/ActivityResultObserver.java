/*
 * Binds one registered result callback to a lifecycle through the shared ResultRegistry state,
 * keyed by this registration's key. On ON_START it puts the contract and callback into
 * keyToCallback and then flushes any results already waiting under the key. ON_STOP takes the
 * callback out again, and ON_DESTROY unregisters the key from the registry.
 */
package app.result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import contract.ResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (Lifecycle.Event.ON_START == event) {
            this.registry.keyToCallback.put(this.key, new CallbackEntry(this.contract, this.callback));
            // Deliver results that arrived while the observer was not started
            if (this.registry.parsedPendingResults.containsKey(this.key)) {
                LinkedHashMap<String, Object> parsedResults = this.registry.parsedPendingResults;
                Object parsedResult = parsedResults.get(this.key);
                parsedResults.remove(this.key);
                this.callback.onResult(parsedResult);
            }

            Bundle pendingResults = this.registry.pendingResults;
            // Raw results are parsed by the contract only at delivery, after the parsed one, so a
            // key holding both gets two callbacks in that order.
            ActivityResult pendingResult = pendingResults.getParcelable(this.key);
            if (pendingResult != null) {
                pendingResults.remove(this.key);
                this.callback.onResult(this.contract.parseResult(pendingResult.resultCode, pendingResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            this.registry.keyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }

    }
}
