/*
 * The earnings screen. It shows the cached user's avatar, balance and level, together with a
 * seven-column sign-in grid loaded through MakeMoneyPresenter. The sign-in and video buttons each
 * play a rewarded video and call Makesign or Reward("3") only when the reward is granted. The
 * other buttons open their own activities. A successful sign-in reloads the grid, shows a
 * red-envelope dialog and posts an event, and an event with code 10 refreshes the balance and
 * level.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.SignInAdapter;
import com.zalreren.redenvelope.base.BaseFragment;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Day;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.Sign;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.Module.MakeMoneyModule;
import com.zalreren.redenvelope.ui.Fragment.Presenter.MakeMoneyPresenter;
import com.zalreren.redenvelope.ui.Fragment.component.DaggerMakeMoneyComponent;
import com.zalreren.redenvelope.ui.Fragment.contacts.MakeMoneyContacts;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.OnlineRedActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.widget.AutoNumber;

import javax.inject.Inject;

public class MakeMoneyFragment extends BaseFragment implements MakeMoneyContacts.View {

    @Inject
    MakeMoneyPresenter Presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.Signin)
    TextView Signin;
    @BindView(R.id.info)
    ConstraintLayout info;
    @BindView(R.id.total)
    AutoNumber total;
    @BindView(R.id.fhbao)
    ImageView fhbao;
    @BindView(R.id.level)
    TextView level;
    SignInAdapter signInAdapter;
    /**
     * Replaced by a new dialog on every successful sign-in.
     */
    RedRingDialog redRingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.make_money;
    }

    @Override
    protected void init() {


        // Must run before Presenter.Makelist below, which is the first use of the injected
        // presenter.
        DaggerMakeMoneyComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .makeMoneyModule(new MakeMoneyModule(this))
                .build().inject(this);


        signInAdapter = new SignInAdapter(getContext(), R.layout.signin_item);
        // Seven columns, one per day of the sign-in cycle that OnMakelist reads by index.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerview.setAdapter(signInAdapter);


        // A circle-cropped avatar; the same mipmap is shown while loading and on a load error.
        RequestOptions options = RequestOptions.circleCropTransform();
        options.placeholder(R.mipmap.tx);
        options.error(R.mipmap.tx);
        // These lines assume DataUtils already holds a user; a null user would fail here during
        // init.
        Glide.with(getContext())
                .load(DataUtils.getInstance().getUser().getAvatar())
                .apply(options)
                .into(avatar);
        // createFromAsset throws if this font file is missing from the assets.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        total.setTypeface(typeFace);
        total.setText(DataUtils.getInstance().getUser().getMoney());
        level.setText("LV." + DataUtils.getInstance().getUser().getLevel());


        Presenter.Makelist();


    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.Signin, R.id.fhbao, R.id.invite, R.id.info, R.id.LuckDraw,R.id.look})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.Signin:
                // The sign-in request is sent only after a rewarded video closes with the reward
                // granted; closing early leaves the button state unchanged.
                XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(getActivity());
                xDreamAdUtil.loadRewardVideoAd(getActivity(), AdCode.signIn);
                xDreamAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                    @Override
                    public void Show(TTRewardVideoAd ad) {
                        ad.showRewardVideoAd(getActivity());
                    }

                    @Override
                    public void OnAdClose(boolean isReward) {
                     if (isReward) Presenter.Makesign();
                    }

                    @Override
                    public void Complete() {

                    }
                });
                break;

            case R.id.fhbao:
                intent = new Intent(getContext(), TurnRedActivity.class);
                startActivity(intent);
                break;

            case R.id.invite:
                intent = new Intent(getContext(), ShareActivity.class);
                startActivity(intent);
                break;

            case R.id.info:
                intent = new Intent(getContext(), SetActivity.class);
                startActivity(intent);
                break;

            case R.id.LuckDraw:
                intent = new Intent(getContext(), LuckDrawActivity.class);
                startActivity(intent);
                break;

            case R.id.look:
                // The result of Reward arrives in OnReward, which opens the red-envelope activity.
                XDreamAdUtil videoTaskAdUtil = new XDreamAdUtil(getActivity());
                videoTaskAdUtil.loadRewardVideoAd(getActivity(), AdCode.watchTheVideoTask);
                videoTaskAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                    @Override
                    public void Show(TTRewardVideoAd ad) {
                        ad.showRewardVideoAd(getActivity());
                    }

                    @Override
                    public void OnAdClose(boolean isReward) {
                        if (isReward) Presenter.Reward("3");
                    }

                    @Override
                    public void Complete() {

                    }
                });
                break;
        }
    }

    @Override
    public void OnMakelist(BaseResult<Day> base) {
        if (base.getCode() == 200) {

            signInAdapter.setNewInstance(base.getBody().getDays());
            boolean canSignToday = false;
            int daysLeft = 0;
            for (int i = 0; i < signInAdapter.getData().size(); i++) {
                Day.DaysEntity daysEntity = signInAdapter.getData().get(i);
                if (daysEntity.getTime().equals("今天")) {
                    if (daysEntity.getStatus() == 2) {
                        canSignToday = true;
                        break;
                    } else if (daysEntity.getStatus() == 1) {
                        daysLeft = 7 - (i + 1);
                        canSignToday = false;
                        break;
                    }
                    break;
                }
            }

            if (!canSignToday) {
                if (daysLeft == 0)
                    Signin.setText("已签到");
                else
                    Signin.setText("再签到" + daysLeft + "天可提50.00元");
                Signin.setBackground(getActivity().getResources().getDrawable(R.drawable.bg37));
                Signin.setClickable(false);
                return;
            }
            Signin.setText("立即签到");
            Signin.setBackground(getActivity().getResources().getDrawable(R.drawable.bg16));


        } else {
            MyUtils.show(base.getMsg());
        }
    }

    @Override
    public void OnMakesign(BaseResult<Sign> base) {
        // Makelist is called again so the grid and button reflect the new sign-in. The title is
        // chosen by an exact string match on "50", so a value such as "50.00" gets the ordinary
        // title. The posted BaseMessage has code 0, which this fragment's own handler ignores.
        if (base.getCode() == 200) {
            Presenter.Makelist();
            Red red = new Red(base.getBody().getMoney(), false, base.getBody().getUserMoney());
            String title = "50".equals(base.getBody().getMoney()) ? "恭喜你获取七天签到红包" : "恭喜你获取签到红包";
            redRingDialog = new RedRingDialog(getActivity(), title, red,AdCode.signIn_banner);
            redRingDialog.show();
            EventUtil.post(new BaseMessage<>(false, 0, ""));
        } else {
            MyUtils.show(base.getMsg());
        }
    }

    @Override
    public void OnReward(BaseResult<Red> base) {
        // On success, opens OnlineRedActivity with a fixed "type" label and the granted money as
        // extras, then posts the same code-0 event as a sign-in.
        if (base.getCode() == 200) {
            Intent intent = new Intent(getContext(), OnlineRedActivity.class);
            intent.putExtra("type", "看视频红包");
            intent.putExtra("money", base.getBody().getMoney());
            startActivity(intent);
            EventUtil.post(new BaseMessage<>(false, 0, ""));
        } else {
            MyUtils.show(base.getMsg());
        }
    }

    @Override
    public void onEventBase(BaseMessage<String> base) {
        super.onEventBase(base);
        // For code 10, the event data is the new balance text. The level is read again from the
        // cached user, so it shows whatever user DataUtils holds at that moment.
        if (base.getCode() == 10) {
            total.setText(base.getData(), TextView.BufferType.NORMAL, new Handler());
            level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        }
    }
}
