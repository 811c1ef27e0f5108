// Small stand-in for the GuideView library's Guide (com.binioter.guideview), written for this app:
// a dimmed overlay over the whole activity with the target's rect highlighted and each component's
// view placed next to it. A tap dismisses it (unless auto-dismiss is off).
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class Guide {
    private final GuideBuilder mConfig;
    private boolean mShouldCheckLocInWindow = true;
    private ViewGroup mParent;
    private MaskView mMask;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    /** Kept as set; the target's rect is always read in window coordinates. */
    public void setShouldCheckLocInWindow(boolean check) {
        mShouldCheckLocInWindow = check;
    }

    /** Adds the overlay to the activity's decor view and reports onShown. */
    public void show(Activity activity) {
        mParent = (ViewGroup) activity.getWindow().getDecorView();
        mMask = new MaskView(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Component component : mConfig.components) {
            mMask.addView(component.getView(inflater), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mMask.setOnClickListener(v -> {
            if (mConfig.autoDismiss) dismiss();
        });
        mParent.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mConfig.listener != null) mConfig.listener.onShown();
    }

    /** Removes the overlay and reports onDismiss, once. */
    public void dismiss() {
        if (mMask == null) return;
        mParent.removeView(mMask);
        mMask = null;
        if (mConfig.listener != null) mConfig.listener.onDismiss();
    }

    private class MaskView extends ViewGroup {
        private final RectF mTarget = new RectF();
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;

        MaskView(Context context) {
            super(context);
            mDensity = context.getResources().getDisplayMetrics().density;
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mOutlinePaint.setStyle(Paint.Style.STROKE);
            mOutlinePaint.setColor(Color.WHITE);
            mOutlinePaint.setStrokeWidth(2 * mDensity);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            mTarget.setEmpty();
            View target = mConfig.targetView;
            if (target != null) {
                int[] targetLoc = new int[2];
                int[] maskLoc = new int[2];
                target.getLocationInWindow(targetLoc);
                getLocationInWindow(maskLoc);
                float left = targetLoc[0] - maskLoc[0];
                float top = targetLoc[1] - maskLoc[1];
                int p = mConfig.padding;
                mTarget.set(left - p, top - p, left + target.getWidth() + p, top + target.getHeight() + p);
            }
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = mConfig.components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = (int) mTarget.left - w;
                        y = align(mTarget.top, mTarget.bottom, h, c.getFitPosition());
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = (int) mTarget.right;
                        y = align(mTarget.top, mTarget.bottom, h, c.getFitPosition());
                        break;
                    case Component.ANCHOR_TOP:
                        x = align(mTarget.left, mTarget.right, w, c.getFitPosition());
                        y = (int) mTarget.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = align(mTarget.left, mTarget.right, w, c.getFitPosition());
                        y = (int) mTarget.bottom;
                        break;
                    default: // ANCHOR_OVER
                        x = align(mTarget.left, mTarget.right, w, c.getFitPosition());
                        y = align(mTarget.top, mTarget.bottom, h, c.getFitPosition());
                        break;
                }
                x += (int) (c.getXOffset() * mDensity);
                y += (int) (c.getYOffset() * mDensity);
                // Kept on screen.
                x = Math.max(0, Math.min(x, getWidth() - w));
                y = Math.max(0, Math.min(y, getHeight() - h));
                child.layout(x, y, x + w, y + h);
            }
        }

        private int align(float start, float end, int size, int fit) {
            if (fit == Component.FIT_START) return (int) start;
            if (fit == Component.FIT_END) return (int) end - size;
            return (int) ((start + end - size) / 2);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(mConfig.alpha, 0, 0, 0));
            float corner = mConfig.corner;
            if (!mTarget.isEmpty()) {
                if (mConfig.overlayTarget) {
                    canvas.drawRoundRect(mTarget, corner, corner, mOutlinePaint);
                } else {
                    canvas.drawRoundRect(mTarget, corner, corner, mClearPaint);
                }
            }
            canvas.restoreToCount(save);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            boolean handled = super.dispatchTouchEvent(ev);
            // A tap on a component's own clickable view (a close word) ends the guide too.
            if (ev.getActionMasked() == MotionEvent.ACTION_UP && mConfig.autoDismiss) post(Guide.this::dismiss);
            return handled;
        }
    }
}
