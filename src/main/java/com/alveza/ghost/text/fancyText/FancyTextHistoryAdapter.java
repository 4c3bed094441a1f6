/*
 * Shows saved history entries, holding only their time keys and loading each entry from
 * FancyTextHistory when its row is bound. Each row shows the key formatted as a date and time plus
 * the stored text, with copy and share buttons acting on that text. Unlike the style list, copying
 * here does not add a history entry, and clear empties only the list, leaving storage to the
 * caller.
 */
package com.alveza.ghost.text.fancyText;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.models.History;
import com.alveza.ghost.text.utils.Utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FancyTextHistoryAdapter extends RecyclerView.Adapter<FancyTextHistoryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Timestamps used both as keys into FancyTextHistory and as the dates shown; the order given
     * by the caller is the display order.
     */
    private ArrayList<Long> histories;

    public FancyTextHistoryAdapter(Context context, ArrayList<Long> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * A new empty list replaces the field instead of clearing the one passed in, so the caller's
     * list is not emptied.
     */
    public void clear() {
        histories = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    private void copyBody(String s, View view) {
        Utils.copy(context, s);
    }

    public static void copyText(FancyTextHistoryAdapter adapter, String s, View view) {
        adapter.copyBody(s, view);
    }

    private void shareBody(String s, View view) {
        Utils.shareTo(context, s);
    }

    public static void shareText(FancyTextHistoryAdapter adapter, String s, View view) {
        adapter.shareBody(s, view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FancyTextHistoryAdapter.ViewHolder viewHolder, int position) {
        // The key serves twice, to load the entry and as the shown date, since addHistory stores
        // each entry under its own creation time.
        History history = FancyTextHistory.getHistory(histories.get(position));
        // DateFormat.getInstance uses the default locale's short date and time style, so the title
        // reads as a local date and time, not the raw number.
        ViewHolder.getTitleView(viewHolder).setText(DateFormat.getInstance().format(new Date(histories.get(position))));
        // A missing or unreadable entry, or one without text, shows as an empty row instead of
        // failing, and its buttons then act on "".
        if (history == null || history.getText() == null)
            ViewHolder.getResultView(viewHolder).setText("");
        else
            ViewHolder.getResultView(viewHolder).setText(history.getText());

        String s = ViewHolder.getResultView(viewHolder).getText().toString();
        ViewHolder.getCopyButton(viewHolder).setOnClickListener(v -> copyText(FancyTextHistoryAdapter.this, s, v));
        ViewHolder.getShareButton(viewHolder).setOnClickListener(v -> shareText(FancyTextHistoryAdapter.this, s, v));
    }

    @NonNull
    @Override
    public FancyTextHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fancy_text, viewGroup, false);
        return new FancyTextHistoryAdapter.ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvResult;
        private final View btCopy;
        private final View btShare;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvResult = itemView.findViewById(R.id.tv_result);
            btCopy = itemView.findViewById(R.id.bt_copy);
            btShare = itemView.findViewById(R.id.bt_share);
        }

        public static View getCopyButton(ViewHolder holder) {
            return holder.btCopy;
        }

        public static View getShareButton(ViewHolder holder) {
            return holder.btShare;
        }

        public static TextView getResultView(ViewHolder holder) {
            return holder.tvResult;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.tvTitle;
        }
    }
}
