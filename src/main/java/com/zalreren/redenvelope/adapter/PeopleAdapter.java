/*
 * Binds each HandRed.ListEntity to a row showing its name, creation time and money as given. Its
 * avatar is loaded through Glide, centre-cropped, with 8-pixel rounded corners and a 300 ms
 * cross-fade.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.HandRed;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PeopleAdapter extends BaseQuickAdapter<HandRed.ListEntity, BaseViewHolder> {

    Context context;

    public PeopleAdapter( Context context,int layoutid) {
        super(layoutid);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HandRed.ListEntity item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.time,item.getCreatetime())
                .setText(R.id.money,item.getMoney());

        // MultiTransformation applies its steps in order: the image is first cropped to fill the
        // view, then its corners are rounded, so the rounding follows the cropped bounds.
        Glide.with(context).load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCornersTransformation( 8, 0, RoundedCornersTransformation.CornerType.ALL))))
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into((ImageView) helper.getView(R.id.avatar));
    }
}
