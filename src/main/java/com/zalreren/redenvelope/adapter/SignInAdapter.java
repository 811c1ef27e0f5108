/*
 * Binds Day.DaysEntity cells. convert reads each entry's time and status and picks the cell's
 * label and background from whether the status equals 1.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.Day;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One cell per day of the seven-day sign-in. Status 1 is a signed day (pale, "已签"); any other
 * status is still to sign (red envelope).
 */
public class SignInAdapter extends BaseQuickAdapter<Day.DaysEntity, BaseViewHolder> {

    Context context;

    public SignInAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Day.DaysEntity item) {
        // One comparison drives both the label and the background, so they always agree. A status
        // of 0 or 2 alike shows as unsigned.
        boolean signed = item.getStatus() == 1;
        helper.setText(R.id.time, item.getTime())
                .setText(R.id.img, signed ? "已签" : "")
                .setBackgroundResource(R.id.img, signed ? R.drawable.turn_packet_open : R.drawable.turn_packet);
    }
}
