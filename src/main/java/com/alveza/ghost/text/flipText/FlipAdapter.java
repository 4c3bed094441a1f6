/*
 * Shows four fixed rows, each holding one FlipConvert transform of the current input, and gives
 * each row copy and share buttons. setInput stores new text and rebinds every row. A successful
 * copy is also saved through FlipTextHistory, so the history screen can list it; sharing is not
 * recorded.
 */
package com.alveza.ghost.text.flipText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.utils.Utils;

public class FlipAdapter extends RecyclerView.Adapter<FlipAdapter.ViewHolder> {
    private final Context context;
    /**
     * Starts as the empty string, never null. Every FlipConvert method walks or wraps this value,
     * so binding before the first setInput shows four empty results instead of throwing.
     */
    private String input;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View btCopy;
        private final View btShare;
        private final TextView tvResult;
        private final TextView tvTitle;


        public ViewHolder(View view) {
            super(view);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.tvResult = view.findViewById(R.id.tv_result);
            this.btCopy = view.findViewById(R.id.bt_copy);
            this.btShare = view.findViewById(R.id.bt_share);
        }

        public static View getCopyButton(ViewHolder viewHolder) {
            return viewHolder.btCopy;
        }

        public static View getShareButton(ViewHolder viewHolder) {
            return viewHolder.btShare;
        }

        public static TextView getResultView(ViewHolder viewHolder) {
            return viewHolder.tvResult;
        }

        public static TextView getTitleView(ViewHolder viewHolder) {
            return viewHolder.tvTitle;
        }
    }

    public static void shareText(FlipAdapter adapter, String text, View view) {
        Utils.shareTo(adapter.context, text);
    }

    /**
     * The text is saved to history only when Utils.copy reports success, so a failed copy leaves
     * the stored history unchanged.
     */
    public static void copyText(FlipAdapter adapter, String text, View view) {
        if (Utils.copy(adapter.context, text)) {
            FlipTextHistory.addHistory(text);
        }
    }

    /**
     * notifyDataSetChanged rebinds all four rows on each call. The TextWatcher in FlipTextFragment
     * calls this on every keystroke, so all transforms stay in step with the input.
     */
    public void setInput(String input) {
        this.input = input;
        notifyDataSetChanged();
    }

    public FlipAdapter(Context context) {
        this.context = context;
        this.input = "";
    }

    @Override
    public int getItemCount() {
        // Always four rows, matching positions 0 to 3 in onBindViewHolder. Adding a transform
        // means raising this count and adding a branch there.
        return 4;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (position == 0) {
            ViewHolder.getTitleView(viewHolder).setText("1. Flip Text");
            ViewHolder.getResultView(viewHolder).setText(FlipConvert.flip(this.input));
        } else if (position == 1) {
            ViewHolder.getTitleView(viewHolder).setText("2. Reverse Text");
            ViewHolder.getResultView(viewHolder).setText(FlipConvert.reverse(this.input));
        } else if (position == 2) {
            ViewHolder.getTitleView(viewHolder).setText("3. Upside Down Text");
            ViewHolder.getResultView(viewHolder).setText(FlipConvert.upsideDown(this.input));
        } else if (position == 3) {
            ViewHolder.getTitleView(viewHolder).setText("4. Mirror Text");
            ViewHolder.getResultView(viewHolder).setText(FlipConvert.mirror(this.input));
        }
        // The text is read back from the view after it is set, so the buttons act on exactly what
        // is shown. For example, with input "ab" the Reverse Text row shows "ba", and its copy
        // button copies "ba".
        String text = ViewHolder.getResultView(viewHolder).getText().toString();
        ViewHolder.getCopyButton(viewHolder).setOnClickListener(new FlipItemClickListener(this, text, 0));
        ViewHolder.getShareButton(viewHolder).setOnClickListener(new FlipItemClickListener(this, text, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_flip_text, viewGroup, false));
    }
}
