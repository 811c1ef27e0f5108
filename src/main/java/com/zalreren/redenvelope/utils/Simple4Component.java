package com.zalreren.redenvelope.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * Guide hint above the task tab (HomeActivity) or above the highlighted view (RedPackageDialog).
 */
public class Simple4Component implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView hint = new TextView(inflater.getContext());
        hint.setText("点这里做任务，赚更多红包\n↓");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setGravity(Gravity.CENTER);
        return hint;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_TOP;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return -10;
    }
}
