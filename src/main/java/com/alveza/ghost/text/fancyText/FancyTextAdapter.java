/*
 * Builds one list row per style returned by FancyTextUtils.getFonts, each showing the style's
 * numbered name and the current input converted by FancyTextUtils.convert. The input starts empty
 * and is replaced wholesale by setInput, which redraws every row. Each row's copy and share
 * buttons act on the exact string shown, and a copy that Utils.copy reports as successful is also
 * saved through FancyTextHistory.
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
import com.alveza.ghost.text.utils.Utils;

import java.util.ArrayList;

public class FancyTextAdapter extends RecyclerView.Adapter<FancyTextAdapter.ViewHolder> {

    private final Context context;
    private final FancyTextUtils fancyTextUtils = new FancyTextUtils();
    private String input;
    /**
     * Loaded once in the constructor; the row count and order come from it, and setInput never
     * changes it.
     */
    private final ArrayList<FancyText> fonts;

    public FancyTextAdapter(Context context) {
        this.context = context;
        this.input = "";
        this.fonts = fancyTextUtils.getFonts();
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    /**
     * Every row depends on the same input, so any change redraws the whole list.
     */
    public void setInput(String input) {
        this.input = input;
        this.notifyDataSetChanged();
    }

    /**
     * History is written only when Utils.copy returns true, so a failed copy leaves no entry.
     */
    private void copyTextBody(String s, View view) {
        if (Utils.copy(context, s))
            FancyTextHistory.addHistory(s);
    }

    public static void copyText(FancyTextAdapter adapter, String s, View view) {
        adapter.copyTextBody(s, view);
    }

    private void shareTextBody(String s, View view) {
        Utils.shareTo(context, s);
    }

    public static void shareText(FancyTextAdapter adapter, String s, View view) {
        adapter.shareTextBody(s, view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FancyTextAdapter.ViewHolder viewHolder, int position) {
        // Positions are 0-based, so names are numbered from 1: position 2 with name N gives "3.
        // N", because position + 1 is summed as ints before the string is joined.
        FancyTextAdapter.ViewHolder.getTitleView(viewHolder).setText(position + 1 + ". " + fonts.get(position).getName());
        FancyTextAdapter.ViewHolder.getResultView(viewHolder).setText(fancyTextUtils.convert(fonts.get(position), input));
        // The text is read back from the TextView so copy and share use the same string that is
        // shown; listeners are set on every bind because recycled holders still carry the lambdas
        // of their previous position.
        String s = FancyTextAdapter.ViewHolder.getResultView(viewHolder).getText().toString();
        FancyTextAdapter.ViewHolder.getCopyButton(viewHolder).setOnClickListener(v -> copyText(FancyTextAdapter.this, s, v));
        FancyTextAdapter.ViewHolder.getShareButton(viewHolder).setOnClickListener(v -> shareText(FancyTextAdapter.this, s, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fancy_text, viewGroup, false);
        return new ViewHolder(v);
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
