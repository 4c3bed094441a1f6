/*
 * History screen for flip text. It loads the stored keys once, shows them through
 * FlipTextHistoryAdapter, and keeps a title showing the entry count. clearHistory empties the
 * stored history, the list on screen and the count together.
 */
package com.alveza.ghost.text.flipText;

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

public class FlipTextHistoryFragment extends BaseFragment {

    /**
     * Clears storage first and then the adapter, so a rebind after this finds no entries. The
     * title is reset to zero to match.
     */
    public static void clearHistory(FlipTextHistoryAdapter adapter, TextView titleView, View view) {
        FlipTextHistory.clear();
        adapter.clear();
        titleView.setText("History (0)");
    }

    public static FlipTextHistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        FlipTextHistoryFragment flipTextHistoryFragment = new FlipTextHistoryFragment();
        flipTextHistoryFragment.setArguments(bundle);
        return flipTextHistoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        TextView titleView = view.findViewById(R.id.tv_title);
        RecyclerView recyclerView = view.findViewById(R.id.rcv_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Keys are read once, when the view is created, so entries saved while this screen is open
        // appear only when it is opened again.
        ArrayList<Long> histories = FlipTextHistory.getKeyValueOfHistories();
        FlipTextHistoryAdapter adapter = new FlipTextHistoryAdapter(this.activity, histories);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.bt_clear).setOnClickListener(new HistoryClearClickListener(adapter, titleView, 4));

        // The count comes from the list loaded above, which has already dropped any non-numeric
        // keys during the scan.
        titleView.setText("History (" + histories.size() + ")");
    }
}
