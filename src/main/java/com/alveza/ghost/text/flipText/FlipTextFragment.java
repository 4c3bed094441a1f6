/*
 * Screen where the user types text and sees its flip, reverse, upside-down and mirror forms live.
 * setupInput connects the EditText to a FlipAdapter through a TextWatcher, so each edit rebinds
 * the results. Clearing the field and opening history both go through the same input path. The
 * keyboard is hidden when the results are touched, when history opens and when the fragment stops.
 */
package com.alveza.ghost.text.flipText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

public class FlipTextFragment extends BaseFragment {

    public static FlipTextFragment newInstance() {
        Bundle bundle = new Bundle();
        FlipTextFragment flipTextFragment = new FlipTextFragment();
        flipTextFragment.setArguments(bundle);
        return flipTextFragment;
    }

    /**
     * Builds a new FlipAdapter and new listeners on each call, so state from a previous view is
     * not carried over.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupInput() {
        RecyclerView recyclerView = this.view.findViewById(R.id.rcv_result);
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and its
        // buttons still get clicks, while the keyboard is hidden on press or drag.
        recyclerView.setOnTouchListener((view1, event) -> {
            // Touching or scrolling the results hides the keyboard.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                Utils.hideKeyboard(activity, false);
            }
            return false;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        FlipAdapter flipAdapter = new FlipAdapter(activity);
        recyclerView.setAdapter(flipAdapter);

        View btDelete = this.view.findViewById(R.id.bt_clear_text);
        EditText edtInput = this.view.findViewById(R.id.edt_input);
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text.
                if (s.toString().length() == 0) {
                    btDelete.setVisibility(View.GONE);
                } else {
                    btDelete.setVisibility(View.VISIBLE);
                }
                // Each text change passes the full current text, so the adapter always renders the
                // whole input and not just the changed range.
                flipAdapter.setInput(s.toString());
            }
        });

        // Setting the empty string fires onTextChanged. That hides this button and resets all four
        // results, with no extra code needed here.
        btDelete.setOnClickListener(view1 -> edtInput.setText(""));
        this.view.findViewById(R.id.bt_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the full-screen ad, so it does not stay over the
                // ad or the history screen.
                Utils.hideKeyboard(FlipTextFragment.this.activity, true);
                // The history fragment is added only inside the callback passed to
                // InterAds.showAdsFull, so opening history depends on that call invoking it.
                InterAds.showAdsFull(FlipTextFragment.this.activity, () -> {
                    BaseFragment.add(FlipTextFragment.this.activity, FlipTextHistoryFragment.newInstance());
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flip_text;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the fragment leaves the screen, for example when another
        // fragment or app covers it.
        Utils.hideKeyboard(activity, true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Wires the views each time a view is created, so a recreated view gets a fresh adapter
        // that starts from empty input.
        setupInput();
    }
}
