/*
 * Shows the task tab: a header with the stored user's avatar, level, balance and coupon count, two
 * pager tabs, and a task list the presenter fills. init injects the presenter, fills the header
 * from DataUtils and wires the task adapter, whose Receive and Go callbacks request a reward or
 * navigate by task tag. onResume and refreshLoad ask the presenter for tasks, and OnGetTask either
 * fills the list or, on code 201, shows an empty view with a countdown that fetches again when it
 * ends. Bus events with code 10 refresh the header, and code 70 starts a two-step guide overlay
 * whose end posts code 80.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.adapter.CommPagerAdapter;
import com.zalreren.redenvelope.adapter.TaskAdapter;
import com.zalreren.redenvelope.base.BaseFragment;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.Tag;
import com.zalreren.redenvelope.entity.TaskCoupon;
import com.zalreren.redenvelope.entity.TaskTotal;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.ui.Dialog.LevelDialog;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.Fragment.Module.TaskModule;
import com.zalreren.redenvelope.ui.Fragment.Presenter.TaskPresenter;
import com.zalreren.redenvelope.ui.Fragment.component.DaggerTaskComponent;
import com.zalreren.redenvelope.ui.Fragment.contacts.TaskContacts;
import com.zalreren.redenvelope.ui.activity.view.HomeActivity;
import com.zalreren.redenvelope.ui.activity.view.LuckDrawActivity;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity;
import com.zalreren.redenvelope.ui.activity.view.RedEenvelopeRainActivity;
import com.zalreren.redenvelope.ui.activity.view.SetActivity;
import com.zalreren.redenvelope.ui.activity.view.TurnRedActivity;
import com.zalreren.redenvelope.utils.CountDownHelper;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.Simple2Component;
import com.zalreren.redenvelope.utils.Simple3Component;
import com.zalreren.redenvelope.widget.AutoNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Acts as the TaskContacts view: requests go out through the injected Presenter, and answers come
 * back through the On... methods below.
 */
public class TaskFragment extends BaseFragment implements TaskContacts.View {
    /**
     * Set by DaggerTaskComponent at the start of init, so it is null until init runs and no
     * presenter call may come earlier.
     */
    @Inject
    TaskPresenter Presenter;
    private CommPagerAdapter pagerAdapter;
    /**
     * Holds DemoFragment and TodayFragment in tab order, and its size also sets how many pages the
     * pager keeps alive.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.Pager)
    ViewPager viewPager;
    @BindView(R.id.xTablayout)
    XTabLayout tabLayout;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.level_2)
    TextView level_2;
    @BindView(R.id.level_3)
    RelativeLayout level_3;
    @BindView(R.id.howToPlay)
    TextView howToPlay;
    @BindView(R.id.total)
    AutoNumber total;
    @BindView(R.id.platform_revenue)
    TextView platform_revenue;
    @BindView(R.id.vip_revenue)
    TextView vip_revenue;
    @BindView(R.id.info)
    ConstraintLayout info;
    @BindView(R.id.total_Layout)
    LinearLayout total_Layout;
    @BindView(R.id.member_vip)
    LinearLayout member_vip;
    TaskAdapter taskAdapter;
    /**
     * Loaded once in init and reused for the balance label and, in OnGetTask, for both revenue
     * labels.
     */
    Typeface face;
    /**
     * Inflated once in init and reused as the list's empty view on code 201, where its time label
     * shows the countdown.
     */
    View empty;
    /**
     * Countdown for the code 201 case; each new one is created only after the previous one is
     * destroyed, so at most one runs.
     */
    CountDownHelper mCountDownHelper;
    @BindView(R.id.coupon)
    TextView coupon;
    LevelDialog levelDialog;
    RedRingDialog redRingDialog;
    /**
     * Ad code and label picked from the tag of the most recent reward request.
     */
    String Code, Name;

    public TaskFragment() {
        // Required empty public constructor
    }

    @Override
    protected int setLayoutId() {
        return R.layout.task_fragment;
    }

    @Override
    protected void init() {
        // Injection must come first because the adapter callbacks and later lifecycle methods all
        // call Presenter; TaskModule receives this fragment as the view.
        DaggerTaskComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .taskModule(new TaskModule(this))
                .build()
                .inject(this);
        // The same image serves as placeholder and error image, so the round avatar shows it while
        // loading and when loading fails.
        RequestOptions options = RequestOptions.circleCropTransform();
        options.placeholder(R.mipmap.tx);
        options.error(R.mipmap.tx);
        Glide.with(getContext()).load(DataUtils.getInstance().getUser().getAvatar()).apply(options).into(avatar);
        empty = getLayoutInflater().
                inflate(R.layout.task_empty, null);
        taskAdapter = new TaskAdapter(getContext(), R.layout.rask_item);
        taskAdapter.setOnClickListener(new TaskAdapter.OnReceiveClickListener() {
            // Maps the task tag to an ad code and label, then asks for the reward. A tag outside
            // the seven listed leaves Code and Name as the previous call set them and still calls
            // getTaskReward; a null tag throws.
            @Override
            public void Receive(String id, String tag) {
                if (tag.equals("online_red")) {
                    Code = AdCode.Online_task;
                    Name = "在线红包任务";
                } else if (tag.equals("turn_red")) {
                    Code = AdCode.luckySpin_task;
                    Name = "幸运大转盘任务";
                } else if (tag.equals("video_red")) {
                    Code = AdCode.Video_task;
                    Name = "看视频红包任务";
                } else if (tag.equals("sign_red")) {
                    Code = AdCode.SignIn_task;
                    Name = "签到红包任务";
                } else if (tag.equals("lucky_red")) {
                    Code = AdCode.TurnRed_task;
                    Name = "翻红包任务";
                } else if (tag.equals("hand_red")) {
                    Code = AdCode.luckyAngPow_task;
                    Name = "手气红包任务";
                } else if (tag.equals("rain_red")) {
                    Code = AdCode.Redrain_task;
                    Name = "红包雨任务";
                }
                Presenter.getTaskReward(id, tag);
            }

            // Sends the user to where the task is done: online_red and hand_red select home page
            // 0, video_red and sign_red select page 1, and the other three open an activity;
            // unknown tags do nothing. The page branches cast the host to HomeActivity, so this
            // fragment must sit in that activity.
            @Override
            public void Go(String tag) {
                if (tag.equals("online_red")) {
                    ((HomeActivity) getActivity()).setCurrentItem(0);
                } else if (tag.equals("turn_red")) {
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
        // Must load before OnGetTask runs, since that callback applies face to the revenue labels.
        face = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINAlternateBold.ttf");
        total.setTypeface(face);
        // The header is filled from the locally stored user; onEventBase code 10 fills it again
        // after the stored user changes.
        total.setText(DataUtils.getInstance().getUser().getMoney());
        level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
        level_2.setText(DataUtils.getInstance().getUser().getLevel() + "");
        coupon.setText(DataUtils.getInstance().getUser().getCoupon() + "红包券");
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SetActivity.class));
            }
        });
        total_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), QuestionActivity.class));
            }
        });
        // Tab order here must match the order of fragments added below, since page i is shown
        // under title i.
        List<Tag> tags_title = new ArrayList<>();
        tags_title.add(new Tag("有奖试玩", 1));
        tags_title.add(new Tag("今日任务", 2));
        List<String> titles = new ArrayList<>();
        // The stream API needs API 24. Below that, titles stays empty and titleArray has length 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            titles = tags_title.stream().map(tag -> tag.getTag_name()).collect(Collectors.toList());
        }
        String[] titleArray = titles.toArray(new String[titles.size()]);
        fragments.clear();
        for (Tag tag : tags_title) {
            tabLayout.addTab(tabLayout.newTab().setText(tag.getTag_name()));
        }
        fragments.add(new DemoFragment());
        fragments.add(new TodayFragment());
        // The child fragment manager ties the two pages to this fragment's lifecycle, not the
        // activity's.
        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, titleArray);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With two pages this limit is 2, so neither page is destroyed when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 显示新手指示
     */
    public void showGuideView(View target) {
        // First guide step, shown on member_vip when code 70 arrives: a dim overlay of alpha 150
        // with the target cut out at corner radius 20 and padding 10, closed by any touch.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setAutoDismiss(true)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Chains the second step, so level_3 is highlighted only after the first overlay
                // is dismissed.
                showGuideView3(level_3);
            }
        });
        Simple2Component component = new Simple2Component();
        component.setOnClickListener(new Simple2Component.OnClickListener() {
            @Override
            public void close() {
            }
        });
        builder.addComponent(component);//添加刚才新建的Component
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(getActivity());
    }

    /**
     * Second guide step on level_3, without auto-dismiss; its dismissal posts code 80 on the event
     * bus to signal that the guide is over.
     */
    public void showGuideView3(View target) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                EventUtil.post(new BaseMessage<>(false, 80, ""));
            }
        });
        builder.addComponent(new Simple3Component());//添加刚才新建的Component
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void refreshLoad() {
        super.refreshLoad();
        // Fetches tasks 500 ms after the refresh begins rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Presenter.getTask();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tasks are fetched on each resume, so returning from a task activity shows updated
        // progress.
        Presenter.getTask();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A countdown still running ends with the view.
        if (mCountDownHelper != null) mCountDownHelper.destory();
    }

    @Override
    public void onEventBase(BaseMessage<String> event) {
        super.onEventBase(event);
        // Code 10 carries the new balance as data; level and coupon are read again from the stored
        // user, which OnPersonal updates before posting this code.
        if (event.getCode() == 10) {
            total.setText(event.getData(), TextView.BufferType.NORMAL, new Handler());
            level.setText("LV." + DataUtils.getInstance().getUser().getLevel());
            level_2.setText(DataUtils.getInstance().getUser().getLevel() + "");
            coupon.setText(DataUtils.getInstance().getUser().getCoupon() + "红包券");
        } else if (event.getCode() == 70) {
            // Code 70 starts the two-step guide.
            showGuideView(member_vip);
        }
    }

    @Override
    public void OnGetTask(BaseResult<TaskTotal> result) {
        // Code 200 means tasks are available: revenues are shown and the adapter's list is
        // replaced with the new tasks.
        if (result.getCode() == 200) {
            vip_revenue.setText(result.getBody().getVip_revenue());
            vip_revenue.setTypeface(face);
            platform_revenue.setText(result.getBody().getPlatform_revenue());
            platform_revenue.setTypeface(face);
            taskAdapter.setNewInstance(result.getBody().getTask());
        } else if (result.getCode() == 201) {
            vip_revenue.setText(result.getBody().getVip_revenue());
            vip_revenue.setTypeface(face);
            platform_revenue.setText(result.getBody().getPlatform_revenue());
            platform_revenue.setTypeface(face);
            TextView time = empty.findViewById(R.id.time);
            long timeToday = Integer.parseInt(result.getMsg());
            // A countdown from an earlier answer is stopped before the new one starts.
            if (mCountDownHelper != null) mCountDownHelper.destory();
            mCountDownHelper = new CountDownHelper(timeToday * 1000);
            mCountDownHelper.startCompute();
            mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
                @Override
                public void countDown(String day, String hour, String minute, String second) {
                    time.setText(hour + ":" + minute + ":" + second);
                }

                @Override
                public void countDownFinish() {
                    // When the countdown ends it is destroyed and tasks are fetched again, which
                    // can bring either a list or another countdown.
                    mCountDownHelper.destory();
                    Presenter.getTask();
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0, 1000);
                }
            });
            // The old list is cleared so that the empty view with the countdown is what shows.
            taskAdapter.getData().clear();
            taskAdapter.notifyDataSetChanged();
            taskAdapter.setEmptyView(empty);
        } else {
            MyUtils.show(result.getMsg());
        }
        // Code 0 is posted after every outcome, errors included.
        EventUtil.post(new BaseMessage<>(false, 0, ""));
    }

    @Override
    public void OnReward(BaseResult<Red> result) {
        // A successful reward only triggers a new task fetch, so the list shows the claimed state
        // from the server.
        if (result.getCode() == 200) {
            Presenter.getTask();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnPersonal(BaseResult<User> result) {
        if (result.getCode() == 200) {
            // The stored user is replaced before code 10 is posted, so onEventBase reads the new
            // level and coupon; then a dialog shows the new level.
            DataUtils.getInstance().setUser(result.getBody());
            EventUtil.post(new BaseMessage<>(false, 10, result.getBody().getMoney()));
            levelDialog = new LevelDialog(getContext(), result.getBody().getLevel() + "");
            levelDialog.show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    /**
     * The remaining contract callbacks take no action in this view.
     */
    @Override
    public void OnDoubleCoupon(BaseResult<String> result) {

    }

    @Override
    public void OngetDemo(BaseResult<List<Game>> result) {

    }

    @Override
    public void OnSuccessDemo(BaseResult<String> result, int id, boolean canDouble) {
    }

    @Override
    public void OnGetTaskReward(BaseResult<TaskCoupon> result, String type) {
    }

}
