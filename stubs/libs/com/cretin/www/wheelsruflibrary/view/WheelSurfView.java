// Small stand-in for the WheelSurfView library (com.cretin.www.wheelsruflibrary), written for this
// app: a wheel of 6 slots with a pointer at the top and a go button in the middle. startRotate(slot)
// turns the wheel a few times round and stops with that slot under the pointer.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends FrameLayout {
    /**
     * This stub fixes the slot count, the number of turns, the spin time, the labels and the
     * colours, and passes attrs on only to FrameLayout, so no custom attribute changes the wheel;
     * the library's wheel reads such settings from its XML attributes or from a builder given to
     * setConfig.
     */
    private static final int SLOTS = 6;
    private static final int TURNS = 4;
    private static final long DURATION_MS = 3000;
    private static final String[] DESES = {"1", "2", "3", "4", "5", "6"};
    private static final int[] COLORS = {0xFFFFD54F, 0xFFFF8A65};

    private final Pan mPan;
    private final ImageView mGoImg;
    private RotateListener mRotateListener;
    /** Current turn of the wheel in degrees, clockwise. */
    private float mAngle;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPan = new Pan(context);
        addView(mPan, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGoImg = new ImageView(context);
        mGoImg.setImageDrawable(new GoDrawable(context.getResources().getDisplayMetrics().density));
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        addView(mGoImg, new LayoutParams(size, size, Gravity.CENTER));
        mGoImg.setOnClickListener(v -> {
            if (mRotateListener != null) mRotateListener.rotateBefore(mGoImg);
        });
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /** Turns the wheel so that slot (1 to 6) ends under the pointer. */
    public void startRotate(int slot) {
        float sweep = 360f / SLOTS;
        // Slot 1 starts at the pointer and the slots follow clockwise; its centre must end at 0.
        float stop = 360f - ((slot - 1) * sweep + sweep / 2);
        float from = mAngle % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(from, TURNS * 360f + stop);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            mAngle = (float) a.getAnimatedValue();
            mPan.invalidate();
            if (mRotateListener != null) mRotateListener.rotating(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRotateListener != null) mRotateListener.rotateEnd(slot, DESES[slot - 1]);
            }
        });
        animator.start();
    }

    /** The wheel itself: 6 coloured slots with their labels, turned by mAngle. */
    private class Pan extends View {
        private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private final Path mPointer = new Path();

        Pan(Context context) {
            super(context);
            mText.setColor(Color.DKGRAY);
            mText.setTextAlign(Paint.Align.CENTER);
            mText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                    context.getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = Math.min(cx, cy) * 0.9f;
            mOval.set(cx - r, cy - r, cx + r, cy + r);
            float sweep = 360f / SLOTS;
            canvas.save();
            canvas.rotate(mAngle, cx, cy);
            for (int i = 0; i < SLOTS; i++) {
                // Angle 0 of drawArc is 3 o'clock; -90 puts slot 1 at the top.
                float start = -90 + i * sweep;
                mFill.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(mOval, start, sweep, true, mFill);
                double mid = Math.toRadians(start + sweep / 2);
                canvas.drawText(DESES[i], cx + (float) (Math.cos(mid) * r * 0.65),
                        cy + (float) (Math.sin(mid) * r * 0.65) + mText.getTextSize() / 3, mText);
            }
            canvas.restore();
            // The pointer stays at the top.
            mFill.setColor(Color.RED);
            mPointer.reset();
            mPointer.moveTo(cx - r * 0.08f, cy - r - r * 0.08f);
            mPointer.lineTo(cx + r * 0.08f, cy - r - r * 0.08f);
            mPointer.lineTo(cx, cy - r + r * 0.12f);
            mPointer.close();
            canvas.drawPath(mPointer, mFill);
        }
    }

    /** The go button: a red disc with "GO". */
    private static class GoDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;

        GoDrawable(float density) {
            mDensity = density;
        }

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            mPaint.setColor(0xFFE53935);
            canvas.drawCircle(cx, cy, Math.min(getBounds().width(), getBounds().height()) / 2f, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(20 * mDensity);
            mPaint.setFakeBoldText(true);
            canvas.drawText("GO", cx, cy + mPaint.getTextSize() / 3, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) (72 * mDensity);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (72 * mDensity);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
