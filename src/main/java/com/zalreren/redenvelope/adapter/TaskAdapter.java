/*
 * Binds task rows and routes their action button. convert sets the name, reward and progress,
 * styles the status view from the task's status string, and attaches a click handler. That handler
 * reads the status at tap time and chooses between claiming through Receive, a toast for finished
 * tasks, or Go. The screen that owns the list supplies the listener through setOnClickListener.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.entity.task;
import com.zalreren.redenvelope.utils.MyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Task rows. Status "1" (done, not claimed) shows a claim button that calls Receive; "2" (claimed)
 * is greyed out; anything else shows a go button that calls Go with the task's tag.
 */
public class TaskAdapter extends BaseQuickAdapter<task, BaseViewHolder> {

    Context context;

    /**
     * One listener serves every row. Handlers read this field at tap time, so replacing it also
     * affects rows already bound.
     */
    OnReceiveClickListener onClickListener;

    public void setOnClickListener(OnReceiveClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TaskAdapter(Context context, int layoutid) {
        super(layoutid);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, task item) {
        // A null progress becomes empty text instead of the word null.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.reward, "+" + item.getReward() + "红包券")
                .setText(R.id.progress, item.getProgress() == null ? "" : item.getProgress());
        TextView status = helper.getView(R.id.status);
        // The constant comes first in each comparison, so a null status falls through to the go
        // branch instead of throwing.
        if ("1".equals(item.getStatus())) {
            status.setText("领取");
            status.setBackground(context.getResources().getDrawable(R.drawable.bg16));
            status.setTextColor(context.getResources().getColor(R.color.c_FEFFFF));
        } else if ("2".equals(item.getStatus())) {
            status.setText("已完成");
            status.setBackground(context.getResources().getDrawable(R.drawable.bg21));
            status.setTextColor(context.getResources().getColor(R.color.c_B4B4B4));
        } else {
            status.setText("去完成");
            status.setBackground(context.getResources().getDrawable(R.drawable.bg255));
            status.setTextColor(context.getResources().getColor(R.color.c_F24641));
        }
        // Recycled views are rebound with a new handler each time, so a tap always acts on the
        // item currently shown in that row.
        status.setOnClickListener(view -> {
            // The listener must be set before the first tap.
            if ("1".equals(item.getStatus())) {
                onClickListener.Receive(item.getId(), item.getTag());
            } else if ("2".equals(item.getStatus())) {
                MyUtils.show("已完成");
            } else {
                onClickListener.Go(item.getTag());
            }
        });
    }

    public interface OnReceiveClickListener {
        /**
         * id is the task id sent to getTaskReward, tag the task kind (online_red, turn_red, ...).
         */
        void Receive(String id, String tag);

        void Go(String tag);
    }
}
