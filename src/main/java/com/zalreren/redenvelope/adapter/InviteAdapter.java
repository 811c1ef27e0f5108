/*
 * Lists invited users with their nickname, join time, round avatar and a status button whose look
 * and tap action depend on the status text. The host registers an OnReceiveClickListener, which
 * receives the invitee's id as a string when a reward is claimed. Rows already claimed only show a
 * toast.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.utils.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InviteAdapter extends BaseQuickAdapter<Invite, BaseViewHolder> {

    Context context;

    public void setOnClickListener(OnReceiveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    OnReceiveClickListener onClickListener;

    public InviteAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Invite item) {
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.time, item.getCreatetime())
                .setText(R.id.status, item.getStatus());
        TextView status = helper.getView(R.id.status);
        // Only "已领取" and "领取奖励" restyle the button; any other status keeps the background and
        // colour it had before.
        if (item.getStatus().equals("已领取")) {
            status.setBackground(context.getResources().getDrawable(R.drawable.bg21));
            status.setTextColor(context.getResources().getColor(R.color.c_B4B4B4));
        } else if (item.getStatus().equals("领取奖励")) {
            status.setBackground(context.getResources().getDrawable(R.drawable.bg16));
            status.setTextColor(context.getResources().getColor(R.color.c_FEFFFF));
        }
        // Crops the avatar to a circle and shows the tx image while loading and when loading
        // fails.
        RequestOptions options = RequestOptions.circleCropTransform();
        options.placeholder(R.mipmap.tx);
        options.error(R.mipmap.tx);
        Glide.with(getContext()).load(item.getAvatar()).apply(options).into((ImageView) helper.getView(R.id.avatar));
        status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is checked at tap time, so "领取奖励" needs a listener set before the
                // tap; any other status does nothing.
                if (item.getStatus().equals("已领取")) {
                    MyUtils.show("已领取");
                } else if (item.getStatus().equals("领取奖励")) {
                    // Converts the int id to a string, so 42 is sent as "42".
                    onClickListener.Receive(item.getId() + "");
                }
            }
        });
    }

    public interface OnReceiveClickListener {
        void Receive(String id);
    }
}
