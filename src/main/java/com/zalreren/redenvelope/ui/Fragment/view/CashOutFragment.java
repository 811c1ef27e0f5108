/*
 * Shows the user's avatar, level and balance above a grid of payout options, and lets the user
 * request a payout through Alipay or WeChat. init injects a LauncherPresenter bound to this
 * fragment, fills the header from the user cached in DataUtils, and requests the options, which
 * arrive in OnExtract. A payout goes through a rewarded video first, then Presenter.Apply with the
 * selected option's id. On success, OnApply refreshes the user and reloads the options, and the
 * new balance reaches the header through a code 10 event.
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
import com.zalreren.redenvelope.adapter.CashOutAdpter;
import com.zalreren.redenvelope.base.BaseFragment;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.ui.Dialog.AilpayDialog;
import com.zalreren.redenvelope.ui.Dialog.CashTipsDialog;
import com.zalreren.redenvelope.ui.activity.Module.LauncherModule;
import com.zalreren.redenvelope.ui.activity.Presenter.LauncherPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerLauncherComponent;
import com.zalreren.redenvelope.ui.activity.contacts.LauncherContacts;
import com.zalreren.redenvelope.ui.activity.view.ExtractRecordActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.widget.AutoNumber;

import java.util.List;

import javax.inject.Inject;

public class CashOutFragment extends BaseFragment implements LauncherContacts.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    /**
     * Grid adapter holding the payout options. Its getId() supplies the option id sent with Apply,
     * and setClickPosition records the tapped tile.
     */
    CashOutAdpter cashOutAdpter;
    @Inject
    LauncherPresenter Presenter;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.total)
    AutoNumber total;
    @BindView(R.id.info)
    ConstraintLayout info;
    /**
     * A new dialog is created each time an Alipay video finishes with a true flag.
     */
    AilpayDialog ailpayDialog;
    @BindView(R.id.money)
    AutoNumber money;

    @Override
    protected int setLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    protected void init() {

        // Injection has to happen before Presenter is used below. LauncherModule receives this
        // fragment, which therefore gets the presenter's callbacks such as OnExtract and OnApply.
        DaggerLauncherComponent.builder().appComponent(MyApplication.getAppComponent())
                .launcherModule(new LauncherModule(this))
                .build().inject(this);


        cashOutAdpter = new CashOutAdpter(getContext(), R.layout.cashout_item);
        // Three option tiles per row.
        recyclerview.setLayoutManager(
                new GridLayoutManager(getContext(), 3));
        recyclerview.setAdapter(cashOutAdpter);
        // Registers the tile's id so that the child-click listener below receives taps on it.
        cashOutAdpter.addChildClickViewIds(R.id.item);

        cashOutAdpter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.item) {
                cashOutAdpter.setClickPosition(position);
            }
        });
        // Requests the payout options; the list comes back through OnExtract.
        Presenter.extract();
        // Circle-crops the avatar and shows the default image both while it loads and if loading
        // fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions.placeholder(R.mipmap.tx);
        requestOptions.error(R.mipmap.tx);
        // Reads the cached user from DataUtils. The header shows that copy until a code 10 event
        // updates it.
        Glide.with(getContext()).load(DataUtils.getInstance().getUser().getAvatar()).apply(requestOptions).into(avatar);
        total.setText(DataUtils.getInstance().getUser().getMoney());
        level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        money.setText(DataUtils.getInstance().getUser().getMoney());
        info.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SetActivity.class));
        });
        // The same bundled font is applied to both balance widgets.
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        total.setTypeface(type);
        money.setTypeface(type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * CashOutFragment_ViewBinding routes clicks on these three buttons here through debounced
     * listeners.
     */
    @OnClick({R.id.WithdrawalsRecord, R.id.alipay, R.id.wechatpay})
    public void onViewClicked(View view) {
        // Both payout buttons play a rewarded video first. Apply is sent only from OnAdClose, once
        // its flag says the video was watched to the end.
        switch (view.getId()) {
            case R.id.alipay:
                 XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(getActivity());
                        // AdCode.withdraw selects the ad slot; both payout buttons use the same
                        // one.
                        xDreamAdUtil.loadRewardVideoAd(getActivity(), AdCode.withdraw);
                        xDreamAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                            @Override
                            public void Show(TTRewardVideoAd mttRewardVideoAd) {
                                // Plays the video on the host activity once the helper hands over
                                // the loaded ad.
                                mttRewardVideoAd.showRewardVideoAd(getActivity());
                            }

                            @Override
                            public void Complete() {

                            }

                            @Override
                            public void OnAdClose(boolean flag) {
                                // A false flag ends the flow with no dialog and no request.
                                if (!flag) return;
                                // Ask for the Alipay account once the ad is closed
                                ailpayDialog = new AilpayDialog(getContext());
                                ailpayDialog.setOnClickListener(account -> {
                                    // The selected option's id is sent as a string, for example id
                                    // 3 becomes "3", together with "alipay" and the account typed
                                    // into the dialog.
                                    Presenter.Apply(cashOutAdpter.getId() + "", "alipay", account);
                                });
                                ailpayDialog.show();
                            }
                        });
                break;
            case R.id.WithdrawalsRecord:
                startActivity(new Intent(getContext(), ExtractRecordActivity.class));
                break;
            case R.id.wechatpay:
                XDreamAdUtil wechatAdUtil = new XDreamAdUtil(getActivity());
                wechatAdUtil.loadRewardVideoAd(getActivity(), AdCode.withdraw);
                wechatAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                    @Override
                    public void Show(TTRewardVideoAd mttRewardVideoAd) {
                        mttRewardVideoAd.showRewardVideoAd(getActivity());
                    }

                    @Override
                    public void Complete() {

                    }

                    @Override
                    public void OnAdClose(boolean flag) {
                        // The WeChat path sends "wepay" with an empty account string, because no
                        // account is asked for.
                        if (flag) Presenter.Apply(cashOutAdpter.getId() + "", "wepay", "");
                    }
                });

                break;
        }
    }

    /**
     * This screen ignores the switch and add callbacks.
     */
    @Override
    public void OnSwitch(BaseResult<List<Config>> body) {

    }

    @Override
    public void OnAdd(BaseResult<Object> body) {

    }

    @Override
    public void OnPersonal(BaseResult<User> body) {
        // The cached user is replaced before the event is posted, so onEventBase reads the new
        // level from DataUtils.
        if (body.getCode() == 200) {
            DataUtils.getInstance().setUser(body.getBody());
            // Code 10 puts the new balance on this screen (onEventBase below).
            EventUtil.post(new BaseMessage<>(false, 10, body.getBody().getMoney()));
        } else {
            MyUtils.show(body.getMsg());
        }
    }

    @Override
    public void OnExtract(BaseResult<List<CashOut>> body) {
        // Replaces the adapter's whole option list with the server's list.
        if (body.getCode() == 200) {
            cashOutAdpter.setNewInstance(body.getBody());
        } else {
            MyUtils.show(body.getMsg());
        }
    }

    @Override
    public void OnApply(BaseResult<Object> body, String pay) {
        // After a successful payout, the user is refreshed so the balance updates through
        // OnPersonal, and the options are reloaded. A failure shows the server message in the same
        // tips dialog, marked as failed.
        if (body.getCode() == 200) {
            Presenter.personal();
            new CashTipsDialog(getContext(), true, "您可打开" + pay + "查询商户转账记录").show();
            Presenter.extract();
        } else {
            new CashTipsDialog(getContext(), false, body.getMsg()).show();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
    }

    @Override
    public void onEventBase(BaseMessage<String> msg) {
        // Base handling runs first, then this screen's code 10 case.
        super.onEventBase(msg);
        // Code 10 carries an updated balance
        if (msg.getCode() == 10) {
            total.setText(msg.getData(), TextView.BufferType.NORMAL, new Handler());
            money.setText(msg.getData(), TextView.BufferType.NORMAL, new Handler());
            // The level is read from DataUtils, which OnPersonal updated before posting this
            // event.
            level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        }
    }
}
