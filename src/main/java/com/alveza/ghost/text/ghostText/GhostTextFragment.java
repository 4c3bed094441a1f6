/*
 * Screen that turns typed text into ghost text while the user edits. A single Ghost object holds
 * the input, the three slider counts and the last output. Every text change and every slider move
 * by the user writes into it and then calls ghostText, which runs GhostConvert on it and shows the
 * result. Copy and share buttons act on the shown result, with a successful copy also stored
 * through GhostTextHistory, and the history button opens GhostTextHistoryFragment through
 * BaseFragment.add. The Ghost and all listeners are created in onViewCreated, so ghostText and the
 * button handlers need the view to exist first.
 */
package com.alveza.ghost.text.ghostText;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

public class GhostTextFragment extends BaseFragment {
    /**
     * Created fresh in onViewCreated, so the counts start at 20, 20 and 20 each time the view is
     * rebuilt, and are then overwritten from the restored sliders.
     */
    private Ghost ghost;
    private GhostConvert ghostConvert;
    private TextView tvResult;

    /**
     * Both branches keep ghost.textOutput and the shown text equal; an empty or null input skips
     * GhostConvert and clears both.
     */
    private void ghostText() { // Make a ghost text
        if (TextUtils.isEmpty(ghost.textInput)) { // If no input
            ghost.textOutput = "";
            tvResult.setText("");
        } else {
            ghost.textOutput = ghostConvert.convert(ghost);
            tvResult.setText(ghost.textOutput); // Add result to the screen
        }
    }

    public static void onCopyClick(GhostTextFragment fragment, View v) {
        fragment.copyResult(v);
    }

    public static void onClearTextClick(EditText edtInput, View v) {
        edtInput.setText(""); // No input
    }

    public static void onShareClick(GhostTextFragment fragment, View v) {
        fragment.shareResult(v);
    }

    /**
     * Static accessors that the anonymous listeners in onViewCreated use to reach this fragment's
     * private state.
     */
    public static Ghost getGhost(GhostTextFragment fragment) {
        return fragment.ghost;
    }

    public static void updateGhostText(GhostTextFragment fragment) {
        fragment.ghostText();
    }

    /**
     * History gets the text only when Utils.copy reports success, so a failed copy leaves no
     * entry.
     */
    private void copyResult(View v) {
        if (Utils.copy(activity, tvResult.getText().toString())) {
            GhostTextHistory.addHistory(tvResult.getText().toString()); // Add to history
        }
    }

    private void shareResult(View v) {
        Utils.shareTo(activity, tvResult.getText().toString());
    }

    /**
     * Arguments are an empty Bundle; all state is built in onViewCreated.
     */
    public static GhostTextFragment newInstance() {
        Bundle args = new Bundle();
        GhostTextFragment fragment = new GhostTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ghost_text;
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.hideKeyboard(activity, true);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restored sliders report no change from the user, so the counts are read back from them.
        ghost.upwards = ((SeekBar) view.findViewById(R.id.sb_1)).getProgress();
        ghost.middle = ((SeekBar) view.findViewById(R.id.sb_2)).getProgress();
        ghost.downwards = ((SeekBar) view.findViewById(R.id.sb_3)).getProgress();
        // Regenerates the output from the restored counts and whatever input the Ghost currently
        // holds.
        ghostText();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ghost = new Ghost("", "", 20, 20, 20); // Initial settings
        ghostConvert = new GhostConvert(); // To convert text to ghost text

        tvResult = view.findViewById(R.id.tv_result);
        View btClear = view.findViewById(R.id.bt_clear_text); // Clears the input

        EditText input = view.findViewById(R.id.edt_input);
        // Set before the watcher is attached, so this call does not trigger a conversion.
        input.setText(ghost.textInput);
        input.addTextChangedListener(new TextWatcher() { // Create event when text change

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The clear button is shown only while the input holds text; its visibility before
                // the first edit comes from the layout.
                if (text.toString().length() == 0) {
                    btClear.setVisibility(View.GONE);
                } else {
                    btClear.setVisibility(View.VISIBLE);
                }
                GhostTextFragment.getGhost(GhostTextFragment.this).textInput = text.toString();
                GhostTextFragment.updateGhostText(GhostTextFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btClear.setOnClickListener(new GhostTextClickListener(input, 2));

        SeekBar sb1 = view.findViewById(R.id.sb_1);
        SeekBar sb2 = view.findViewById(R.id.sb_2);
        SeekBar sb3 = view.findViewById(R.id.sb_3);
        // Caps each count at 50, so the Ghost counts stay within 0 to 50 as long as they come only
        // from these sliders.
        sb1.setMax(50);
        sb2.setMax(50);
        sb3.setMax(50);
        // Set before the listeners are attached, and onProgressChanged would ignore them anyway
        // because fromUser is false.
        sb1.setProgress(ghost.upwards);
        sb2.setProgress(ghost.middle);
        sb3.setProgress(ghost.downwards);
        sb1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) { // If the change comes from sliding
                    GhostTextFragment.getGhost(GhostTextFragment.this).upwards = progress;
                    GhostTextFragment.updateGhostText(GhostTextFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                // Rebuilds once more when the drag ends, although each user step already rebuilt
                // the output in onProgressChanged.
                GhostTextFragment.updateGhostText(GhostTextFragment.this);
            }
        });
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic changes, such as a restore, are skipped here; onViewStateRestored
                // reads those values back instead.
                if (fromUser) {
                    GhostTextFragment.getGhost(GhostTextFragment.this).middle = progress;
                    GhostTextFragment.updateGhostText(GhostTextFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                GhostTextFragment.updateGhostText(GhostTextFragment.this);
            }
        });
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    GhostTextFragment.getGhost(GhostTextFragment.this).downwards = progress;
                    GhostTextFragment.updateGhostText(GhostTextFragment.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                GhostTextFragment.updateGhostText(GhostTextFragment.this);
            }
        });

        // Touching or dragging over the result area hides the keyboard; returning false leaves the
        // event unconsumed, so the view still handles the touch itself.
        view.findViewById(R.id.view_result).setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                Utils.hideKeyboard(activity, false);
            }
            return false;
        });
        // Modes 0 and 1 make GhostTextClickListener call onCopyClick and onShareClick with this
        // fragment.
        view.findViewById(R.id.bt_copy).setOnClickListener(new GhostTextClickListener(GhostTextFragment.this, 0));
        view.findViewById(R.id.bt_share).setOnClickListener(new GhostTextClickListener(GhostTextFragment.this, 1));
        view.findViewById(R.id.bt_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen is added from the callback given to InterAds.showAdsFull, and
                // BaseFragment.add skips it if one with the same tag is already present.
                Utils.hideKeyboard(activity, true);
                InterAds.showAdsFull(activity, () -> {
                    add(activity, GhostTextHistoryFragment.newInstance()); // To history
                });
            }
        });
    }
}
