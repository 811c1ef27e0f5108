/*
 * Lucky-wheel screen: it loads the draw state, runs a draw, spins the wheel to the won amount and
 * offers a doubled reward after a video. init asks for the state; OnLuckylst keeps the LuckDraw,
 * which gates the draw button and decides whether a video comes first. OnLucky picks the wheel
 * slot, stores the Red and reloads the state. When the spin ends, rotateEnd shows RedRingDialog
 * for that Red, and its submit plays another video before calling doubleMoney. OnDoubleMoney shows
 * the doubled result in a second dialog with a different banner code.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.LuckDraw;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.activity.Module.LuckDrawModule;
import com.zalreren.redenvelope.ui.activity.Presenter.LuckDrawPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerLuckDrawComponent;
import com.zalreren.redenvelope.ui.activity.contacts.LuckDrawContacts;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;

import javax.inject.Inject;

public class LuckDrawActivity extends BaseActivity implements LuckDrawContacts.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.lottery)
    LinearLayout lottery;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.video)
    ImageView video;

    @Inject
    LuckDrawPresenter presenter;
    /**
     * Built anew after each spin and again for the doubled result; the field only points at the
     * latest dialog.
     */
    RedRingDialog redRingDialog;

    /**
     * Latest draw state from luckylst; it stays null until the first successful answer, and the
     * draw button does nothing until then.
     */
    LuckDraw luckDraw;

    /**
     * Last draw result from OnLucky, read by the dialog that is built after the spin ends.
     */
    Red red;

    @Override
    protected void init() {
        DaggerLuckDrawComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .luckDrawModule(new LuckDrawModule(this))
                .build()
                .inject(this);

        wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotateBefore(ImageView goImg) {
                //抽奖前一些操作 不能抽奖
                goImg.setClickable(false);
                // The wheel's own go image is blocked for 3000 ms and then freed by the timer
                // alone, whenever the spin actually finishes.
                new Handler().postDelayed(() -> goImg.setClickable(true), 3000);

            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateEnd(int position, String des) {
                // The draw button comes back as soon as the wheel stops, before the dialog
                // appears.
                lottery.setClickable(true);
                // The dialog opens 300 ms after the stop and reads red at that moment, so it shows
                // the latest result stored by OnLucky.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redRingDialog = new RedRingDialog(LuckDrawActivity.this, "", red, AdCode.luckySpin_banner_1);
                        redRingDialog.SetOnClickListener(new RedRingDialog.OnClickListener() {
                            @Override
                            public void submit(String Id) {
                                // doubleMoney for this Id is sent only once the video has
                                // played to the end.
                                XDreamAdUtil adUtil = new XDreamAdUtil(LuckDrawActivity.this);
                                adUtil.loadRewardVideoAd(LuckDrawActivity.this, AdCode.luckySpin);
                                adUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                                    @Override
                                    public void Show(TTRewardVideoAd adVideo) {
                                        adVideo.showRewardVideoAd(LuckDrawActivity.this);
                                    }

                                    @Override
                                    public void Complete() {

                                    }

                                    @Override
                                    public void OnAdClose(boolean complete) {
                                        if (complete) presenter.doubleMoney(Id);

                                    }
                                });
                            }
                        });
                        redRingDialog.show();
                    }
                },300);
            }
        });
        lottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No draw before the list has arrived. An is_ad of 1 puts a rewarded video before
                // the draw. The same value is sent as the draw argument.
                if (luckDraw == null) return;
                if (luckDraw.getIs_ad() == 1) {
                    XDreamAdUtil adUtil = new XDreamAdUtil(LuckDrawActivity.this);
                    adUtil.loadRewardVideoAd(LuckDrawActivity.this, AdCode.sendluckySpin);
                    adUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                        @Override
                        public void Show(TTRewardVideoAd adVideo) {
                            adVideo.showRewardVideoAd(LuckDrawActivity.this);
                        }

                        @Override
                        public void Complete() {

                        }

                        @Override
                        public void OnAdClose(boolean complete) {
                            if (complete) {
                                presenter.Lucky("" + luckDraw.getIs_ad());
                            } else {
                                lottery.setClickable(true);
                            }
                        }
                    });
                } else {
                    presenter.Lucky("" + luckDraw.getIs_ad());
                }
                // Disabled at once, before any result arrives. rotateEnd, a refused draw or a video
                // closed early turns it back on.
                lottery.setClickable(false);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        address.setOnClickListener(view -> {
            Intent intent = new Intent(LuckDrawActivity.this, AddressActivity.class);
            startActivity(intent);
        });
        // The first successful luckylst answer sets luckDraw; until then a tap on the draw button
        // returns at once.
        presenter.luckylst();
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_lucky;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void OnLucky(BaseResult<Red> result) {
        if (result.getCode() == 200) {
            // Amounts are compared as numbers, so "3.00" is 3, and each known amount picks a wheel
            // position. Any other amount starts no spin and frees the draw button.
            double money = Double.parseDouble(result.getBody().getMoney());
            // Example: "0.03" parses to 0.03 and spins to slot 6, while "0.02" takes the else
            // branch. A money string that is not a number makes parseDouble throw, so red, the
            // event and the reload are all skipped.
            if (money == 0.01) {
                wheelSurfView.startRotate(1);
            } else if (money == 0.03) {
                wheelSurfView.startRotate(6);
            } else if (money == 0.05) {
                wheelSurfView.startRotate(5);
            } else if (money == 3) {
                wheelSurfView.startRotate(4);
            } else {
                lottery.setClickable(true);
            }
            // Stored here for the dialog that rotateEnd schedules.
            red = result.getBody();
            // Posts an event with code 10 carrying the body's user money, then calls luckylst
            // again so the remaining count and the video icon match the new state.
            EventUtil.post(new BaseMessage<>(false, 10, result.getBody().getUserMoney()));
            presenter.luckylst();
        } else {
            lottery.setClickable(true);
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnLuckylst(BaseResult<LuckDraw> result) {
        if (result.getCode() == 200) {
            luckDraw = result.getBody();
            // Only an is_ad of 0 hides the video icon; any other value shows it.
            if (result.getBody().getIs_ad() == 0) {
                video.setVisibility(View.GONE);
            } else {
                video.setVisibility(View.VISIBLE);
            }
            // surplus is read as a public field of the body; a value of 3 puts 3 into the
            // remaining-count label.
            surplus.setText("剩余次数: " + result.getBody().surplus + " 次");
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnDoubleMoney(BaseResult<Red> result) {
        // The doubled result opens a new RedRingDialog with the second banner code, and no submit
        // listener is set on it here.
        if (result.getCode() == 200) {
            redRingDialog = new RedRingDialog(LuckDrawActivity.this, "", result.getBody(), AdCode.luckySpin_banner_2);
            redRingDialog.show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

}
