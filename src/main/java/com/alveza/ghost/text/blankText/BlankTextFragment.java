/*
 * Builds a fixed list from two parallel arrays; an anonymous adapter binds row i to NAMES[i] and
 * BLANKS[i] and wires the row's buttons to Utils.
 */
package com.alveza.ghost.text.blankText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

/**
 * Blank text: characters that show as empty space, for an empty name or message, each to copy or
 * share.
 */
public class BlankTextFragment extends BaseFragment {
    /**
     * NAMES[i] labels BLANKS[i]. Both arrays must keep the same length and order, since
     * getItemCount counts BLANKS while binding also indexes NAMES.
     */
    private static final String[] NAMES = {"Hangul Filler", "Braille Blank", "Ideographic Space", "Em Space", "No-Break Space"};
    private static final String[] BLANKS = {"\u3164", "\u2800", "\u3000", "\u2003", "\u00a0"};

    /**
     * Attaches an empty arguments Bundle; onViewCreated reads none of it.
     */
    public static BlankTextFragment newInstance() {
        Bundle args = new Bundle();
        BlankTextFragment fragment = new BlankTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank_text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rcvResult = view.findViewById(R.id.rcv_result);
        rcvResult.setLayoutManager(new LinearLayoutManager(activity));
        rcvResult.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; its
                // views are looked up with findViewById on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_blank_text, parent, false)) {
                };
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The title is built from the 1-based position, the name and the first char as
                // four hex digits: position 0 gives "1. Hangul Filler (U+3164)".
                String blank = BLANKS[position];
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(
                        position + 1 + ". " + NAMES[position] + " (U+" + String.format("%04X", (int) blank.charAt(0)) + ")");
                // The lambdas capture this row's blank, so rebinding a recycled row replaces both
                // listeners with ones for its new character.
                holder.itemView.findViewById(R.id.bt_copy).setOnClickListener(v -> Utils.copy(activity, blank));
                holder.itemView.findViewById(R.id.bt_share).setOnClickListener(v -> Utils.shareTo(activity, blank));
            }

            @Override
            public int getItemCount() {
                return BLANKS.length;
            }
        });
    }
}
