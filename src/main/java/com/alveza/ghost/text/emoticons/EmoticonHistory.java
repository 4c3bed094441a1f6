/*
 * Stores copied emoticons in a private preferences file. Each entry is a JSON-encoded History, and
 * its key is the copy time in milliseconds, written as a string. Adding trims the oldest entry
 * first. Listing parses and sorts the keys, and callers then fetch each entry by its key.
 */
package com.alveza.ghost.text.emoticons;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

public class EmoticonHistory {
    private static final SharedPreferences emoticonHistory = App.get().getSharedPreferences("1emoticon_history", Context.MODE_PRIVATE);
    private static final Gson gson = new Gson();

    public static void addHistory(String text) {
        // Trimming runs before the write and removes at most one key. Once 201 entries exist, each
        // add drops one and writes one, so the count stays at 201.
        checkAndRemoveFirstHistory();
        History history = new History(System.currentTimeMillis(), text);
        // Two copies made in the same millisecond share a key, and the later one replaces the
        // earlier.
        emoticonHistory.edit().putString(history.getTime() + "", gson.toJson(history)).apply();
    }

    private static void checkAndRemoveFirstHistory() {
        ArrayList<Long> histories = getKeyValueOfHistories();
        // Keys are sorted newest first, so the last one is the oldest entry
        if (histories.size() > 200) {
            emoticonHistory.edit().remove(histories.get(histories.size() - 1) + "").apply();
        }
    }

    public static void clear() {
        emoticonHistory.edit().clear().apply();
    }

    public static History getHistory(Long keyValue) {
        try {
            String value = emoticonHistory.getString(keyValue + "", "");
            return gson.fromJson(value, History.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList<Long> getKeyValueOfHistories() {
        ArrayList<Long> histories = new ArrayList<>();
        for (String time : emoticonHistory.getAll().keySet()) {
            try {
                histories.add(Long.parseLong(time));
            } catch (Exception e) {
                // Keys that are not numbers cannot be ordered or dated, so they are deleted from
                // the file as they are found.
                emoticonHistory.edit().remove(time).apply();
            }
        }
        // Newest first
        Collections.sort(histories, (left, right) -> Long.compare(right, left));
        return histories;
    }
}
