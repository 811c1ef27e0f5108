/*
 * Implements the guideview Component used for guide hints. getView builds a white, centred 16 sp
 * TextView from getHint. The anchor, fit and offset methods tell the guide where to place it
 * relative to the highlighted view. Subclasses override getHint, and sometimes the placement, to
 * reuse this layout.
 */
package com.zalreren.redenvelope.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * Guide hint under the opened amount (OnlineRedActivity, RedActivity).
 */
public class SimpleComponent implements Component {

    /**
     * The hint's words; the other guide components give their own.
     */
    protected String getHint() {
        return "↑\n红包已存入你的余额\n点击任意处继续";
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView hint = new TextView(inflater.getContext());
        // Calls the overridable getHint, so subclasses change the text without touching the view
        // code.
        hint.setText(getHint());
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setGravity(Gravity.CENTER);
        return hint;
    }

    @Override
    public int getAnchor() {
        // Below the highlighted view; Simple4Component switches this to the top.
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
        // Subclasses that anchor to the top flip this sign.
        return 10;
    }
}
