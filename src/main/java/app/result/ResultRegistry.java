/*
 * Three public maps are keyed by the same string, and a key may sit in any of them; unregister
 * clears all three so nothing stale reaches a later registration.
 */
package app.result;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Callbacks by key, with the results that came in while no callback was registered: parsed ones,
 * and raw ActivityResults in a Bundle.
 */
public class ResultRegistry {
    public final Map<String, CallbackEntry> keyToCallback = new HashMap<>();
    /**
     * LinkedHashMap keeps the pending results in arrival order.
     */
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    /** Forgets the key's callback and its pending results. */
    public void unregister(String key) {
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
