/*
 * Renders an accordion of Question rows. The screen passes the tapped position to
 * setClickPosition, which updates the single open index and redraws every row; convert then opens
 * only the row whose adapter position matches.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Question;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Question rows of the strategy screen. Only the row at clickPosition shows its answer; tapping it
 * again closes it.
 */
public class StrategyAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    Context context;
    private int clickPosition = -1;//展开的条目位置，-1 表示都收起

    public StrategyAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    public void setClickPosition(int clickPosition) {
        // Toggles the open row. Tapping 2 while 2 is open sets -1 and closes all rows; any other
        // position replaces the open one, so at most one row is open.
        this.clickPosition = this.clickPosition == clickPosition ? -1 : clickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        boolean open = clickPosition == helper.getAdapterPosition();
        helper.setText(R.id.question, item.getQuestion())
                .setText(R.id.answer, item.getAnswer())
                .setText(R.id.arrow, open ? "收起" : "展开")
                .setGone(R.id.answer, !open);
    }
}
