/*
 * Shows TopNameAdapter in a vertical list. newInstance gives the fragment an empty arguments
 * Bundle, and the adapter gets the host activity as its context.
 */
package com.alveza.ghost.text.fancyText;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;

/**
 * The top names screen: the ready-made nicknames of TopNameAdapter.
 */
public class TopNameFragment extends BaseFragment {

    public static TopNameFragment newInstance() {
        Bundle args = new Bundle();
        TopNameFragment fragment = new TopNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_name;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rcvResult = view.findViewById(R.id.rcv_result);
        // The default LinearLayoutManager orientation is vertical, so each name gets its own row.
        rcvResult.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter is made for each view and built from the static NAMES, so no state carries
        // over between views.
        rcvResult.setAdapter(new TopNameAdapter(activity));
    }
}
