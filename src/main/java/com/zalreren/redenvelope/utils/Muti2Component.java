package com.zalreren.redenvelope.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * Guide hint under the first game row (DemoFragment, TodayFragment).
 */
public class Muti2Component implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView hint = new TextView(inflater.getContext());
        hint.setText("↑\n试玩游戏就能领红包券\n点击任意处继续");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setGravity(Gravity.CENTER);
        return hint;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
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
        return 10;
    }
}
