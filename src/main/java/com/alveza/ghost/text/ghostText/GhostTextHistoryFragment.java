/*
 * History screen for ghost text. It loads the stored keys once when the view is created, shows
 * them in a vertical list through GhostTextHistoryAdapter, and titles the screen with their count.
 * The clear button is wired through HistoryClearClickListener with this screen's adapter and
 * title.
 */
package com.alveza.ghost.text.ghostText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.blankText.HistoryClearClickListener;
import com.alveza.ghost.text.fragments.BaseFragment;

import java.util.ArrayList;

public class GhostTextHistoryFragment extends BaseFragment {

    /**
     * Empties storage first, then the adapter's list, then resets the title, so the screen and the
     * stored history both show zero.
     */
    public static void onClearHistoryClick(GhostTextHistoryAdapter adapter, TextView tvTitle, View v) {
        GhostTextHistory.clear();
        adapter.clear();
        tvTitle.setText("History (0)");
    }

    public static GhostTextHistoryFragment newInstance() {
        Bundle args = new Bundle();
        GhostTextHistoryFragment fragment = new GhostTextHistoryFragment();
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
        RecyclerView rcvResults = view.findViewById(R.id.rcv_result);
        rcvResults.setLayoutManager(new LinearLayoutManager(activity));

        // Keys come newest first, and any non-numeric keys are deleted from storage during this
        // read.
        ArrayList<Long> histories = GhostTextHistory.getKeyValueOfHistories(); // Get histories
        GhostTextHistoryAdapter adapter = new GhostTextHistoryAdapter(activity, histories);
        rcvResults.setAdapter(adapter);
        view.findViewById(R.id.bt_clear).setOnClickListener(new HistoryClearClickListener(adapter, tvTitle, 5));
        tvTitle.setText("History (" + histories.size() + ")");
    }
}
