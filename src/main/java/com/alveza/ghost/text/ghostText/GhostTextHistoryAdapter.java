/*
 * Binds the stored history keys to list rows, each showing the key's timestamp as a date and the
 * saved text, with copy and share buttons. The adapter holds only the keys. Each bind looks up its
 * entry through GhostTextHistory.getHistory, and the buttons get HistoryItemClickListener
 * instances that call back into copyItem and shareItem, which pass the text to Utils.
 */
package com.alveza.ghost.text.ghostText;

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

public class GhostTextHistoryAdapter extends RecyclerView.Adapter<GhostTextHistoryAdapter.ViewHolder> {

    /**
     * Caches the row's views once per inflated row, so binding needs no further view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final TextView tvResult;
        private final View btCopy;
        private final View btShare;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvResult = itemView.findViewById(R.id.tv_result);
            btCopy = itemView.findViewById(R.id.bt_copy);
            btShare = itemView.findViewById(R.id.bt_share);
        }

        public static View getCopyButton(ViewHolder holder) { // Copy button
            return holder.btCopy;
        }

        public static View getShareButton(ViewHolder holder) { // Share button
            return holder.btShare;
        }

        public static TextView getResultView(ViewHolder holder) { // Result
            return holder.tvResult;
        }

        public static TextView getTitleView(ViewHolder holder) { // Title (date and time)
            return holder.tvTitle;
        }
    }

    private final Context context;
    /**
     * Keys in display order; position i shows the entry stored under histories.get(i).
     */
    private ArrayList<Long> histories;

    public GhostTextHistoryAdapter(Context context, ArrayList<Long> histories) {
        this.context = context;
        this.histories = histories;
    }

    public static void shareItem(GhostTextHistoryAdapter adapter, String data, View v) {
        adapter.shareText(data, v);
    }

    public static void copyItem(GhostTextHistoryAdapter adapter, String data, View v) {
        adapter.copyText(data, v);
    }

    private void copyText(String data, View v) {
        Utils.copy(context, data);
    }

    private void shareText(String data, View v) {
        Utils.shareTo(context, data);
    }

    /**
     * Swaps in a new empty list rather than emptying the one passed in, so the caller's list keeps
     * its items; stored entries are not touched here.
     */
    public void clear() { // Remove all items
        histories = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        History history = GhostTextHistory.getHistory(histories.get(position)); // Get the information of history
        // The key doubles as the timestamp, formatted in the default locale's short date and time
        // style.
        ViewHolder.getTitleView(holder).setText(DateFormat.getInstance().format(new Date(histories.get(position))));

        // A missing, unparsable or text-less entry still gets a row, with the date but an empty
        // result.
        if (history == null || history.getText() == null) { // No information
            ViewHolder.getResultView(holder).setText("");
        } else {
            ViewHolder.getResultView(holder).setText(history.getText());
        }

        // Read back from the view so the listeners carry exactly what is shown, empty string
        // included; the new listeners replace the ones a recycled row had before.
        String text = ViewHolder.getResultView(holder).getText().toString();
        ViewHolder.getCopyButton(holder).setOnClickListener(new HistoryItemClickListener(this, text, 0));
        ViewHolder.getShareButton(holder).setOnClickListener(new HistoryItemClickListener(this, text, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { // Create a new view
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ghost_text_history, parent, false));
    }
}
