/*
 * Binds Rank rows. BaseQuickAdapter calls convert for each row shown; convert writes the place, a
 * level label and the amount with a currency suffix, then has Glide load the cover into the avatar
 * view.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Rank;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Ranking rows: place, avatar, level and amount earned.
 */
public class RankingAdapter extends BaseQuickAdapter<Rank, BaseViewHolder> {

    Context context;

    public RankingAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rank item) {
        // Rank carries no user name, so the row names the user by level.
        helper.setText(R.id.rank, item.getRank() + "")
                .setText(R.id.name, "LV." + item.getLevel() + " 用户")
                .setText(R.id.money, item.getMoney() + "元");
        // The avatar is cropped to a circle, and the same tx image shows while loading and after a
        // failed load.
        RequestOptions options = RequestOptions.circleCropTransform();
        options.placeholder(R.mipmap.tx);
        options.error(R.mipmap.tx);
        Glide.with(context).load(item.getCover()).apply(options).into((ImageView) helper.getView(R.id.avatar));
    }
}
