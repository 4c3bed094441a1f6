/*
 * Stores copied ghost text results in a private SharedPreferences file, one entry per result. Each
 * entry is keyed by its creation time in milliseconds and holds the History object as JSON.
 * Reading the keys drops any that are not numbers and sorts the rest newest first, which is the
 * order the history list shows.
 */
package com.alveza.ghost.text.ghostText;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class GhostTextHistory {
    private static final SharedPreferences ghostTextHistory = App.get().getSharedPreferences("1ghost_text_history", Context.MODE_PRIVATE); // Preferences file that stores the history
    private static final Gson gson = new Gson();

    private static int compareDescending(Long a, Long b) {
        return b.compareTo(a); // Reverse
    }

    public static void addHistory(String str) {
        // Only one entry is removed per call: with 201 stored keys, the oldest, which is last in
        // the descending list, goes before the new one is written.
        checkAndRemoveFirstHistory();
        History history = new History(System.currentTimeMillis(), str); // History to collect results

        // Two results saved in the same millisecond share a key, so the later one replaces the
        // earlier.
        ghostTextHistory.edit().putString(history.getTime() + "", gson.toJson(history)).apply();
    }

    private static void checkAndRemoveFirstHistory() {
        ArrayList<Long> list = getKeyValueOfHistories();
        if (list.size() > 200) { // If too many histories
            ghostTextHistory.edit().remove(list.get(list.size() - 1) + "").apply(); // Remove the last one
        }
    }

    public static void clear() {
        ghostTextHistory.edit().clear().apply(); // Clear all entries
    }

    public static History getHistory(Long time) {
        try {
            return gson.fromJson(ghostTextHistory.getString(time + "", ""), History.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList<Long> getKeyValueOfHistories() {
        ArrayList<Long> list = new ArrayList<>();
        for (String key : ghostTextHistory.getAll().keySet()) {
            try {
                list.add(Long.parseLong(key));
            } catch (Exception e) {
                ghostTextHistory.edit().remove(key).apply();
            }
        }
        // For example, keys 1000, 3000 and 2000 sort to 3000, 2000, 1000.
        Collections.sort(list, GhostTextHistory::compareDescending); // Make the list in order from newest to oldest
        return list;
    }
}
