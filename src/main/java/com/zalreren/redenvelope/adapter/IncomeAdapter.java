/*
 * Binds each profit record to one row of the given layout, copying its memo, creation time and
 * money text into the name, time and money views without formatting.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.profit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IncomeAdapter extends BaseQuickAdapter<profit, BaseViewHolder> {

    Context context;

    public IncomeAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, profit item) {
        helper.setText(R.id.name, item.getMemo())
                .setText(R.id.time, item.getCreatetime())
                .setText(R.id.money, item.getMoney());
    }
}
