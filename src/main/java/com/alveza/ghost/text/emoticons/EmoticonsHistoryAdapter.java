/*
 * Shows stored history rows from a list of millisecond keys. Each bind reads that key's entry from
 * EmoticonHistory and shows the key as a localized date and time. Copy and share act on the
 * displayed text. Copying here calls Utils.copy directly and adds no new history entry.
 */
package com.alveza.ghost.text.emoticons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.models.History;
import com.alveza.ghost.text.utils.Utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EmoticonsHistoryAdapter extends RecyclerView.Adapter<EmoticonsHistoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not final because clear swaps in a new empty list instead of emptying the one the fragment
     * passed in.
     */
    private ArrayList<Long> histories;

    public EmoticonsHistoryAdapter(Context context, ArrayList<Long> histories) {
        this.context = context;
        this.histories = histories;
    }

    private void copyHistoryText(String text, View view) {
        Utils.copy(context, text);
    }

    private void shareHistoryText(String text, View view) {
        Utils.shareTo(context, text);
    }

    public void clear() {
        histories = new ArrayList<>();
        // A full refresh is needed because the whole list is replaced; without it, old rows would
        // stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Storage is read on every bind, one lookup per visible row; a null result means the
        // stored value could not be parsed.
        History history = EmoticonHistory.getHistory(histories.get(position));
        // The title is formatted from the key itself, so a row still shows its time when the
        // stored entry is unreadable.
        ViewHolder.getTvTitle(holder).setText(DateFormat.getInstance().format(
                new Date(histories.get(position))));

        if (history != null && history.getText() != null) {
            ViewHolder.getTvResult(holder).setText(history.getText());
        } else {
            // Setting empty text clears whatever a recycled holder showed for an earlier row.
            ViewHolder.getTvResult(holder).setText("");
        }

        // The text is read back from the view after binding, so copy and share act on exactly what
        // is shown, including the empty case.
        String text = ViewHolder.getTvResult(holder).getText().toString();
        ViewHolder.getBtCopy(holder).setOnClickListener(v -> copyHistoryText(text, v));
        ViewHolder.getBtShare(holder).setOnClickListener(v -> shareHistoryText(text, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emoticon_history, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View btCopy;
        private final View btShare;
        private final TextView tvResult;
        private final TextView tvTitle;

        public ViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tv_title);
            tvResult = view.findViewById(R.id.tv_result);
            btCopy = view.findViewById(R.id.bt_copy);
            btShare = view.findViewById(R.id.bt_share);
        }

        public static View getBtCopy(ViewHolder holder) {
            return holder.btCopy;
        }

        public static View getBtShare(ViewHolder holder) {
            return holder.btShare;
        }

        public static TextView getTvResult(ViewHolder holder) {
            return holder.tvResult;
        }

        public static TextView getTvTitle(ViewHolder holder) {
            return holder.tvTitle;
        }
    }
}
