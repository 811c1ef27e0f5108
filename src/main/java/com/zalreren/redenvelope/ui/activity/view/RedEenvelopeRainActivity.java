/*
 * Runs the red-envelope rain screen and the reward flow tied to its ads. A countdown shown in
 * showCustom fires a callback that hides Layout and ends any running rain. After 500 ms the same
 * callback starts a rain of 32 placeholder boxes through RedPacketViewHelper. A full-screen video
 * ad is loaded at the same time, and clicking it asks the presenter for reward "7". OnReward shows
 * a dialog whose confirm button plays a reward video, and a verified close requests doubleMoney.
 * OnDoubleMoney then shows a second dialog. Dismissing either dialog finishes the screen.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.activity.Module.RedRainModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RedRainPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRedRainComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RedRainContacts;
import com.zalreren.redenvelope.utils.CountTimerUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.widget.giftrainpractice.giftrain.RedPacketViewHelper;
import com.zalreren.redenvelope.widget.giftrainpractice.model.BoxInfo;
import com.zalreren.redenvelope.widget.giftrainpractice.model.BoxPrizeBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RedEenvelopeRainActivity extends BaseActivity implements RedRainContacts.View {

    /**
     * Owns the rain animation. endGiftRain is called before each launch and again in onDestroy.
     */
    RedPacketViewHelper mRedPacketViewHelper;
    CountTimerUtils countTimerUtils;
    @BindView(R.id.showCustom)
    TextView showCustom;
    @BindView(R.id.Layout)
    RelativeLayout Layout;
    @BindView(R.id.back)
    ImageView back;
    @Inject
    RedRainPresenter presenter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_ringn;
    }

    @Override
    protected void init() {
        DaggerRedRainComponent.builder().appComponent(MyApplication.getAppComponent()).redRainModule(new RedRainModule(this)).build().inject(this);

        mRedPacketViewHelper = new RedPacketViewHelper(this);


        // Countdown text is shown in showCustom. It must be cancelled in onDestroy, which the code
        // below does.
        countTimerUtils = new CountTimerUtils(showCustom, 4000, 1000);
        // The callback hides Layout and stops any rain in progress. It then posts the launch on
        // the decor view 500 ms later.
        countTimerUtils.setOnClickListener(() -> {
            Layout.setVisibility(View.GONE);
            mRedPacketViewHelper.endGiftRain();
            getWindow().getDecorView().postDelayed(() -> {
                List<BoxInfo> giftList = new ArrayList<>();
                // Builds 32 boxes with award ids 0 to 31 and vouchers "ice 0" to "ice 31". For
                // example, i = 3 gives id 3 and voucher "ice 3".
                for (int i = 0; i < 32; i++) {
                    BoxInfo boxInfo = new BoxInfo();
                    boxInfo.setAwardId(i);
                    boxInfo.setVoucher("ice "+i);
                    giftList.add(boxInfo);
                }
                // All four listener methods are empty, so rain events and opened gifts trigger
                // nothing further on this screen.
                mRedPacketViewHelper.launchGiftRainRocket(0, giftList, new RedPacketViewHelper.GiftRainListener() {
                    @Override public void startLaunch() {

                    }

                    @Override public void startRain() {

                    }

                    @Override public void openGift(BoxPrizeBean boxPrizeBean) {

                    }

                    @Override public void endRain() {

                    }
                });
            },500);
        });

        // Started only after its callback is registered, so the callback is in place before the
        // countdown runs.
        countTimerUtils.start();

        back.setOnClickListener(v -> {
            finish();
        });

        // A separate ad helper for the full-screen video. A click requests reward "7", closing the
        // ad finishes the screen, and showing it schedules a render.
        XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(this);
        xDreamAdUtil.loadFullScreenVideoAd(this, AdCode.Redrain_Screen);
        xDreamAdUtil.setFullScreenCallback(new XDreamAdUtil.OnFullScreenCallback() {
            @Override
            public void onAdClicked() {
                presenter.Reward("7");
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onAdShow(TTNativeExpressAd mTTAd) {
                // Waits 2000 ms on a Handler for the current thread, then calls render on a new
                // thread. A null ad instead shows a prompt through MyUtils.show.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (mTTAd != null) {
                                    mTTAd.render();
                                } else {
                                    MyUtils.show("请先加载广告");
                                }
                            }
                        }).start();
                    }
                },2000);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown and the rain when the screen is destroyed.
        countTimerUtils.cancel();
        mRedPacketViewHelper.endGiftRain();
    }

    @Override
    public void onEventBase(BaseMessage<String> eventMessage) {
        super.onEventBase(eventMessage);
    }

    @Override
    public void OnReward(BaseResult<Red> result) {
        if (result.getCode()==200){
            RedRingDialog redRingDialog = new RedRingDialog(this,"",result.getBody(), AdCode.Redrain_banner);
            redRingDialog.SetOnClickListener(new RedRingDialog.OnClickListener() {
                @Override
                public void submit(String id) {
                    XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(RedEenvelopeRainActivity.this);
                    // Confirming the dialog loads a reward video. Once the video closes,
                    // doubleMoney is requested with the dialog's id if the reward was verified.
                    xDreamAdUtil.loadRewardVideoAd(RedEenvelopeRainActivity.this, AdCode.redEnvelopeRain);
                    xDreamAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                        @Override
                        public void Show(TTRewardVideoAd ad) {
                            ad.showRewardVideoAd(RedEenvelopeRainActivity.this);
                            // is_onClick is static, so setting it after the video is shown affects
                            // every XDreamAdUtil instance.
                            XDreamAdUtil.is_onClick = true;
                        }

                        @Override
                        public void OnAdClose(boolean is_Verify) {
                            if (is_Verify) presenter.doubleMoney(id);
                        }

                        @Override
                        public void Complete() {

                        }

                    });
                }
            });
            // Closing the dialog by dismissal finishes the whole screen.
            redRingDialog.setBackOnDismiss(new RedRingDialog.Dismiss() {
                @Override
                public void dismiss() {
                    finish();
                }
            });
            redRingDialog.show();
            EventUtil.post(new BaseMessage<String>(false,0,result.getBody().getUserMoney()));
        }else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnDoubleMoney(BaseResult<Red> result) {
        if (result.getCode()==200){
            RedRingDialog redRingDialog = new RedRingDialog(this,"",result.getBody(), AdCode.Redrain_banner2);
            redRingDialog.setBackOnDismiss(new RedRingDialog.Dismiss() {
                @Override
                public void dismiss() {
                    finish();

                }
            });
            redRingDialog.show();
            EventUtil.post(new BaseMessage<String>(false,0,result.getBody().getUserMoney()));
        }else {
            // Non-200 codes only show the server message and leave the screen open.
            MyUtils.show(result.getMsg());
        }
    }

}
