/*
 * A text field plus a horizontal RecyclerView of symbols; tapping a symbol edits the field
 * directly. The buttons get listener objects built with the fragment, the field and a mode number,
 * and the handlers here are static and take those same values as arguments.
 */
package com.alveza.ghost.text.fancyText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

/**
 * Nickname page: the user builds a nickname by typing and by tapping decoration symbols, which go
 * in at the cursor.
 */
public class NickNameFragment extends BaseFragment {
    /**
     * Each entry is one symbol, inserted as it is; positions in this array are the list positions.
     */
    private static final String[] SYMBOLS = {"\u2605", "\u2606", "\u2665", "\u2661", "\u266A", "\u2727",
            "\u2744", "\u262F", "\u300E", "\u300F", "\u3010", "\u3011", "\u2022", "\u00D7", "\u0F04", "\uA9C1", "\uA9C2"};

    public static NickNameFragment newInstance() {
        Bundle args = new Bundle();
        NickNameFragment fragment = new NickNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nickname;
    }

    public static void clearText(EditText edtInput, View v) {
        edtInput.setText("");
    }

    /**
     * History gets an entry only when the copy reports success.
     */
    public static void onCopyClick(NickNameFragment fragment, EditText edtInput, View v) {
        // The field is read at click time, so the copied text is whatever is typed then, symbols
        // included.
        String text = edtInput.getText().toString();
        if (Utils.copy(fragment.activity, text)) {
            FancyTextHistory.addHistory(text);
        }
    }

    /**
     * Shares the whole current text and, unlike copy, adds nothing to history.
     */
    public static void onShareClick(NickNameFragment fragment, EditText edtInput, View v) {
        Utils.shareTo(fragment.activity, edtInput.getText().toString());
    }

    /**
     * Returns false so the list still scrolls; only down and move events hide the keyboard.
     */
    public static boolean onTouchHideKeyboard(NickNameFragment fragment, View view, MotionEvent event) {
        // Other actions, such as ACTION_UP, have no effect.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
            Utils.hideKeyboard(fragment.activity, false);
        return false;
    }

    /**
     * Puts the symbol in place of the selection, or at the cursor when nothing is selected.
     */
    private static void insertSymbol(EditText edtInput, String symbol) {
        // getSelectionStart and getSelectionEnd return -1 when there is no selection or cursor, so
        // both are clamped to 0, and the symbol then goes at the start.
        int start = Math.max(edtInput.getSelectionStart(), 0);
        int end = Math.max(edtInput.getSelectionEnd(), 0);
        // min and max put the ends in order, because a selection dragged backwards has its start
        // after its end: start 5 and end 2 replace chars 2 to 5.
        edtInput.getText().replace(Math.min(start, end), Math.max(start, end), symbol);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText edtInput = view.findViewById(R.id.edt_input);
        RecyclerView rcvSymbols = view.findViewById(R.id.rcv_result);
        rcvSymbols.setOnTouchListener(new FragmentTouchListener(this, 1));
        // Horizontal and not reversed, so the symbols run left to right in array order.
        rcvSymbols.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        rcvSymbols.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_symbols, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView tvSymbol = holder.itemView.findViewById(R.id.tv_result);
                tvSymbol.setText(SYMBOLS[position]);
                // The lambda captures position; because SYMBOLS never changes, that index stays
                // valid for the bound row.
                tvSymbol.setOnClickListener(v -> insertSymbol(edtInput, SYMBOLS[position]));
            }

            @Override
            public int getItemCount() {
                return SYMBOLS.length;
            }
        });

        // Copy and share use one listener class, told apart only by the last argument, 0 or 1.
        view.findViewById(R.id.bt_clear_text).setOnClickListener(new TextClickListener(edtInput, 1));
        view.findViewById(R.id.bt_copy).setOnClickListener(new NickNameClickListener(this, edtInput, 0));
        view.findViewById(R.id.bt_share).setOnClickListener(new NickNameClickListener(this, edtInput, 1));
        // Both page buttons keep the fragment, so their listeners can reach its activity when
        // opening the next page.
        view.findViewById(R.id.bt_top_name).setOnClickListener(new OpenTopNameClickListener(this));
        view.findViewById(R.id.bt_history).setOnClickListener(new NickNameHistoryClickListener(this));
    }
}
