/*
 * Lists trial games and turns each row's status view into a button. Its label, colours and tap
 * action follow the game's status and whether the game's package is installed. The host registers
 * an OnReceiveClickListener, which gets Receive with the game id for a claim, or Go with the game
 * and its position to carry on. The tap handler reads the label set during binding to choose
 * between the two.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Trial-game list. A tap on "领取" claims; another unfinished row goes on with its game.
 */
public class GameAdapter extends BaseQuickAdapter<Game, BaseViewHolder> {

    Context context;

    OnReceiveClickListener onClickListener;

    public void setOnClickListener(OnReceiveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public GameAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Game item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.time, "任务时间:" + item.getTime() + "结束")
                .setText(R.id.coupon, "+" + item.getReward() + "红包券");

        // Loads the image as a GIF, centre-cropped and then rounded by 8 pixels on every corner,
        // with a 300 ms cross-fade.
        Glide.with(context).asGif()
                .load(item.getImage())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))))
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into((ImageView) helper.getView(R.id.img));
        TextView status = helper.getView(R.id.status);
        if (item.getStatus().equals("0")) {
            // For an unfinished game, an installed package named by getBoadname means the reward
            // can be claimed, so the label becomes "领取" on bg16.
            if (Tool.isAppInstallen(context, item.getBoadname())) {
                helper.setText(R.id.status, "领取");
                status.setBackground(context.getResources().getDrawable(R.drawable.bg16));
                status.setTextColor(context.getResources().getColor(R.color.c_FEFFFF));
            }  else {
                // If the package is not installed, a positive progress such as 40 shows "40%",
                // while 0 or less shows "做任务".
                if (item.getProgress()>0){
                    helper.setText(R.id.status, item.getProgress() + "%");
                }else {
                    helper.setText(R.id.status,"做任务");
                }
                status.setBackground(context.getResources().getDrawable(R.drawable.bg255));
                status.setTextColor(context.getResources().getColor(R.color.c_F24641));
            }
        } else if (item.getStatus().equals("1")) {
            helper.setText(R.id.status, "已完成");
            status.setBackground(context.getResources().getDrawable(R.drawable.bg21));
            status.setTextColor(context.getResources().getColor(R.color.c_B4B4B4));
        }

        status.setOnClickListener(view -> {
           // "领取" claims; any other unfinished row, "做任务" or a percent label, goes on with the
           // task. Finished rows get the "已完成" toast.
           if (status.getText().equals("领取")){
               // The listener must be set before the first tap on an unfinished row.
               onClickListener.Receive(item.getId());
           }else  if (item.getStatus().equals("0")){
               // Passes the adapter position read at tap time rather than at bind time.
               onClickListener.Go(item,helper.getAdapterPosition());
           }else{
               MyUtils.show("已完成");
           }
        });
    }

    /**
     * Returns the item view of the row at position 0, so the layout's item view must be a
     * LinearLayout.
     */
    public LinearLayout getItemView() {
        return (LinearLayout) getViewByPosition(0, R.id.item);
    }


    public interface OnReceiveClickListener {
        void Receive(int id);

        void Go(Game game, int postion);
    }
}
