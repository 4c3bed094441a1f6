/*
 * Shows the history list in a RecyclerView. The adapter holds only the timestamp keys and fetches
 * each stored History from EmojiLetterHistory when a row is bound. Each row shows its timestamp as
 * a date and the saved text, with copy and share buttons that act on that text. Copying here does
 * not add a new history entry.
 */
package com.alveza.ghost.text.emojiLetter;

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

public class EmojiLetterHistoryAdapter extends RecyclerView.Adapter<EmojiLetterHistoryAdapter.ViewHolder> {
    /**
     * Keys in display order as given by the caller. The constructor keeps the caller's list
     * itself, and clear swaps in a new empty list.
     */
    private ArrayList<Long> histories;
    private final Context context;


    @Override
    public EmojiLetterHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emoji_letter_history, parent, false);
        return new EmojiLetterHistoryAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public EmojiLetterHistoryAdapter(Context context, ArrayList<Long> histories) {
        this.context = context;
        this.histories = histories;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        History history = EmojiLetterHistory.getHistory(histories.get(position));
        // The title comes from the key itself, formatted with the default locale's date format, so
        // it shows even when the stored entry cannot be read.
        holder.tvTitle.setText(DateFormat.getInstance().format(new Date(histories.get(position))));
        if (history != null && history.getText() != null) {
            holder.tvResult.setText(history.getText());
        } else {
            // Rows are recycled, so without this a row whose entry is missing would keep the text
            // from an earlier position.
            holder.tvResult.setText("");
        }
        // The text is captured at bind time. Rebinding sets new listeners, so the click handlers
        // always act on the text of the row currently shown.
        String result = holder.tvResult.getText().toString();
        holder.btCopy.setOnClickListener((view) -> copyClick(result, view));
        holder.btShare.setOnClickListener((view) -> shareClick(result, view));
    }

    public void clear() {
        // Only the adapter's list is reset here; the stored entries are removed separately by
        // EmojiLetterHistory.clear.
        histories = new ArrayList<>();
        notifyDataSetChanged();
    }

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
    }

    private void shareClick(String result, View view) {
        Utils.shareTo(context, result);
    }

    private void copyClick(String result, View view) {
        Utils.copy(context, result);
    }
}
