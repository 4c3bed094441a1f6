/*
 * Binds the fixed NAMES array into rows. The copy and share buttons get TopNameClickListener
 * objects holding the adapter, the name and 0 or 1, and the static bind methods here take those
 * same values.
 */
package com.alveza.ghost.text.fancyText;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.ghost.text.R;
import com.alveza.ghost.text.utils.Utils;

/**
 * Ready-made nicknames, each with copy and share.
 */
public class TopNameAdapter extends RecyclerView.Adapter<TopNameAdapter.ViewHolder> {
    private static final String[] NAMES = {"\u2605\u5f61 \uD835\uDCDD\uD835\uDCEE\uD835\uDCF8 \u5f61\u2605",
            "\u300E\uD835\uDE7A\uD835\uDE92\uD835\uDE97\uD835\uDE90\u300F", "\u0F04\u1D05\u0280\u1D00\u0262\u1D0F\u0274\u0F04",
            "\uA9C1\u0493\u1D00\u0274\u1D1B\u1D0F\u1D0D\uA9C2", "\u2665\u15F0\u15E9\u15F7\u15E9\u2665", "\u2022\u00D7\u2022 \u24C8\u24C8\u24C8 \u2022\u00D7\u2022"};

    /**
     * Used both to inflate rows and as the context passed to Utils for copy and share.
     */
    private final Context context;

    public TopNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * History gets an entry only when the copy reports success.
     */
    public static void bindCopyClick(TopNameAdapter adapter, String text, View view) {
        // Copy is the only action in this adapter that writes to FancyTextHistory.
        if (Utils.copy(adapter.context, text)) {
            FancyTextHistory.addHistory(text);
        }
    }

    public static void bindShareClick(TopNameAdapter adapter, String text, View view) {
        Utils.shareTo(adapter.context, text);
    }

    @Override
    public int getItemCount() {
        // The list length is fixed by NAMES; nothing adds or removes rows.
        return NAMES.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets new listeners for the row's current name, so a recycled holder never
        // keeps the listeners of an earlier name.
        holder.tvResult.setText(NAMES[position]);
        holder.btCopy.setOnClickListener(new TopNameClickListener(this, NAMES[position], 0));
        holder.btShare.setOnClickListener(new TopNameClickListener(this, NAMES[position], 1));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_name, parent, false));
    }

    /**
     * Looks up the three views once per holder, so binding does no findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvResult;
        private final View btCopy;
        private final View btShare;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvResult = itemView.findViewById(R.id.tv_result);
            btCopy = itemView.findViewById(R.id.bt_copy);
            btShare = itemView.findViewById(R.id.bt_share);
        }
    }
}
