/*
 * Lists the saved results, newest first, by loading the timestamp keys once when the view is
 * created and passing them to EmojiLetterHistoryAdapter. The clear button wipes both the stored
 * entries and the adapter's list and resets the count in the title.
 */
package com.alveza.ghost.text.emojiLetter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;

import java.util.ArrayList;

public class EmojiLetterHistoryFragment extends BaseFragment {

    public static EmojiLetterHistoryFragment newInstance() {
        Bundle args = new Bundle();
        EmojiLetterHistoryFragment fragment = new EmojiLetterHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rcvResult = view.findViewById(R.id.rcv_result);
        rcvResult.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The keys are read only once, here. Entries copied later appear only when the fragment's
        // view is created again.
        ArrayList<Long> listHistory = EmojiLetterHistory.getKeyValueOfHistories();
        EmojiLetterHistoryAdapter adapter = new EmojiLetterHistoryAdapter(activity, listHistory);
        rcvResult.setAdapter(adapter);
        view.findViewById(R.id.bt_clear).setOnClickListener((view1) -> clearHistory(adapter, tvTitle));
        // The count is the number of keys loaded above; for example, three saved results give
        // "History (3)".
        tvTitle.setText("History (" + listHistory.size() + ")");
    }

    /**
     * Empties storage and the visible list together. The title is set to zero directly rather than
     * recounted.
     */
    private static void clearHistory(EmojiLetterHistoryAdapter adapter, TextView tvTitle) {
        EmojiLetterHistory.clear();
        adapter.clear();
        tvTitle.setText("History (0)");
    }
}
