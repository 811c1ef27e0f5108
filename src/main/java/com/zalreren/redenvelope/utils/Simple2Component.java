/*
 * Builds a vertical layout with the base class's hint text, filled from this class's getHint, and
 * a "关闭" text under it. A tap on that text calls the listener set through setOnClickListener.
 * Anchor and offsets are inherited from SimpleComponent.
 */
package com.zalreren.redenvelope.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Guide hint under the member revenue card of the task page (TaskFragment, first step), with a
 * close word that calls the listener.
 */
public class Simple2Component extends SimpleComponent {
    /**
     * Stays null until set; a tap on the close text does nothing then.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void close();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected String getHint() {
        return "↑\n这里是会员收益\n等级越高，每天分到的平台收益越多";
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // super.getView calls getHint, which resolves to this class's override, so the member
        // revenue wording is used.
        layout.addView(super.getView(inflater));

        TextView close = new TextView(inflater.getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setGravity(Gravity.CENTER);
        // 10 dp in pixels, truncated rather than rounded.
        int padding = (int) (10 * inflater.getContext().getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.close();
        });
        layout.addView(close);
        return layout;
    }
}
