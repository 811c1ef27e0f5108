/*
 * Renders the group chat feed as several kinds of row, choosing a layout by each Msg's item type.
 * Most rows are filled from the message; the welcome row is filled from the user held by
 * DataUtils. Types 2 and 5 both show a red envelope, drawn opened or unopened according to
 * red_status. Three lookup methods scan the loaded data for messages of type "newred": getItemView
 * finds the envelope view, NewRed tells whether one is still unopened, and getNewRed returns the
 * first one.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.utils.DataUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GroupAdapter extends BaseMultiItemQuickAdapter<Msg, BaseViewHolder> {

    Context context;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    OnClickListener onClickListener;
    Fragment fragment;

    public GroupAdapter(Fragment fragment, Context context) {
        super();
        // Each type maps to its own layout; type 2 uses group_item3 and type 3 uses group_item2,
        // so layout edits must follow this mapping.
        addItemType(0, R.layout.group_item);
        addItemType(1, R.layout.group_item1);
        addItemType(2, R.layout.group_item3);
        addItemType(3, R.layout.group_item2);
        addItemType(4, R.layout.group_item4);
        addItemType(5, R.layout.group_item5);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, Msg item) {
        // Each case may look up only view ids that exist in the layout registered for that type.
        switch (helper.getItemViewType()) {
            case 0:
                // The welcome row ignores item and reads the group number, group size, platform
                // and member amounts and day count from the current user; the count "480个" is
                // fixed text.
                helper.setText(R.id.qun, "欢迎来到红包:" + DataUtils.getInstance().getUser().getGroup_number() + "群")
                        .setText(R.id.number_of_people, DataUtils.getInstance().getUser().getGroup_size()+"人")
                        .setText(R.id.platform, DataUtils.getInstance().getUser().getPlatform()+"元")
                        .setText(R.id.member,DataUtils.getInstance().getUser().getUser()+"元")
                        .setText(R.id.day,DataUtils.getInstance().getUser().getDay()+"天")
                        .setText(R.id.number,"480个");
               break;
            case 1:
                helper.setText(R.id.level, item.getUser_level() + "级");
                // Html.fromHtml renders the font tag, so "会员" shows in #F24641.
                helper.setText(R.id.text, Html.fromHtml("完成每日等级任务即可升级，20级会员可享受每日会员收益，详情查看<font color='#F24641'>会员</font>"));
                break;
            case 2:
                ConstraintLayout hb = helper.getView(R.id.hb);
                ImageView jiao = helper.getView(R.id.jiao);
                helper.setText(R.id.time,item.getCreatetime());
                // A red_status of 0 means unopened and gets the closed envelope icon with bg4 and
                // bg3; any other value, such as 1, gets the received icon with bg6 and bg5.
                if (item.getRed_status()==0){
                    Glide.with(context).load(R.mipmap.icon_tidings_hongbao).into((ImageView) helper.getView(R.id.img));
                    hb.setBackground(context.getResources().getDrawable(R.drawable.bg4));
                    jiao.setBackground(context.getResources().getDrawable(R.drawable.bg3));
                }else {
                    Glide.with(context).load(R.mipmap.icon_tidings_hongbao_received).into((ImageView) helper.getView(R.id.img));
                    hb.setBackground(context.getResources().getDrawable(R.drawable.bg6));
                    jiao.setBackground(context.getResources().getDrawable(R.drawable.bg5));
                }
                break;
            case 3:
                helper.setText(R.id.name, Html.fromHtml("恭喜<font color='#F24641'>" + item.getNickname() + "</font>等级升级为<font color='#F24641'>" + item.getLevel() + "</font>级"));
                break;
            case 4:
                // Remind types other than sign_red, turn_red and lucky_red leave the text and
                // image as they were bound before.
                if (item.getRemind_type().equals("sign_red")){
                    helper.setText(R.id.text, "签到领红包");
                    Glide.with(context).load(R.mipmap.qiandao_tishi).into((ImageView) helper.getView(R.id.img));
                } else if (item.getRemind_type().equals("turn_red")){
                    helper.setText(R.id.text, "转盘抽奖，苹果手机等你拿！");
                    Glide.with(context).load(R.mipmap.zhuanpan_tishi).into((ImageView) helper.getView(R.id.img));
                }else if (item.getRemind_type().equals("lucky_red")){
                    helper.setText(R.id.text, "幸运翻红包，最高可得50元");
                    Glide.with(context).load(R.mipmap.fanhongbao_tishi).into((ImageView) helper.getView(R.id.img));
                }

                break;
            case 5:
                // Same look as type 2, but the envelope container is hbhb, the id that getItemView
                // looks up.
                ConstraintLayout hbhb=helper.getView(R.id.hbhb);
                ImageView newRedJiao = helper.getView(R.id.jiao);
                helper.setText(R.id.time,item.getCreatetime());
                if (item.getRed_status()==0){
                    Glide.with(context).load(R.mipmap.icon_tidings_hongbao).into((ImageView) helper.getView(R.id.img));
                    hbhb.setBackground(context.getResources().getDrawable(R.drawable.bg4));
                    newRedJiao.setBackground(context.getResources().getDrawable(R.drawable.bg3));
                }else {
                    Glide.with(context).load(R.mipmap.icon_tidings_hongbao_received).into((ImageView) helper.getView(R.id.img));
                    hbhb.setBackground(context.getResources().getDrawable(R.drawable.bg6));
                    newRedJiao.setBackground(context.getResources().getDrawable(R.drawable.bg5));
                }
                break;
        }
    }

    /**
     * Returns the hbhb view of the first "newred" message. For example, with a newred message at
     * index 5 it reads row 5, and with none it reads row 3. The result depends on that row having
     * a bound view whose layout contains hbhb.
     */
    public ConstraintLayout getItemView() {
        // falls back to position 3 when no "newred" message exists
        int postion =3;
        for (int i=0;i<getData().size() ;i++ ){
            if (getData().get(i).getType().equals("newred")){
                Log.e("hjw",""+i);
                postion=i;
                break;
            }
        }
        return (ConstraintLayout) getViewByPosition(postion, R.id.hbhb);
    }

    /**
     * True only if some "newred" message still has red_status 0; the scan stops at the first
     * match, and an empty list gives false.
     */
    public boolean NewRed(){
        boolean hasUnopened=false;
        for (int i=0;i<getData().size();i++){
            if (getData().get(i).getType().equals("newred") && getData().get(i).getRed_status()==0){
                hasUnopened=true;
                break;
            }
        }
        return hasUnopened;
    }

    /**
     * Returns the first "newred" message whatever its red_status, or null when there is none.
     */
    public Msg getNewRed(){
        Msg msg=null;
        for (int i=0;i<getData().size();i++){
            if (getData().get(i).getType().equals("newred")){
                msg=getData().get(i);
                break;
            }
        }
        return msg;
    }


    public interface OnClickListener{
        void item(int id);
    }
}
