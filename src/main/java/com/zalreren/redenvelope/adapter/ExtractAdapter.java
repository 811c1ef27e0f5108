/*
 * Binds each Extract record to one row of the given layout, putting its memo, creation time and
 * money text into the name, time and money views unchanged.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Extract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExtractAdapter extends BaseQuickAdapter<Extract, BaseViewHolder> {

    Context context;

    public ExtractAdapter( Context context,int layoutid) {
        super(layoutid);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Extract item) {
        helper.setText(R.id.name,item.getMemo())
                .setText(R.id.time,item.getCreatetime())
                .setText(R.id.money,item.getMoney());
    }
}
