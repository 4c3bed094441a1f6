/*
 * Binds one category's emoticon strings to rows with copy and share buttons. Copying goes through
 * Utils.copy and records the emoticon in EmoticonHistory only when that call reports success.
 * Sharing goes through Utils.shareTo and records nothing.
 */
package com.alveza.ghost.text.emoticons;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.activities.MainActivity;
import com.alveza.ghost.text.utils.Utils;

public class EmoticonsAdapter extends RecyclerView.Adapter<EmoticonsAdapter.ViewHolder> {
    private final MainActivity activity;
    /**
     * Held by reference as passed in from EmotionListFragment; its length sets the row count.
     */
    private final String[] emotions;

    public EmoticonsAdapter(MainActivity activity, String[] emotions) {
        this.activity = activity;
        this.emotions = emotions;
    }

    private void shareEmoticon(String emoticon, View view) {
        Utils.shareTo(activity, emoticon);
    }

    private void copyEmoticon(String emoticon, View view) {
        // A false result from Utils.copy leaves the history untouched, so only successful copies
        // appear on the history screen.
        if (Utils.copy(activity, emoticon)) {
            EmoticonHistory.addHistory(emoticon);
        }
    }

    @Override
    public int getItemCount() {
        return emotions.length;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        String emoticon = emotions[position];

        ViewHolder.getTvResult(holder).setText(emoticon);
        // Listeners are replaced on every bind because recycled holders move between positions;
        // each lambda captures the emoticon for this position.
        ViewHolder.getBtCopy(holder).setOnClickListener(v -> copyEmoticon(emoticon, v));
        ViewHolder.getBtShare(holder).setOnClickListener(v -> shareEmoticon(emoticon, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_emoticon, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the three child views once per inflated row, so binding does not repeat the
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View btCopy;
        private final View btShare;
        private final TextView tvResult;

        public ViewHolder(View view) {
            super(view);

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
    }
}
