/*
 * Lays a full-screen FrameLayout over the activity's content view and drops one tappable packet
 * image per BoxInfo from above the top edge to the bottom. It tells a GiftRainListener when launch
 * and rain start, when a packet is opened and when every packet is gone. The layer field, the left
 * counter and the animators list are shared by the launch, the per-packet callbacks and
 * endGiftRain. Each callback compares its own layer with the field, so after endGiftRain or a
 * newer launch it does nothing.
 */
package com.zalreren.redenvelope.widget.giftrainpractice.giftrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.widget.giftrainpractice.model.BoxInfo;
import com.zalreren.redenvelope.widget.giftrainpractice.model.BoxPrizeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Red-packet rain over an activity. A full-screen layer is laid over the content, one packet per
 * BoxInfo falls through it, a tapped packet is opened, and the layer goes away in endGiftRain.
 */
public class RedPacketViewHelper {

    /**
     * Packet i starts falling at startDelay + i * 300 ms, so with 5 packets and startDelay 0 the
     * last one starts at 1200 ms.
     */
    private static final long DROP_GAP_MS = 300;

    private final Activity activity;
    private FrameLayout layer;
    private final List<Animator> animators = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Packets not yet fallen out or opened; endRain fires when this reaches zero.
     */
    private int left;

    public interface GiftRainListener {
        void startLaunch();

        void startRain();

        void openGift(BoxPrizeBean prize);

        void endRain();
    }

    public RedPacketViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * startDelay is the time in ms before the first packet falls (the caller passes 0).
     */
    public void launchGiftRainRocket(int startDelay, List<BoxInfo> boxInfos, GiftRainListener listener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout rain = new FrameLayout(activity);
        layer = rain;
        content.addView(rain, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.startLaunch();

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Packet size is 56 x 72 dp in pixels; at density 2 that is 112 x 144.
        int width = (int) (56 * dm.density);
        int height = (int) (72 * dm.density);
        left = boxInfos.size();
        listener.startRain();
        // An empty list reports endRain at once, but the empty layer stays on screen until
        // endGiftRain.
        if (left == 0) {
            listener.endRain();
            return;
        }
        for (int i = 0; i < boxInfos.size(); i++) {
            BoxInfo info = boxInfos.get(i);
            ImageView packet = new ImageView(activity);
            packet.setBackgroundResource(R.drawable.turn_packet);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            // Random left edge so the packet fits the width; max(1, …) keeps nextInt's bound
            // positive when the screen is no wider than a packet.
            lp.leftMargin = random.nextInt(Math.max(1, dm.widthPixels - width));
            rain.addView(packet, lp);
            packet.setTranslationY(-height);

            // Falls from just above the top (-height) to the screen height over a random 2500–3999
            // ms.
            ObjectAnimator fall = ObjectAnimator.ofFloat(packet, "translationY", -height, dm.heightPixels);
            fall.setInterpolator(new LinearInterpolator());
            fall.setDuration(2500 + random.nextInt(1500));
            fall.setStartDelay(startDelay + i * DROP_GAP_MS);
            ObjectAnimator swing = ObjectAnimator.ofFloat(packet, "rotation", -15f, 15f);
            swing.setRepeatCount(ObjectAnimator.INFINITE);
            swing.setRepeatMode(ObjectAnimator.REVERSE);
            swing.setDuration(600);
            fall.addListener(new AnimatorListenerAdapter() {
                boolean done;

                @Override
                public void onAnimationStart(Animator animation) {
                    swing.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    swing.cancel();
                    // Each packet counts once, fallen out or opened; nothing counts once the
                    // layer is gone (endGiftRain).
                    if (done || layer != rain) return;
                    done = true;
                    rain.removeView(packet);
                    packetGone(listener);
                }
            });
            // The parent check ignores a second tap. The voucher becomes the prize name and the
            // awardId the amount. cancel() then runs onAnimationEnd, which is where an opened
            // packet is counted.
            packet.setOnClickListener(v -> {
                if (layer != rain || packet.getParent() == null) return;
                rain.removeView(packet);
                BoxPrizeBean prize = new BoxPrizeBean();
                prize.prizeName = info.getVoucher();
                prize.amount = info.getAwardId();
                listener.openGift(prize);
                fall.cancel();
            });
            animators.add(fall);
            animators.add(swing);
            fall.start();
        }
    }

    /**
     * Reached once per packet, from its fall's end callback.
     */
    private void packetGone(GiftRainListener listener) {
        left--;
        if (left == 0) listener.endRain();
    }

    /**
     * Stops the rain and removes its layer. Safe to call when no rain is running.
     */
    public void endGiftRain() {
        FrameLayout rain = layer;
        layer = null;
        // The field is emptied before cancelling, since cancel can run end listeners; layer is
        // already null then, so those listeners count nothing and endRain is not reported from
        // here.
        List<Animator> running = new ArrayList<>(animators);
        animators.clear();
        for (Animator animator : running) {
            animator.cancel();
        }
        if (rain != null && rain.getParent() != null) {
            ((ViewGroup) rain.getParent()).removeView(rain);
        }
    }
}
