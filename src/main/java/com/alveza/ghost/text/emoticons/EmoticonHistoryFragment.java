/*
 * Lists saved emoticon copies newest first, under a title that shows the count, with a button that
 * erases them. The key list is read once when the view is created. Each row then fetches its own
 * entry from EmoticonHistory through the adapter.
 */
package com.alveza.ghost.text.emoticons;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;

import java.util.ArrayList;

public class EmoticonHistoryFragment extends BaseFragment {
    public static EmoticonHistoryFragment newInstance() {
        Bundle bundle = new Bundle();

        EmoticonHistoryFragment fragment = new EmoticonHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears storage first, then empties the adapter and resets the title, so the screen matches
     * the file without reloading the key list.
     */
    private static void onClearHistoryClicked(EmoticonsHistoryAdapter adapter, TextView tvTitle, View view) {
        EmoticonHistory.clear();
        adapter.clear();
        tvTitle.setText("History (0)");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvTitle = view.findViewById(R.id.tv_title);

        RecyclerView recyclerView = view.findViewById(R.id.rcv_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ArrayList<Long> histories = EmoticonHistory.getKeyValueOfHistories();
        EmoticonsHistoryAdapter adapter = new EmoticonsHistoryAdapter(activity, histories);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.bt_clear).setOnClickListener(v -> onClearHistoryClicked(adapter, tvTitle, v));
        // The count reflects the list loaded above; entries added later are not shown until the
        // view is created again.
        tvTitle.setText("History (" + histories.size() + ")");
    }
}
