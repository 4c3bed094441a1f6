/*
 * Builds emoji-letter text live from three inputs: the source text, an emoji string and a
 * thickness check box. A change to any of them calls EmojiLetterUtils.convert with the current
 * values of all three and shows the output in the result view. The emoji field is filtered down to
 * non-ASCII characters before any conversion runs. Copying the result also records it through
 * EmojiLetterHistory, and the history button opens EmojiLetterHistoryFragment, which reads those
 * records back.
 */
package com.alveza.ghost.text.emojiLetter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.ads.InterAds;
import com.alveza.ghost.text.fragments.BaseFragment;
import com.alveza.ghost.text.utils.Utils;

public class EmojiLetterFragment extends BaseFragment {

    /**
     * Attaches an empty argument bundle, because the fragment takes no parameters.
     */
    public static EmojiLetterFragment newInstance() {
        Bundle args = new Bundle();
        EmojiLetterFragment fragment = new EmojiLetterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoji_letter;
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.hideKeyboard(activity, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One converter instance is shared by all three listeners below. Each listener reads the
        // current state of every input rather than its own event value, so the result is the same
        // whichever control changed.
        EmojiLetterUtils emojiLetterUtils = new EmojiLetterUtils();
        EditText edtEmoji = view.findViewById(R.id.edt_emoji);
        TextView tvResult = view.findViewById(R.id.tv_result);
        CheckBox cbThickness = view.findViewById(R.id.cb_thickness);
        View btClear = view.findViewById(R.id.bt_clear_text);
        EditText edtInput = view.findViewById(R.id.edt_input);
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the source text is non-empty, and is hidden
                // again once the text is cleared.
                if (s.toString().length() == 0) {
                    btClear.setVisibility(View.GONE);
                } else {
                    btClear.setVisibility(View.VISIBLE);
                }
                // The source text is read from the field itself here, which holds the same content
                // as s at this point.
                tvResult.setText(emojiLetterUtils.convert(edtInput.getText().toString(), cbThickness.isChecked(), edtEmoji.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Setting empty text fires the watcher above, which hides this button and recomputes the
        // result.
        btClear.setOnClickListener(v -> edtInput.setText(""));
        edtEmoji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-ASCII characters are accepted as the emoji
                String afterRegex = s.toString().replaceAll("[\\x00-\\x7F]+", "");
                // When stripping removed anything, writing the filtered text back re-enters this
                // watcher. On that second pass the text is unchanged, so the conversion runs. For
                // example, typing "ab★" converts once, with just "★".
                if (!s.toString().equals(afterRegex)) {
                    edtEmoji.setText(afterRegex);
                } else {
                    tvResult.setText(emojiLetterUtils.convert(edtInput.getText().toString(), cbThickness.isChecked(), edtEmoji.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cbThickness.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isChecked argument is not used; the check box is read directly like the
                // other inputs.
                tvResult.setText(emojiLetterUtils.convert(edtInput.getText().toString(), cbThickness.isChecked(), edtEmoji.getText().toString()));
            }
        });
        // Returning false leaves the touch unconsumed, so the result area still handles it
        // normally while the keyboard is hidden on a press or drag.
        view.findViewById(R.id.view_result).setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                Utils.hideKeyboard(activity, false);
            }
            return false;
        });
        view.findViewById(R.id.bt_copy).setOnClickListener(v -> copyResult(tvResult, v));
        view.findViewById(R.id.bt_share).setOnClickListener(v -> shareResult(tvResult, v));
        view.findViewById(R.id.bt_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(activity, true);
                // The history screen is added from the callback handed to the ad call, not
                // directly.
                InterAds.showAdsFull(activity, () -> add(activity, EmojiLetterHistoryFragment.newInstance()));
            }
        });
    }

    private void shareResult(TextView tvResult, View view) {
        Utils.shareTo(activity, tvResult.getText().toString());
    }

    private void copyResult(TextView tvResult, View view) {
        // A result is saved to history only when the copy reports success.
        if (Utils.copy(activity, tvResult.getText().toString())) {
            EmojiLetterHistory.addHistory(tvResult.getText().toString());
        }
    }
}
