/*
 * Full-screen list of saved history, newest first, with a title giving the entry count and a
 * button that wipes everything. Keys are read once when the view is created, so entries added
 * later appear only after the view is created again.
 */
package com.alveza.ghost.text.fancyText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;

import java.util.ArrayList;

public class FancyTextHistoryFragment extends BaseFragment {
    /**
     * Clears the stored entries, then the adapter's list, then resets the title count, keeping
     * storage, list and title in step.
     */
    private static void clearHistoryBody(FancyTextHistoryAdapter adapter, TextView tvTitleHistory, View v) {
        FancyTextHistory.clear();
        adapter.clear();
        tvTitleHistory.setText("History (0)");
    }

    public static void clearHistory(FancyTextHistoryAdapter adapter, TextView tvTitleHistory, View v) {
        clearHistoryBody(adapter, tvTitleHistory, v);
    }

    public static FancyTextHistoryFragment newInstance() {
        Bundle args = new Bundle();
        FancyTextHistoryFragment fragment = new FancyTextHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitleHistory = view.findViewById(R.id.tv_title);
        RecyclerView rcvHistory = view.findViewById(R.id.rcv_result);
        rcvHistory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Keys come sorted newest first, which becomes the row order; the same list's size sets
        // the title, such as "History (3)" for three keys.
        ArrayList<Long> keys = FancyTextHistory.getKeyValueOfHistories();
        FancyTextHistoryAdapter adapter = new FancyTextHistoryAdapter(activity, keys);
        rcvHistory.setAdapter(adapter);
        View btClear = view.findViewById(R.id.bt_clear);
        btClear.setOnClickListener(v -> clearHistory(adapter, tvTitleHistory, v));

        tvTitleHistory.setText("History (" + keys.size() + ")");
    }
}
