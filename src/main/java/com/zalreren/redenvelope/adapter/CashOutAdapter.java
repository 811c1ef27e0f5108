/*
 * Binds each CashOut_List record to one row of the layout passed in, showing its name, its
 * add_time formatted by DateUtil, its amount with a "+" in front, and its status text as given.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.CashOut_List;
import com.zalreren.redenvelope.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CashOutAdapter extends BaseQuickAdapter<CashOut_List, BaseViewHolder> {

    Context context;


    public CashOutAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOut_List item) {
        // add_time is concatenated with an empty string so DateUtil receives it as text and
        // formats it with the yyyy-MM-dd HH:mm:ss pattern.
        helper
                .setText(R.id.name, item.getName())
                .setText(R.id.add_time, DateUtil.timeStamp2Date(item.getAdd_time() + "", "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.amount, "+" + item.getAmount())
                .setText(R.id.status, item.getStatus());
    }
}
