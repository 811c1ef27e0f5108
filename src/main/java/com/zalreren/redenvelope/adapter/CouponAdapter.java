/*
 * Binds each Coupon.LstEntity to a row with its memo, its creation time and its coupon count
 * followed by "张". The count is coloured by the pm flag.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Coupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CouponAdapter extends BaseQuickAdapter<Coupon.LstEntity, BaseViewHolder> {

    Context context;

    public CouponAdapter( Context context,int layoutid) {
        super(layoutid);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon.LstEntity item) {
        helper.setText(R.id.name,item.getMemo())
                .setText(R.id.time,item.getCreatetime())
                .setText(R.id.money,item.getCoupon()+"张");
      TextView money=  helper.getView(R.id.money);
      // A pm of 0 shows the count in black; any other value, such as 1, shows it in c_F24641.
      if (item.getPm()==0){
          money.setTextColor(context.getResources().getColor(R.color.black));
      }else {
          money.setTextColor(context.getResources().getColor(R.color.c_F24641));
      }
    }
}
