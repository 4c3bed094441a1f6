/*
 * Keeps a capped history of copied flip text in SharedPreferences. Each entry is a History stored
 * as JSON under its timestamp. Keys are read back as longs and sorted newest first. That ordering
 * drives both the trimming in addHistory and the display order in the history list.
 */
package com.alveza.ghost.text.flipText;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class FlipTextHistory {
    /**
     * Keys are save times in milliseconds, stored as strings. Renaming the file loses the existing
     * history.
     */
    private static final SharedPreferences flipTextHistory = App.get().getSharedPreferences("1flip_text_history", Context.MODE_PRIVATE);
    private static final Gson gson = new Gson();

    /**
     * Compares in reverse, so larger and newer times sort first. For example, compareKeys(1, 2) is
     * positive, which puts 2 before 1.
     */
    public static int compareKeys(Long first, Long second) {
        return Long.compare(second, first);
    }

    public static void addHistory(String text) {
        // The count is checked before the new entry is written. With 201 stored entries, the
        // oldest is removed and the new one brings the count back to 201. With 200 stored, nothing
        // is removed and the count rises to 201.
        checkAndRemoveFirstHistory();
        History history = new History(System.currentTimeMillis(), text);
        // The key is the save time in milliseconds, so two saves in the same millisecond share a
        // key, and the later one replaces the earlier.
        flipTextHistory.edit().putString(history.getTime() + "", gson.toJson(history)).apply();
    }

    private static void checkAndRemoveFirstHistory() {
        ArrayList<Long> keyValueOfHistories = getKeyValueOfHistories();
        if (keyValueOfHistories.size() > 200) {
            // The list is sorted newest first, so its last element is the oldest timestamp, and
            // that is the one dropped.
            flipTextHistory.edit().remove(keyValueOfHistories.get(keyValueOfHistories.size() - 1) + "").apply();
        }
    }

    public static void clear() {
        flipTextHistory.edit().clear().apply();
    }

    public static History getHistory(Long time) {
        try {
            // A missing key reads as the empty default and malformed JSON lands in the catch.
            // Either way callers can receive null, which FlipTextHistoryAdapter shows as empty
            // text.
            return gson.fromJson(flipTextHistory.getString(time + "", ""), History.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList<Long> getKeyValueOfHistories() {
        ArrayList<Long> keys = new ArrayList<>();
        for (String key : flipTextHistory.getAll().keySet()) {
            try {
                keys.add(Long.parseLong(key));
            } catch (Exception e) {
                // Keys that are not numbers are deleted from the store while it is scanned, so
                // they are not counted toward the cap again.
                flipTextHistory.edit().remove(key).apply();
            }
        }
        // newest first
        Collections.sort(keys, FlipTextHistory::compareKeys);
        return keys;
    }
}
