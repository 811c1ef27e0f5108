/*
 * Shows CashOut amounts as selectable rows, giving the row at clickPosition the bg13 background
 * and every other row bg12, and loading a bold font asset into each amount. The host moves the
 * selection through setClickPosition, which rebinds every row. Binding the selected row records
 * its item id, which getId then returns.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.CashOut;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Selectable cash-out amounts. Only the row whose adapter position equals clickPosition gets the
 * selected background bg13.
 */
public class CashOutAdpter extends BaseQuickAdapter<CashOut, BaseViewHolder> {

    Context context;
    /**
     * Starts at 0, so the first row is selected until setClickPosition is called.
     */
    private int clickPosition = 0;//点击的条目位置

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CashOutAdpter( Context context,int layoutid) {
        super(layoutid);
        this.context=context;
    }

    public void setClickPosition(int clickPosition){
        this.clickPosition = clickPosition;
        // Every visible row is rebound, so the old and new selected rows both change their
        // background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CashOut item) {
        helper.setText(R.id.amount,item.getMoney());
        RelativeLayout itemLayout=helper.getView(R.id.item);
        TextView amount=helper.getView(R.id.amount);
        if (clickPosition== helper.getAdapterPosition()){
            // id is written only while the selected row is being bound, so it matches the new
            // selection only after that rebind has run; before any bind it holds the int default
            // of 0.
            id=item.getId();
            itemLayout.setBackgroundResource(R.drawable.bg13);
        }else {
            itemLayout.setBackgroundResource(R.drawable.bg12);
        }
        // Uses the adapter's getContext() rather than the stored context field, and reads the font
        // asset again on every bind.
        amount.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/DINAlternateBold.ttf"));
    }
    public int id;

    public int getId(){
        return id;
    }



    public interface OnClickListener{
        void item();
    }
}
