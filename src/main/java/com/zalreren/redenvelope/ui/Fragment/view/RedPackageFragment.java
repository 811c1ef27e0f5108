/*
 * Runs the red-packet group feed: a list of packet and task messages from the presenter,
 * pull-to-refresh, a 30-second poll, and a header with the user's balance, level and an
 * online-packet countdown. Clicks on rows and header views open dialogs, reward video ads or other
 * screens, and each presenter request returns through one of the On... callbacks below, which
 * update the list or open result screens. The clicks and callbacks share the page counter, the
 * last unclaimed summary used to scroll to a packet, and the reused dialogs. init must run first,
 * since it injects Presenter and creates the adapter and layout manager; onDestroyView disposes
 * the two interval subscriptions that init starts.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.GroupAdapter;
import com.zalreren.redenvelope.base.BaseFragment;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.entity.Message;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.entity.Version;
import com.zalreren.redenvelope.ui.Dialog.GuideDialog;
import com.zalreren.redenvelope.ui.Dialog.OnlineRedDialog;
import com.zalreren.redenvelope.ui.Dialog.OverdueRedDialog;
import com.zalreren.redenvelope.ui.Dialog.RedPackageDialog;
import com.zalreren.redenvelope.ui.Dialog.RightsDialog;
import com.zalreren.redenvelope.ui.Dialog.VersionDialog;
import com.zalreren.redenvelope.ui.activity.Module.GuessSongModule;
import com.zalreren.redenvelope.ui.activity.Presenter.GuessSongPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerGuessSongComponent;
import com.zalreren.redenvelope.ui.activity.contacts.GuessSongContacts;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.OnlineRedActivity;
import com.zalreren.redenvelope.ui.activity.view.RedActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.ShareActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;
import com.zalreren.redenvelope.utils.CountDownHelper;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DeviceUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MutiComponent;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.NotificationTools;
import com.zalreren.redenvelope.utils.Tool;
import com.zalreren.redenvelope.widget.AutoNumber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.assist.compat.SettingsCompat;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as the view of the guess-song contract, so each presenter request made here comes back
 * through the matching On... method of this class.
 */
public class RedPackageFragment extends BaseFragment implements GuessSongContacts.View {

    /**
     * Filled by Dagger inside init; any Presenter call before init has run would find it null.
     */
    @Inject
    GuessSongPresenter Presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total)
    AutoNumber total;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.online)
    ImageView online;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Banner made visible by event code 90 in onEventBase; clicking it hides it and scrolls to the
     * unclaimed packet.
     */
    @BindView(R.id.hb_receive)
    RelativeLayout hb_receive;
    /**
     * Page counter for feed requests: 0 for the first load in init, raised by one on each
     * pull-to-refresh.
     */
    int page = 0;
    GroupAdapter groupAdapter;
    /**
     * Row index found by the banner click for the rid of message; if no row matches, it keeps its
     * last value, 0 at first.
     */
    int Position = 0;
    /**
     * Last unclaimed summary, set only when OnUnclaimed reports a non-zero count; the banner click
     * reads its rid.
     */
    Message message;
    @BindView(R.id.group)
    TextView group;
    @BindView(R.id.info)
    ConstraintLayout info;
    private Disposable pollDisposable;
    /**
     * Grab dialog kept while it is showing, so a second click during display reuses it; rob sets
     * it back to null.
     */
    RedPackageDialog redPackageDialog;
    /**
     * Overdue dialog built on the first 201 answer in OnOpenRed and reused for later ones.
     */
    OverdueRedDialog overdueRedDialog;
    /**
     * Non-null only while an online-packet dialog is open; dismiss and rob both clear it, so the
     * next click builds a new one.
     */
    OnlineRedDialog onlineRedDialog;
    private Disposable reminderDisposable;

    /**
     * Nothing is deferred to the lazy hook; all setup happens in init.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void init() {
        // The module receives this fragment, so the presenter it builds calls back into this
        // class; this must come before every Presenter use below.
        DaggerGuessSongComponent.builder().appComponent(MyApplication.getAppComponent()).guessSongModule(new GuessSongModule(this)).build().inject(this);
        groupAdapter = new GroupAdapter(this, getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(groupAdapter);
        // Only these three child views fire the child-click listener; the clicked id picks the
        // branch below.
        groupAdapter.addChildClickViewIds(R.id.item);
        groupAdapter.addChildClickViewIds(R.id.task);
        groupAdapter.addChildClickViewIds(R.id.info);
        // The row's Msg and its position are both passed to OpenRed, so OnOpenRed can replace that
        // same row afterwards.
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Msg msg = (Msg) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.info:
                    ((HomeActivity) getActivity()).setCurrentItem(2);
                    break;
                case R.id.item:
                    // Status 1 reopens a new-user packet through the presenter or shows other
                    // packets' details by rid; status 0 offers the grab dialog; any other value
                    // shows the overdue dialog linking to the details.
                    if (msg.getRed_status() == 1) {
                        if (msg.getType().equals("newred")) {
                            Presenter.OpenRed(msg.getRid(), msg, position);
                        } else {
                            Intent intent = new Intent(getContext(), RedActivity.class);
                            intent.putExtra("Rid", msg.getRid());
                            startActivity(intent);
                        }
                    } else if (msg.getRed_status() == 0) {
                        // A dialog that is no longer showing is built again, so its title is the
                        // one of the item just clicked. The listener is set again on each click, so
                        // rob always acts on the item just clicked.
                        if (redPackageDialog == null || !redPackageDialog.isShowing()) {
                            if (msg.getType().equals("newred")) {
                                redPackageDialog = new RedPackageDialog(this, getContext(), "新人红包", "100.00");
                            } else {
                                redPackageDialog = new RedPackageDialog(this, getContext(), "手气红包", "100.00");
                            }
                        }
                        redPackageDialog.SetOnClickListener(new RedPackageDialog.OnClickListener() {
                            @Override
                            public void show() {
                            }

                            @Override
                            public void rob(boolean isVideo) {
                                redPackageDialog = null;
                                if (isVideo) {
                                    // A new ad helper is built per grab; its Show callback is
                                    // where the loaded video is actually displayed.
                                    XDreamAdUtil mAdUtil = new XDreamAdUtil(getActivity());
                                    mAdUtil.loadRewardVideoAd(getActivity(), AdCode.getluckyAngPow);
                                    mAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                                        @Override
                                        public void Show(TTRewardVideoAd adMode) {
                                            adMode.showRewardVideoAd(getActivity());
                                        }

                                        @Override
                                        public void OnAdClose(boolean Complete) {
                                            // The red packet is opened on close once the video was
                                            // watched to the end.
                                            if (Complete) Presenter.OpenRed(msg.getRid(), msg, position);
                                        }

                                        @Override
                                        public void Complete() {

                                        }
                                    });
                                } else {
                                    Presenter.OpenRed(msg.getRid(), msg, position);
                                }
                            }
                        });
                        redPackageDialog.show();
                    } else {
                        // A fresh local overdue dialog per click, separate from the
                        // overdueRedDialog field used by OnOpenRed.
                        OverdueRedDialog overdueDialog = new OverdueRedDialog(getContext());
                        overdueDialog.SetOnClickListener(() -> {
                            Intent intent = new Intent(getContext(), RedActivity.class);
                            intent.putExtra("Rid", msg.getRid());
                            startActivity(intent);
                        });
                        overdueDialog.show();
                    }
                    break;
                case R.id.task:
                    // Task rows route by remind_type: sign_red switches HomeActivity to page 1,
                    // turn_red opens LuckDrawActivity, lucky_red opens TurnRedActivity; any other
                    // type does nothing.
                    if (msg.getRemind_type().equals("sign_red")) {
                        ((HomeActivity) getActivity()).setCurrentItem(1);
                    } else if (msg.getRemind_type().equals("turn_red")) {
                        startActivity(new Intent(getContext(), LuckDrawActivity.class));
                    } else if (msg.getRemind_type().equals("lucky_red")) {
                        startActivity(new Intent(getContext(), TurnRedActivity.class));
                    }
                    break;
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefreshLayout.finishRefresh();
                // The page is raised before the request, so the first pull asks for page 1 (init
                // used page 0). Passing manual true and first false makes OnMsg put the results at
                // the top. The spinner is finished at once rather than when data arrives.
                page++;
                Presenter.Msg(page, false, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        // With load-more off, onLoadMore is left empty and only pulling down sends a request.
        smartRefreshLayout.setEnableLoadMore(false);
        // Avatar is cropped to a circle, with the same default image shown while loading and on
        // failure.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        requestOptions.placeholder(R.mipmap.tx);
        requestOptions.error(R.mipmap.tx);
        Glide.with(getContext()).load(DataUtils.getInstance().getUser().getAvatar()).apply(requestOptions).into(avatar);
        // Balance digits use a font from the app assets.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        total.setTypeface(typeface);
        total.setText(DataUtils.getInstance().getUser().getMoney());
        level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        // First load: page 0 with first and manual true, so OnMsg appends the batch in server
        // order.
        Presenter.Msg(page, true, true);
        // Ticks are observed on the main thread, so the presenter and adapter are touched from
        // there.
        pollDisposable = Observable.interval(30000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Every 30 seconds this polls page 0 with manual false, so new messages go to
                    // the end of the list. The first poll fires after 30 seconds, not at once.
                    Presenter.Msg(0, false, false);
                }, throwable -> throwable.printStackTrace());
        // Asks for the seconds left before the online packet; OnTime turns the answer into the
        // receive label.
        Presenter.time();
        group.setText("红包" + DataUtils.getInstance().getUser().getGroup_number() + "群");
        // Sends the installed version name; OnVersion shows an update dialog only on code 200.
        Presenter.Version(DeviceUtils.getAppVersionName(getContext()), "Android");
        // Only on first launch: once the rights dialog is confirmed the flag is cleared, and the
        // guide is shown over the view from getItemView when groupAdapter.NewRed() is true.
        if (DataUtils.getInstance().is_first()) {
            RightsDialog rightsDialog = new RightsDialog(getContext());
            rightsDialog.setOnClickListener(() -> {
                DataUtils.getInstance().setIs_first();
                if (groupAdapter.NewRed()) {
                    showGuideView(groupAdapter.getItemView());
                }
            });
            rightsDialog.show();
        }
        // With isStart false, a non-zero count makes OnUnclaimed auto-refresh; for example a count
        // of 3 sets the label to "3个红包未领取", stores the summary and triggers onRefresh, which asks
        // for page 1.
        Presenter.Unclaimed(false);

        // Notification interval in minutes comes from config id 127, default 12 minutes
        long timer = 12 * 60 * 1000;
        if (DataUtils.getInstance().getConfig() != null) {
            for (Config config : DataUtils.getInstance().getConfig()) {
                if (config.getId() == 127) {
                    // The first config with id 127 wins; a value of 5 gives 5 * 60 * 1000 = 300000
                    // ms. A value that is not a whole number throws NumberFormatException out of
                    // init.
                    timer = Long.parseLong(config.getValue().toString()) * 60 * 1000;
                    break;
                }
            }
        }
        // Fires first after one full interval, then every interval; the notification is shown only
        // when Tool.isBackground reports true.
        reminderDisposable = Observable.interval(timer, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (Tool.isBackground(getContext())) {
                        showNotification();
                    }
                }, throwable -> throwable.printStackTrace());

    }


    /**
     * Created in init and used again in OnMsg to stack polled rows from the end.
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Bound to five header views; the info id here belongs to the header, not to the list row
     * handled in init.
     */
    @OnClick({R.id.hb_receive, R.id.hongbaoyu, R.id.info, R.id.online, R.id.upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hb_receive:
                // Slides the banner right by its own full width over one second while it is set to
                // GONE.
                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                mHiddenAction.setDuration(1000);
                hb_receive.setAnimation(mHiddenAction);
                hb_receive.setVisibility(View.GONE);
                // Looks for the first row whose rid matches the stored unclaimed message; a log
                // line is written for each row that does not match.
                for (int i = 0; i < groupAdapter.getData().size(); i++) {
                    if (groupAdapter.getData().get(i).getRid() == message.getRid()) {
                        Position = i;
                        Log.e("hjw", "" + Position);
                        break;
                    }
                    Log.e("hjw", message.getRid() + "+++++++++");
                }
                smoothMoveToPosition(recyclerview, Position);
                break;
            case R.id.hongbaoyu:
                startActivity(new Intent(getContext(), RedEenvelopeRainActivity.class));
                break;
            case R.id.info:
                startActivity(new Intent(getContext(), SetActivity.class));
                break;
            case R.id.online:
                // The label reads "领取" only after OnTime got "0" or the countdown ended; otherwise
                // it shows the countdown, so a toast is shown and event code 60 is posted instead.
                if (receive.getText().equals("领取")) {
                    if (onlineRedDialog == null) {
                        // Built only when no dialog is open, so a second tap while it shows reuses
                        // the same dialog and listener.
                        onlineRedDialog = new OnlineRedDialog(getContext(), "在线红包", "在线红包每3分钟刷新一个哦!");
                        onlineRedDialog.SetOnClickListener(new OnlineRedDialog.OnClickListener() {
                            @Override
                            public void dismiss() {
                                onlineRedDialog = null;
                            }

                            @Override
                            public void rob(boolean isVideo) {
                                onlineRedDialog = null;
                                if (isVideo) {
                                    XDreamAdUtil mAdUtil = new XDreamAdUtil(getActivity());
                                    mAdUtil.loadRewardVideoAd(getActivity(), AdCode.onlineRedEnvelope);
                                    mAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                                        @Override
                                        public void Show(TTRewardVideoAd adMode) {
                                            adMode.showRewardVideoAd(getActivity());
                                        }

                                        @Override
                                        public void OnAdClose(boolean Complete) {
                                            // Reward is sent only when the video was watched to
                                            // the end; the answer arrives in OnReward.
                                            if (Complete) Presenter.Reward("1");
                                        }

                                        @Override
                                        public void Complete() {

                                        }
                                    });
                                } else {
                                    Presenter.Reward("1");
                                }
                            }
                        });
                    }
                    onlineRedDialog.show();

                } else {
                    MyUtils.show("请稍等!");
                    // onEventBase in this class does not branch on code 60.
                    EventUtil.post(new BaseMessage<>(false, 60, ""));
                }
                break;
            case R.id.upgrade:
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the given view with a dimmed overlay (alpha 150, corner 20, padding 10) that
     * blocks touches outside it; dismissing the guide opens the new-user packet dialog, whose show
     * callback opens GuideDialog, and confirming that opens the adapter's new-user packet.
     */
    public void showGuideView(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Title and amount are fixed for the guided new-user packet.
                RedPackageDialog newRedDialog = new RedPackageDialog(RedPackageFragment.this, getContext(), "新人红包", "100.00");
                newRedDialog.SetOnClickListener(new RedPackageDialog.OnClickListener() {
                    @Override
                    public void show() {
                        GuideDialog guideDialog = new GuideDialog(RedPackageFragment.this, getContext());
                        guideDialog.SetOnClickListener(() -> {
                            newRedDialog.dismiss();
                            // The index is found by identity against getNewRed; if no row is that
                            // same object, position stays 0 and OnOpenRed updates row 0.
                            int position = 0;
                            for (int i = 0; i < groupAdapter.getData().size(); i++) {
                                if (groupAdapter.getNewRed() == groupAdapter.getData().get(i)) {
                                    position = i;
                                    break;
                                }
                            }
                            Presenter.OpenRed(groupAdapter.getNewRed().getRid(), groupAdapter.getNewRed(), position);
                        });
                        guideDialog.show();
                    }

                    @Override
                    public void rob(boolean isVideo) {

                    }
                });
                newRedDialog.show();
            }
        });
        // The custom component draws the guide's extra content next to the highlight.
        builder.addComponent(new MutiComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    /**
     * Sends a system notification, then, if overlays are allowed, adds a top banner that slides
     * in, stays about 1.5 seconds, slides out and is removed from the window.
     */
    public void showNotification() {
        NotificationTools.getInstance(getContext()).sendNotification("", HomeActivity.class);
        // Without the draw-over-other-apps permission the banner can't be added: the notification
        // is all.
        if (!SettingsCompat.canDrawOverlays(getContext())) return;
        WindowManager mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Inflated with no parent because it is added straight to the window manager below.
        View view = getLayoutInflater().inflate(R.layout.msg_layout, null);
        RelativeLayout item = view.findViewById(R.id.item);
        TextView name = view.findViewById(R.id.name);
        // Tapping the banner opens HomeActivity.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), HomeActivity.class));
            }
        });

        // Starts 150 px above its resting place and slides down to 0 over one second.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -150, 0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the slide-in ends, the same 150 px slide runs in reverse.
                ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, "translationY", 0, -150);
                hideAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The view is removed only after it has slid out, so it never vanishes
                        // mid-animation.
                        mWindowManager.removeView(view);
                        hideAnimator.cancel();
                    }
                });
                // The 1500 ms delay is how long the banner stays fully shown before hiding.
                hideAnimator.setDuration(1000).setStartDelay(1500);
                hideAnimator.start();
                objectAnimator.cancel();
            }
        });
        objectAnimator.setDuration(1000).start();
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Both need the draw-over-other-apps permission. TYPE_APPLICATION_OVERLAY is only available
        // from API 26; TYPE_PHONE is its form before.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so keys and focus stay with whatever app is underneath; the layout is
        // placed in screen coordinates.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;

        // Anchored at the top-left, full width and only as tall as its content.
        params.x = 0;
        params.y = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowManager.addView(view, params);
    }


    /**
     * Visible positions come from the first and last attached children; for example with rows 10
     * to 17 shown and target 12, movePosition is 2 and scrolling by child 2's top brings row 12 to
     * the top, while targets off screen only get scrolled into view.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(移动位置在当前屏幕之上)，则使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（移动位置在当前屏幕之中）  position - firstItem>=0 肯定成立
            int movePosition = position - firstItem;


            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                //smoothScrollBy 这个方法调用一次移动一次
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果跳转位置lastItem 之后(移动位置在当前屏幕之下)，则使用smoothScrollToPosition

            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    protected int setLayoutId() {
        // Layout inflated for this fragment.
        return R.layout.red_package_fragment;
    }


    /**
     * Acts only on code 200 with a non-empty body. A manual refresh (first false) inserts each
     * item at index 0 in turn, so a batch a, b, c ends up c, b, a at the top.
     */
    @Override
    public void OnMsg(BaseResult<List<Msg>> result, boolean first, boolean manual) {
        if (result.getCode() == 200) {
            if (result.getBody().size() > 0) {
                if (manual) {
                    // The first load (first true) appends the batch in server order.
                    if (first) {
                        groupAdapter.addData(result.getBody());
                    } else {
                        for (Msg item : result.getBody()) {
                            groupAdapter.addData(0, item);
                        }
                    }
                } else {
                    // Polled rows are appended; with more than 5 rows already shown, the list
                    // jumps to the last row, e.g. 6 rows plus 2 new scrolls to position 7.
                    if (groupAdapter.getData().size() > 5) {
                        groupAdapter.addData(result.getBody());
                        // Stays set on the layout manager for all later layouts, not only this
                        // one.
                        linearLayoutManager.setStackFromEnd(true);
                        linearLayoutManager.scrollToPositionWithOffset(groupAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        recyclerview.scrollToPosition(groupAdapter.getData().size() - 1);
                    } else {
                        groupAdapter.addData(result.getBody());
                    }
                }
            }
        }
    }

    @Override
    public void OnTime(BaseResult<String> time) {
        // A body of "0" means the packet can be taken now; any other body is a number of seconds
        // to count down.
        if (time.getCode() == 200) {
            if (time.getBody().equals("0")) {
                receive.setText("领取");
            } else {
                // The body is whole seconds, turned into milliseconds for the helper; "125" gives
                // 125000 ms.
                final long waitingToSendAwardTimes = Integer.parseInt(time.getBody());
                // A new helper is built on each answer, and OnReward asks for the time again after
                // every reward attempt.
                CountDownHelper mCountDownHelper = new CountDownHelper(waitingToSendAwardTimes * 1000);
                mCountDownHelper.startCompute();
                mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
                    @Override
                    public void countDown(String day, String hour, String minute, String second) {
                        // Only minutes and seconds are shown; the day and hour parts the helper
                        // passes are ignored.
                        receive.setText(minute + ":" + second);
                    }

                    @Override
                    public void countDownFinish() {
                        Log.d("", "结束倒计时");
                        // On finish the helper is released and the label returns to "领取", which
                        // re-enables the online-packet branch of onViewClicked.
                        mCountDownHelper.destory();
                        receive.setText("领取");
                        Handler mHandler = new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(@NonNull android.os.Message msg) {
                                return false;
                            }
                        });
                        mHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                });
            }
        }
    }

    /**
     * On success event code 0 is posted, which onEventBase here turns into a personal-info
     * request; the countdown is requested again whether or not the reward succeeded.
     */
    @Override
    public void OnReward(BaseResult<Red> result) {
        if (result.getCode() == 200) {
            EventUtil.post(new BaseMessage<>(false, 0, ""));
            Intent intent = new Intent(getContext(), OnlineRedActivity.class);
            intent.putExtra("type", "在线红包");
            // The reward screen gets the amount from the answer and the type label "在线红包".
            intent.putExtra("money", result.getBody().getMoney());
            startActivity(intent);
        } else {
            MyUtils.show(result.getMsg());
        }
        Presenter.time();
    }


    /**
     * Stores the fresh user, then posts event code 50 carrying the user's msg field as text.
     */
    @Override
    public void OnPersonal(BaseResult<User> result) {
        if (result.getCode() == 200) {
            DataUtils.getInstance().setUser(result.getBody());
            EventUtil.post(new BaseMessage<>(false, 50, result.getBody().getMsg() + ""));
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    /**
     * The row is set to status 1 and redrawn before the answer code is checked, whatever the
     * answer.
     */
    @Override
    public void OnOpenRed(BaseResult<HandRed> handRed, Msg msg, int position) {
        msg.setRed_status(1);
        groupAdapter.setData(position, msg);
        groupAdapter.notifyDataSetChanged();
        if (handRed.getCode() == 200) {
            // On code 200 a new-user packet shows the amount on OnlineRedActivity, and any other
            // type passes the whole answer body to RedActivity.
            if (msg.getType().equals("newred")) {
                Intent intent = new Intent(getContext(), OnlineRedActivity.class);
                intent.putExtra("type", "在线红包");
                intent.putExtra("money", handRed.getBody().getMoney());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), RedActivity.class);
                intent.putExtra("handRed", handRed.getBody());
                startActivity(intent);
            }
        } else if (handRed.getCode() == 201) {
            msg.setRed_status(1);
            groupAdapter.setData(position, msg);
            groupAdapter.notifyDataSetChanged();
            // The dialog is built only on the first 201 answer. Its listener is set on each answer,
            // so the details are those of this message.
            if (overdueRedDialog == null) {
                overdueRedDialog = new OverdueRedDialog(getContext());
            }
            overdueRedDialog.SetOnClickListener(() -> {
                Intent intent = new Intent(getContext(), RedActivity.class);
                intent.putExtra("Rid", msg.getRid());
                startActivity(intent);
            });
            overdueRedDialog.show();

        } else {
            MyUtils.show(handRed.getMsg());
        }
    }

    /**
     * With is_force 1 the update dialog can't be closed by back or an outside touch; any other
     * value allows both.
     */
    @Override
    public void OnVersion(BaseResult<Version> version) {
        if (version.getCode() == 200) {
            VersionDialog versionDialog = new VersionDialog(getContext(), version.getBody());
            if (version.getBody().getIs_force() == 1) {
                versionDialog.setCanceledOnTouchOutside(false);
                versionDialog.setCancelable(false);
            } else {
                versionDialog.setCanceledOnTouchOutside(true);
                versionDialog.setCancelable(true);
            }
            versionDialog.show();
        }
    }

    /**
     * The isStart flag only decides whether a non-zero count also triggers a feed refresh.
     */
    @Override
    public void OnUnclaimed(BaseResult<Message> result, boolean isStart) {
        if (result.getCode() == 200) {
            if (result.getBody().getNum() != 0) {
                // Shows the unclaimed count, e.g. 2 gives "2个红包未领取".
                msg.setText(result.getBody().getNum() + "个红包未领取");
                msg.setVisibility(View.VISIBLE);
                message = result.getBody();
                if (!isStart) {
                    smartRefreshLayout.autoRefresh();
                }
            } else {

                // When there are no unclaimed packets, the label is hidden until a count comes back,
                // and the stored message keeps its previous value.
                msg.setVisibility(View.GONE);
            }
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    /**
     * Code 10 carries the new balance as text, shown through AutoNumber's setText with a Handler,
     * and re-reads the level from the stored user; code 0 reloads the user; code 90 shows the
     * unclaimed banner.
     */
    @Override
    public void onEventBase(BaseMessage<String> event) {
        super.onEventBase(event);
        if (event.getCode() == 10) {
            total.setText(event.getData(), TextView.BufferType.NORMAL, new Handler());
            level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        } else if (event.getCode() == 0) {
            Presenter.personal();
        } else if (event.getCode() == 90) {
            hb_receive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The feed poll and the reminder started in init end with the view.
        pollDisposable.dispose();
        reminderDisposable.dispose();
    }
}
