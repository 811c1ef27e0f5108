/*
 * Shows a list of reward tasks in a RecyclerView and runs the claim flow through an injected
 * presenter. init injects the presenter and wires the adapter, whose row clicks either claim a
 * reward for the row's id and tag or move to the screen for that tag. onResume asks for tasks, and
 * the presenter answers through the On... callbacks. A task list fills the adapter, a 201 answer
 * shows an empty view with a countdown that reloads tasks when it ends, and a granted reward opens
 * a coupon dialog that can lead to a reward video and a doubling request. When the guide overlay
 * is dismissed, a dialog follows that can open the overlay-permission settings.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.TaskAdapter;
import com.zalreren.redenvelope.base.BaseFragment;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TaskCoupon;
import com.zalreren.redenvelope.entity.TaskTotal;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.ui.Dialog.CouponsDialog;
import com.zalreren.redenvelope.ui.Dialog.LevelDialog;
import com.zalreren.redenvelope.ui.Dialog.PowerDialog;
import com.zalreren.redenvelope.ui.Fragment.Module.TaskModule;
import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;
import com.zalreren.redenvelope.ui.Fragment.component.DaggerTaskComponent;
import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;
import com.zalreren.redenvelope.utils.CountDownHelper;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.Muti2Component;
import com.zalreren.redenvelope.utils.MyUtils;

import ezy.assist.compat.SettingsCompat;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

public class TodayFragment extends BaseFragment implements TaskContacts.View {


    /**
     * Set by the inject call in init. Every request in this fragment goes through it, so injection
     * has to happen before any listener or onResume uses it.
     */
    @Inject
    TaskPresenter Presenter;
    String Code;
    String Name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TaskAdapter taskAdapter;
    /**
     * Inflated once in init and reused for each 201 answer. Its time TextView shows the countdown.
     */
    View empty;
    /**
     * Holds at most one running countdown. It is replaced on each 201 answer and destroyed with
     * the view.
     */
    CountDownHelper mCountDownHelper;

    @Override
    protected int setLayoutId() {
        return R.layout.today_fragment;
    }

    @Override
    protected void init() {
        // Injection comes first because every listener and lifecycle callback below reads
        // Presenter.
        DaggerTaskComponent.builder().appComponent(MyApplication.getAppComponent())
                .taskModule(new TaskModule(this)).build().inject(this);
        // Inflated without a parent so the adapter can attach it later as its empty view.
        empty = getLayoutInflater().inflate(R.layout.task_empty, null);
        taskAdapter = new TaskAdapter(getContext(), R.layout.rask_item);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(taskAdapter);

        // Receive maps a tag to an ad code and label before claiming. Go maps the same tags to a
        // home tab or an activity.
        taskAdapter.setOnClickListener(new TaskAdapter.OnReceiveClickListener() {
            @Override
            public void Receive(String id, String tag) {

                // Code and Name are set before requesting the reward. A tag not listed here leaves
                // the values from the previous click.
                if (tag.equals("online_red")) {//在线红包
                    Code = AdCode.Online_task;
                    Name = "在线红包任务";
                } else if (tag.equals("turn_red")) {//幸运大转盘
                    Code = AdCode.luckySpin_task;
                    Name = "幸运大转盘任务";
                } else if (tag.equals("video_red")) {//看视频红包
                    Code = AdCode.Video_task;
                    Name = "看视频红包任务";
                } else if (tag.equals("sign_red")) {//签到红包
                    Code = AdCode.SignIn_task;
                    Name = "签到红包任务";
                } else if (tag.equals("lucky_red")) {//翻红包
                    Code = AdCode.TurnRed_task;
                    Name = "翻红包任务";
                } else if (tag.equals("hand_red")) {//手气红包
                    Code = AdCode.luckyAngPow_task;
                    Name = "手气红包任务";
                } else if (tag.equals("rain_red")) {
                    Code = AdCode.Redrain_task;
                    Name = "红包雨任务";
                }
                // The claim is sent for every tag, known or not. The answer arrives in
                // OnGetTaskReward.
                Presenter.getTaskReward(id, tag);
            }

            @Override
            public void Go(String tag) {
                // online_red and hand_red switch the home pager to item 0, and video_red and
                // sign_red switch it to item 1. The cast requires the host to be a HomeActivity.
                // An unknown tag does nothing.
                if (tag.equals("online_red")) {
                    ((HomeActivity) getActivity()).setCurrentItem(0);
                } else if (tag.equals("turn_red")) {//幸运大转盘
                    startActivity(new Intent(getContext(), LuckDrawActivity.class));
                } else if (tag.equals("video_red")) {
                    ((HomeActivity) getActivity()).setCurrentItem(1);
                } else if (tag.equals("sign_red")) {
                    ((HomeActivity) getActivity()).setCurrentItem(1);
                } else if (tag.equals("lucky_red")) {
                    startActivity(new Intent(getContext(), TurnRedActivity.class));
                } else if (tag.equals("hand_red")) {
                    ((HomeActivity) getActivity()).setCurrentItem(0);
                } else if (tag.equals("rain_red")) {
                    startActivity(new Intent(getContext(), RedEenvelopeRainActivity.class));
                }
            }
        });
    }

    @Override
    public void onEventBase(BaseMessage<String> stringBaseMessage) {
        super.onEventBase(stringBaseMessage);
    }

    /**
     * Highlights the given view with a rounded overlay that ignores touches outside it. Dismissing
     * the overlay opens the permission dialog.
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
                PowerDialog powerDialog = new PowerDialog(getContext());
                powerDialog.SetOnClickListener(() -> {
                    // The settings screen is opened only while overlay drawing is still not
                    // allowed.
                    if (!SettingsCompat.canDrawOverlays(getActivity())) {
                        openDrawOverlaySettings();
                    }
                });
                powerDialog.show();
            }
        });
        builder.addComponent(new Muti2Component());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    /**
     * 打开悬浮窗权限设置界面
     */
    private void openDrawOverlaySettings() {


        // From API 23 the settings action is read from Settings by reflection and aimed at this
        // app's package. Any exception on that path shows a toast asking the user to grant the
        // permission by hand. Older versions go through SettingsCompat instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            try {
                Context context = getActivity();
                Class clazz = Settings.class;
                Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");

                // field.get(null) reads the static constant, and its string value becomes the
                // intent action.
                Intent intent = new Intent(field.get(null).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI points the settings screen at this app rather than at the
                // general list.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                MyUtils.show("请在悬浮窗管理中打开权限");
            }
        } else {
            SettingsCompat.manageDrawOverlays(getActivity());
        }
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks are reloaded on every resume, so returning from a task screen refreshes the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Presenter.getTask();
            }
        }, 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A countdown still running ends with the view.
        if (mCountDownHelper != null) mCountDownHelper.destory();
    }

    @Override
    public void OngetDemo(BaseResult<List<Game>> result) {

    }

    @Override
    public void OnGetTask(BaseResult<TaskTotal> result) {
        // A 200 answer replaces the list with the body's tasks. A 201 answer means tasks are not
        // available yet, and its msg holds the seconds to wait. Any other code is shown as a
        // toast.
        if (result.getCode() == 200) {
            taskAdapter.setNewInstance(result.getBody().getTask());
        } else if (result.getCode() == 201) {
            TextView time = empty.findViewById(R.id.time);
            // msg has to be a decimal integer string, otherwise parseInt throws. The value is
            // widened to long before multiplying, so for msg "90" the helper gets 90 * 1000 =
            // 90000 ms without int overflow on large values.
            long seconds = Integer.parseInt(result.getMsg());
            // A countdown from an earlier answer is stopped before the new one starts.
            if (mCountDownHelper != null) mCountDownHelper.destory();
            mCountDownHelper = new CountDownHelper(seconds * 1000);
            mCountDownHelper.startCompute();
            mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
                @Override
                public void countDown(String day, String hour, String minute, String second) {
                    // The day part is left out of the text, so only hours, minutes and seconds
                    // appear.
                    time.setText(hour + ":" + minute + ":" + second);
                }

                @Override
                public void countDownFinish() {
                    // When the wait ends, the helper is released and tasks are requested again. A
                    // 200 answer to that request refills the list.
                    mCountDownHelper.destory();
                    Presenter.getTask();
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0, 1000);
                }
            });
            // The data is cleared before the empty view is set, so the adapter shows the countdown
            // view instead of stale tasks.
            taskAdapter.getData().clear();
            taskAdapter.notifyDataSetChanged();
            taskAdapter.setEmptyView(empty);
        } else {
            MyUtils.show(result.getMsg());
        }

    }

    /**
     * 领取任务奖励回调
     */
    @Override
    public void OnGetTaskReward(BaseResult<TaskCoupon> result, String type) {
        // A 200 answer refreshes the list and opens a coupon dialog whose button can play a reward
        // video. A 202 answer refreshes the list and the user profile, and the profile answer then
        // opens the level dialog. Other codes are shown as a toast.
        if (result.getCode() == 200) {
            Presenter.getTask();
            CouponsDialog couponsDialog = new CouponsDialog(getActivity(), true, "");
            couponsDialog.setOnClickListener(new CouponsDialog.OnClickListener() {
                @Override
                public void submit(boolean isAd) {
                    // A new ad helper is created on each submit. Show plays the loaded video, and
                    // OnAdClose decides whether to request doubling.
                    XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(getActivity());
                    xDreamAdUtil.loadRewardVideoAd(getActivity(), AdCode.watchTheVideoTask);
                    xDreamAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                        @Override
                        public void Show(TTRewardVideoAd ttRewardVideoAd) {
                            ttRewardVideoAd.showRewardVideoAd(getActivity());
                        }

                        @Override
                        public void OnAdClose(boolean isReward) {
                            // Doubling is requested when the ad closes with its reward verified. It
                            // uses the tid from the original reward result.
                            if (isReward) Presenter.doubleCoupon(result.getBody().getTid());
                        }

                        @Override
                        public void Complete() {

                        }
                    });
                }
            });
            couponsDialog.show();

        } else if (result.getCode() == 202) {
            Presenter.getTask();
            Presenter.personal();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnReward(BaseResult<Red> result) {
        // A 200 answer reloads the task list. Other codes show the server message.
        if (result.getCode() == 200) {
            Presenter.getTask();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnPersonal(BaseResult<User> result) {
        if (result.getCode() == 200) {
            // The fetched user is stored in the shared DataUtils instance before the level dialog
            // shows its level as text.
            DataUtils.getInstance().setUser(result.getBody());
            new LevelDialog(getContext(), result.getBody().getLevel() + "").show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnSuccessDemo(BaseResult<String> result, int id, boolean canDouble) {

    }

    @Override
    public void OnDoubleCoupon(BaseResult<String> result) {
        if (result.getCode() == 200) {
            // This dialog is built with false and the server's body string. Its submit does
            // nothing, so it only displays the doubled result.
            CouponsDialog couponsDialog = new CouponsDialog(getActivity(), false, result.getBody());
            couponsDialog.setOnClickListener(new CouponsDialog.OnClickListener() {
                @Override
                public void submit(boolean isAd) {

                }
            });
            couponsDialog.show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
