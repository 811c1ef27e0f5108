/*
 * Shows a red envelope amount passed in by intent and loads ads around it. init reads the "type"
 * and "money" extras and picks a banner code and a full-screen code from AdCode by matching the
 * type against ten fixed strings. It then either shows a guide over Layout or loads the
 * full-screen ad, and it always loads the banner into frameLayout. Button presses, the opening of
 * the screen and the dismissal of the guide are reported through EventUtil messages that carry
 * numeric codes.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DensityUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.SimpleComponent;

public class OnlineRedActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.Layout)
    LinearLayout Layout;
    /**
     * Ad slot ids chosen in init; both stay null when the type matches none of the branches, and
     * are passed on as they are.
     */
    String Code_banner;
    String Code_Screen;
    String money;
    String type;



    @Override
    protected int getLayouId() {
        return R.layout.activity_online;
    }

    @Override
    protected void init() {
        close.setOnClickListener(v -> finish());
        withdraw.setOnClickListener(v -> {
            // Withdraw differs from close only in posting a message with code 30 before finishing.
            EventUtil.post(new BaseMessage<>(false, 30, ""));
            finish();
        });
        // A code-0 message goes out on every opening, before the extras are read.
        EventUtil.post(new BaseMessage<>(false, 0, ""));
        type = getIntent().getStringExtra("type");
        money = getIntent().getStringExtra("money");
        amount.setText(money);
        back.setOnClickListener(v -> finish());
        // Matching is by exact string equality, so any other text, even with different spacing,
        // selects no codes.
        if (type.equals("在线红包")){
            Code_banner = AdCode.Online_banner;
            Code_Screen = AdCode.Online_Screen;
        } else if (type.equals("看视频红包")){
            Code_banner = AdCode.Video_banner;
            Code_Screen = AdCode.Video_Screen;
        } else if (type.equals("邀请好友")){
            Code_banner = AdCode.Buddy_banner;
            Code_Screen = AdCode.Buddy_Screen;
        } else if (type.equals("在线红包任务")){
            Code_banner = AdCode.Online_task_banner;
            Code_Screen = AdCode.Online_task_Screen;
        } else if (type.equals("幸运大转盘任务")){
            Code_banner = AdCode.luckySpin_task_banner;
            Code_Screen = AdCode.luckySpin_task_Screen;
        } else if (type.equals("看视频红包任务")){
            Code_banner = AdCode.Video_task_banner;
            Code_Screen = AdCode.Video_task_Screen;
        } else if (type.equals("签到红包任务")){
            Code_banner = AdCode.SignIn_task_banner;
            Code_Screen = AdCode.SignIn_task_Screen;
        } else if (type.equals("翻红包任务")){
            Code_banner = AdCode.TurnRed_task_banner;
            Code_Screen = AdCode.TurnRed_task_Screen;
        } else if (type.equals("手气红包任务")){
            Code_banner = AdCode.luckyAngPow_task_banner;
            Code_Screen = AdCode.luckyAngPow_task_Screen;
        } else if (type.equals("红包雨任务")){
            Code_banner = AdCode.Redrain_task_banner;
            Code_Screen = AdCode.Redrain_task_Screen;
        }
        // The guide and the full-screen ad are exclusive: while the guide flag is set, this
        // opening shows the guide after 200 ms and skips the full-screen ad.
        if (DataUtils.getInstance().is_guide()){
            new Handler().postDelayed(() -> showGuideView(Layout), 200);
        }else {
            //加载全屏
            new XDreamAdUtil(this).loadFullScreenVideoAd(this, Code_Screen);
        }
        // The banner loads in both branches; its width is the screen width less 20 dp and its
        // height 180 dp, both in pixels. For example, on a 1080 px screen where 20 dp is 60 px,
        // the slot is 1020 px wide.
        new XDreamAdUtil(this).loadExpressAd(Code_banner,frameLayout, DensityUtils.getScreenWidth(this)- DensityUtils.dp2px(this, 20),DensityUtils.dp2px(this, 180));//广告位  ID  信息流的容器  宽高
    }

    /**
     * Highlights the given view under a dimmed overlay (alpha 150, corner 20, padding 10) with a
     * SimpleComponent added on top, then shows it over this activity.
     */
    public void showGuideView(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Runs only when the user dismisses the guide, so both the flag update and the code-60
            // message wait for that dismissal.
            @Override
            public void onDismiss() {
                DataUtils.getInstance().setIs_guide();  // 新手引导 只显示一次
                EventUtil.post(new BaseMessage<>(false, 60, ""));
            }
        });

        builder.addComponent(new SimpleComponent());//添加view
        Guide guide = builder.createGuide();
        guide.show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
