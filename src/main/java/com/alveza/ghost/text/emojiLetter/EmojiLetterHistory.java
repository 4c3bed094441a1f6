/*
 * Stores copied results in a private SharedPreferences file, one entry per copy. Each key is the
 * creation time in milliseconds as a decimal string, and each value is the History serialized to
 * JSON by Gson. Keys are read back as longs sorted newest first, and the size cap uses that
 * ordering to find the oldest entry.
 */
package com.alveza.ghost.text.emojiLetter;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveza.ghost.text.App;
import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class EmojiLetterHistory {
    private static final SharedPreferences emojiLetterHistory = App.get().getSharedPreferences("1emoji_letter_history", Context.MODE_PRIVATE);
    private static final Gson gson = new Gson();

    public static void addHistory(String s) {
        checkAndRemoveFirstHistory();
        History history = new History(System.currentTimeMillis(), s);
        // Two adds in the same millisecond share a key, so the second replaces the first.
        emojiLetterHistory.edit().putString("" + history.getTime(), gson.toJson(history)).apply();
    }

    // Keeps the history bounded by dropping the oldest entry
    private static void checkAndRemoveFirstHistory() {
        ArrayList<Long> listHistory = getKeyValueOfHistories();
        // At most one entry is removed per add, and the check runs before the insert. With 200
        // stored, nothing is dropped and the add makes 201. From then on each add drops one entry
        // and adds one, keeping the count at 201.
        if (listHistory.size() > 200) {
            emojiLetterHistory.edit().remove("" + listHistory.get(listHistory.size() - 1)).apply();
        }
    }

    public static void clear() {
        emojiLetterHistory.edit().clear().apply();
    }

    public static History getHistory(Long time) {
        try {
            // A missing key yields the empty string, which Gson turns into null. Malformed JSON is
            // caught and also gives null.
            return gson.fromJson(emojiLetterHistory.getString("" + (time), ""), History.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ArrayList<Long> getKeyValueOfHistories() {
        Set<String> set = emojiLetterHistory.getAll().keySet();
        ArrayList<Long> listHistory = new ArrayList<>();
        for (String key : set) {
            try {
                listHistory.add(Long.parseLong(key));
            } catch (Exception exception) {
                // Keys that are not numbers are deleted from the store as they are found, so the
                // returned list holds only timestamps.
                emojiLetterHistory.edit().remove(key).apply();
            }
        }
        Collections.sort(listHistory, EmojiLetterHistory::compareDescending);
        return listHistory;
    }

    private static int compareDescending(Long a, Long b) {
        return Long.compare(b, a);
    }
}
