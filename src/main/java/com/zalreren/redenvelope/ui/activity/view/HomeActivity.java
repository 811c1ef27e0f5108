/*
 * Hosts a four-tab home screen: a pager of four fragments in fixed order (red package, make money,
 * task, cash out). The page changes on tab taps, on event-bus codes handled in onEventBase, and on
 * a new intent. Page changes after setup reach MyPagerChangeListener, which highlights only the
 * selected tab. A badge on the task tab shows a count, seeded from the stored user and updated by
 * code 50 events. Dismissing the task-icon guide opens the task page and posts code 70. Back needs
 * a second press within two seconds to end the process.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.CommPagerAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.ui.Fragment.view.CashOutFragment;
import com.zalreren.redenvelope.ui.Fragment.view.MakeMoneyFragment;
import com.zalreren.redenvelope.ui.Fragment.view.RedPackageFragment;
import com.zalreren.redenvelope.ui.Fragment.view.TaskFragment;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.Simple4Component;
import com.zalreren.redenvelope.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {


    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    @BindView(R.id.hongb)
    ImageView hongb;
    @BindView(R.id.money)
    ImageView money;
    @BindView(R.id.task)
    ImageView task;
    @BindView(R.id.cashout)
    ImageView cashout;
    /**
     * Start page read once in init; being static, it is shared by all instances and can be set
     * before this activity is created.
     */
    public static int PageChange = 0;
    @BindView(R.id.txt_hongb)
    TextView txt_hongb;
    @BindView(R.id.txt_money)
    TextView txt_money;
    @BindView(R.id.txt_task)
    TextView txt_task;
    @BindView(R.id.txt_cashout)
    TextView txt_cashout;
    @BindView(R.id.task_num)
    TextView task_num;
    @BindView(R.id.task_img)
    ImageView task_img;

    int PERMISSIONS_REQUEST_CODE = 1000;
    /**
     * Pages in tab order; a page's position here is the index every setCurrentItem call uses.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        // 动态权限申请

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The storage permission is checked only above API 21; at 21 or below neither the
            // request nor initFile runs here. When it is already granted, initFile runs at once;
            // otherwise it runs from onRequestPermissionsResult once the user grants it.
            int storagePermission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, getPermissions(),PERMISSIONS_REQUEST_CODE);
            } else {
                initFile();
            }
        }



        fragments = new ArrayList<>();

        fragments.add(new RedPackageFragment());
        fragments.add(new MakeMoneyFragment());
        fragments.add(new TaskFragment());
        fragments.add(new CashOutFragment());


        // The adapter gets its own copy of the list, so later changes to fragments do not reach
        // the pager.
        CommPagerAdapter adapter = new CommPagerAdapter(getSupportFragmentManager(), new ArrayList<>(fragments), null);
        viewpage.setAdapter(adapter);

        // This runs before the page listener is attached, so this first selection skips
        // onPageSelected; the highlight set just below is for tab 0.
        viewpage.setCurrentItem(PageChange);
        viewpage.setEnabled(false);
        // A limit equal to the page count (4) keeps every fragment alive across tab switches
        // instead of recreating it.
        viewpage.setOffscreenPageLimit(fragments.size());

        hongb.setImageResource(R.mipmap.icon_hongb_select);
        money.setImageResource(R.mipmap.icon_money_normal);
        task.setImageResource(R.mipmap.icon_task_normal);
        cashout.setImageResource(R.mipmap.icon_cashout_normal);

        txt_hongb.setTextColor(getResources().getColor(R.color.c_D23F35));
        txt_money.setTextColor(getResources().getColor(R.color.c_999999));
        txt_task.setTextColor(getResources().getColor(R.color.c_999999));
        txt_cashout.setTextColor(getResources().getColor(R.color.c_999999));

        viewpage.setOnPageChangeListener(new MyPagerChangeListener());

        // Appending "" turns any msg value into a String, so a null shows as the text "null"; "0"
        // hides the badge.
        Task(DataUtils.getInstance().getUser().getMsg()+"");

    }


    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Each case gives one tab its select icon and colour c_D23F35, and the other three
            // their normal icon and c_999999; indices outside 0–3 change nothing. A new page needs
            // a case here and a tab in onViewClicked.
            switch (i) {
                case 0:
                    viewpage.setCurrentItem(0);
                    hongb.setImageResource(R.mipmap.icon_hongb_select);
                    money.setImageResource(R.mipmap.icon_money_normal);
                    task.setImageResource(R.mipmap.icon_task_normal);
                    cashout.setImageResource(R.mipmap.icon_cashout_normal);

                    txt_hongb.setTextColor(getResources().getColor(R.color.c_D23F35));
                    txt_money.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_task.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_cashout.setTextColor(getResources().getColor(R.color.c_999999));
                    break;
                case 1:
                    viewpage.setCurrentItem(1);
                    hongb.setImageResource(R.mipmap.icon_hongb_normal);
                    money.setImageResource(R.mipmap.icon_money_select);
                    task.setImageResource(R.mipmap.icon_task_normal);
                    cashout.setImageResource(R.mipmap.icon_cashout_normal);

                    txt_hongb.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_money.setTextColor(getResources().getColor(R.color.c_D23F35));
                    txt_task.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_cashout.setTextColor(getResources().getColor(R.color.c_999999));
                    break;
                case 2:
                    viewpage.setCurrentItem(2);
                    hongb.setImageResource(R.mipmap.icon_hongb_normal);
                    money.setImageResource(R.mipmap.icon_money_normal);
                    task.setImageResource(R.mipmap.icon_task_select);
                    cashout.setImageResource(R.mipmap.icon_cashout_normal);

                    txt_hongb.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_money.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_task.setTextColor(getResources().getColor(R.color.c_D23F35));
                    txt_cashout.setTextColor(getResources().getColor(R.color.c_999999));
                    break;
                case 3:
                    viewpage.setCurrentItem(3);
                    hongb.setImageResource(R.mipmap.icon_hongb_normal);
                    money.setImageResource(R.mipmap.icon_money_normal);
                    task.setImageResource(R.mipmap.icon_task_normal);
                    cashout.setImageResource(R.mipmap.icon_cashout_select);

                    txt_hongb.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_money.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_task.setTextColor(getResources().getColor(R.color.c_999999));
                    txt_cashout.setTextColor(getResources().getColor(R.color.c_D23F35));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Maps each tab container to its page: hongb 0, money 1, task 2, cashout 3; highlighting then
     * follows through MyPagerChangeListener.
     */
    @OnClick({R.id.cashout_Layout, R.id.hongb_Layout, R.id.task_Layout, R.id.money_Layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cashout_Layout:
                viewpage.setCurrentItem(3);
                break;
            case R.id.hongb_Layout:
                viewpage.setCurrentItem(0);
                break;
            case R.id.task_Layout:
                viewpage.setCurrentItem(2);
                break;
            case R.id.money_Layout:
                viewpage.setCurrentItem(1);
                break;
        }
    }
    public void setCurrentItem(int index){
        viewpage.setCurrentItem(index);
    }

    /**
     * When the activity is brought back with a new intent, this posts a code 90 message and then
     * returns to the first page.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventUtil.post(new BaseMessage<>(false, 90, ""));
        viewpage.setCurrentItem(0);
    }

    /**
     * Bus codes: 30 opens the cash-out page, 50 sets the badge from the message data, 60 shows the
     * task-icon guide; other codes get only the base handling.
     */
    @Override
    public void onEventBase(BaseMessage<String> event) {
        super.onEventBase(event);
        if(event.getCode()==30){
            setCurrentItem(3);
        }else if(event.getCode()==50){
            Task(event.getData());
        }else if(event.getCode()==60){
            showGuideView3(task_img);
        }
    }

    /**
     * Only the exact string "0" hides the badge; any other value, even an empty string, is shown
     * as is. num must not be null.
     */
    public void Task(String num){
        if(num.equals("0")){
            task_num.setVisibility(View.GONE);
        }else{
            task_num.setVisibility(View.VISIBLE);
            task_num.setText(num);
        }
    }

    /**
     * Dims the screen (alpha 150) and spotlights the target with corner 80 and padding 40 as
     * passed to GuideBuilder, with Simple4Component drawn on top.
     */
    public void showGuideView3(View targetView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(150)
                .setHighTargetCorner(80)
                .setHighTargetPadding(40);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // The task page opens first. The code 70 message goes out 300 ms later through a
                // Handler on this thread's looper, after this callback has returned.
                setCurrentItem(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventUtil.post(new BaseMessage<>(false, 70, ""));
                    }
                }, 300);

            }
        });
        builder.addComponent(new Simple4Component());
        builder.createGuide().show(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the first entry of
        // getPermissions(). A denial just shows a message and does not ask again.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initFile();
            } else {
                MyUtils.show("拒绝权限");
            }
        }
    }
    /**
     * Time of the last back press that showed the prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed without calling super, so the default back action never runs; exit()
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a prompt at t=10 000 ms, then a press at 11 500 gives 1 500 ≤ 2000 and quits. A
        // press at 12 500 instead gives 2 500, which prompts again and resets the time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            MyUtils.show("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // finish() alone would close only this screen; System.exit(0) ends the whole process.
            System.exit(0);
        }
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_main;
    }
}
