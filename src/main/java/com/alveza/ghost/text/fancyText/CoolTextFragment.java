/*
 * Screen for typing text and seeing it rendered in each style the FancyTextAdapter lists.
 * setupInput, run from onViewCreated, wires up the input box, a clear button and a history button;
 * each edit pushes the whole text into the adapter, which redraws all rows. Touching or dragging
 * the result list hides the keyboard without taking the touch, and the history button goes through
 * OpenHistoryClickListener.
 */
package com.alveza.ghost.text.fancyText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

public class CoolTextFragment extends BaseFragment {
    /**
     * Setting the text to "" fires the watcher in setupInput with an empty sequence, which hides
     * the clear button and resets the adapter to blank input, so no extra cleanup is needed here.
     */
    private static void clearTextBody(EditText edtInput, View v) {
        edtInput.setText("");
    }

    public static void clearText(EditText edtInput, View v) {
        clearTextBody(edtInput, v);
    }

    public static CoolTextFragment newInstance() {
        Bundle args = new Bundle();
        CoolTextFragment fragment = new CoolTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cool_text;
    }

    /**
     * Reacts to the first touch and to each drag step; returning false leaves the event
     * unconsumed, so the RecyclerView still scrolls and its rows still receive clicks.
     */
    private boolean hideKeyboardBody(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
            Utils.hideKeyboard(activity, false);
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupInput() {
        RecyclerView rcvResult = view.findViewById(R.id.rcv_result);

        rcvResult.setOnTouchListener((view, event) -> onTouchHideKeyboard(CoolTextFragment.this, view, event));

        rcvResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        FancyTextAdapter fancyTextAdapter = new FancyTextAdapter(activity);
        rcvResult.setAdapter(fancyTextAdapter);
        View btDelete = view.findViewById(R.id.bt_clear_text);
        EditText edtInput = view.findViewById(R.id.edt_input);
        // Runs on every edit, including the one made by clearTextBody, so the clear button shows
        // only while there is text to clear.
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().length() == 0) {
                    btDelete.setVisibility(View.GONE);
                } else {
                    btDelete.setVisibility(View.VISIBLE);
                }
                // Passes the full current string, not just the changed range; the adapter keeps it
                // and redraws every row.
                fancyTextAdapter.setInput(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btDelete.setOnClickListener(v -> clearText(edtInput, v));

        View btHistory = view.findViewById(R.id.bt_history);
        btHistory.setOnClickListener(new OpenHistoryClickListener(this));
    }

    public static boolean onTouchHideKeyboard(CoolTextFragment fragment, View view, MotionEvent event) {
        return fragment.hideKeyboardBody(view, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupInput();
    }
}
