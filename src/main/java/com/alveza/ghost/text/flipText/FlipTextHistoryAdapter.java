/*
 * Lists saved flip text history newest first from a list of timestamp keys. Each bind reads its
 * entry from FlipTextHistory and shows the formatted time as the title and the saved text as the
 * body. Copy and share act on the shown text, and clear empties only the displayed list.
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
import com.alveza.ghost.text.models.History;
import com.alveza.ghost.text.utils.Utils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FlipTextHistoryAdapter extends RecyclerView.Adapter<FlipTextHistoryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Timestamp keys in display order. Entries are looked up in SharedPreferences at bind time
     * rather than held here.
     */
    private ArrayList<Long> histories;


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

    /**
     * Copying from history does not add a new entry, unlike FlipAdapter.copyText, so reusing an
     * old item does not duplicate it in the list.
     */
    public static void copyText(FlipTextHistoryAdapter adapter, String text, View view) {
        Utils.copy(adapter.context, text);
    }

    public static void shareText(FlipTextHistoryAdapter adapter, String text, View view) {
        Utils.shareTo(adapter.context, text);
    }

    public void clear() {
        // Replaces the list instead of clearing it, so the list the caller passed in is left as it
        // was. Stored entries are not touched here.
        this.histories = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.histories.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The entry is fetched for every bind, so an entry removed from storage after loading
        // shows as blank rather than failing.
        History history = FlipTextHistory.getHistory(this.histories.get(position));
        // The title comes from the key itself, so the time shows even when the stored entry is
        // missing or unreadable.
        ViewHolder.getTitleView(viewHolder).setText(DateFormat.getInstance().format(new Date(this.histories.get(position))));
        if (history == null || history.getText() == null) {
            ViewHolder.getResultView(viewHolder).setText("");
        } else {
            ViewHolder.getResultView(viewHolder).setText(history.getText());
        }
        // Read back from the view, so a null entry gives the listeners an empty string instead of
        // null.
        String text = ViewHolder.getResultView(viewHolder).getText().toString();
        ViewHolder.getCopyButton(viewHolder).setOnClickListener(new FlipTextClickListener(this, text, 0));
        ViewHolder.getShareButton(viewHolder).setOnClickListener(new FlipTextClickListener(this, text, 1));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_flip_text, viewGroup, false));
    }

    /**
     * The list is kept as given, and the history fragment builds it from
     * FlipTextHistory.getKeyValueOfHistories.
     */
    public FlipTextHistoryAdapter(Context context, ArrayList<Long> histories) {
        this.context = context;
        this.histories = histories;
    }
}
