/*
 * Saves copied texts in a private SharedPreferences file, one entry per copy, keyed by the
 * creation time in milliseconds as a decimal string and holding the History object as Gson JSON.
 * Readers list keys newest first through getKeyValueOfHistories, then load each entry with
 * getHistory. Two copies in the same millisecond share a key, so the later one replaces the
 * earlier.
 */
package com.alveza.ghost.text.fancyText;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FancyTextHistory {
    private static final Gson gson = new Gson();
    private static final SharedPreferences fancyTextHistory
            = App.get().getSharedPreferences("1fancy_text_history", Context.MODE_PRIVATE);

    public static void addHistory(String text) {
        // Trimming happens before the insert: with 201 keys stored, the oldest is removed and the
        // new one added, so the count stays at 201.
        checkAndRemoveFirstHistory();
        History history = new History(System.currentTimeMillis(), text);
        fancyTextHistory.edit().putString(history.getTime() + "", gson.toJson(history)).apply();
    }

    private static void checkAndRemoveFirstHistory() {
        ArrayList<Long> keys = getKeyValueOfHistories();
        if (keys.size() > 200) {
            // Keys are sorted newest first, so the last one is the oldest entry.
            fancyTextHistory.edit().remove(keys.get(keys.size() - 1) + "").apply();
        }
    }

    public static void clear() {
        fancyTextHistory.edit().clear().apply();
    }

    public static History getHistory(Long key) {
        try {
            return gson.fromJson(fancyTextHistory.getString(key + "", ""), History.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse failures are printed and turned into null, which callers must handle.
        return null;
    }

    public static ArrayList<Long> getKeyValueOfHistories() {
        ArrayList<Long> keys = new ArrayList<>();
        for (String key : fancyTextHistory.getAll().keySet()) {
            try {
                keys.add(Long.parseLong(key));
            } catch (Exception e) {
                // Keys that are not numbers are dropped from the file while listing, so they never
                // reach callers.
                fancyTextHistory.edit().remove(key).apply();
            }
        }
        Collections.sort(keys, new NewestFirstComparator());

        return keys;
    }

    private static class NewestFirstComparator implements Comparator<Long> {
        public int compare(Long first, Long second) {

            return Long.compare(second, first);
        }
    }
}
