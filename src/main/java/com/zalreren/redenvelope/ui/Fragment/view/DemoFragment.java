/*
 * Shows a list of games fetched through the task presenter and lets each row either claim a reward
 * or download and install the game's APK. A claim calls SuccessDemo with "0". A successful result
 * opens a coupon dialog whose button plays a rewarded video, and a granted reward claims again
 * with "1". Downloads go to the external Download folder, and each progress value is pushed to the
 * row on the main thread. The list is fetched again 300 ms after every resume. An event with code
 * 80 shows a highlight guide over the adapter's item view, and dismissing that guide offers a
 * dialog that leads to the overlay-permission settings.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.android.common.logging.Log;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.GameAdapter;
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
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DownloadUtil;
import com.zalreren.redenvelope.utils.Muti2Component;
import com.zalreren.redenvelope.utils.MyUtils;

import ezy.assist.compat.SettingsCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

public class DemoFragment extends BaseFragment implements TaskContacts.View {

    String Code;
    String Name;
    /**
     * Filled by the Dagger component in init, so it is null until init has run; every listener and
     * callback below depends on it.
     */
    @Inject
    TaskPresenter Presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    GameAdapter gameAdapter;
    View empty;

    @Override
    protected int setLayoutId() {
        return R.layout.today_fragment;
    }

    @Override
    protected void init() {
        // Injection must come before the listener is attached, because both the row callbacks and
        // onResume call Presenter. TaskModule(this) hands this fragment to the presenter as the
        // TaskContacts.View that receives the On* results below.
        DaggerTaskComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .taskModule(new TaskModule(this)).build()
                .inject(this);

        gameAdapter = new GameAdapter(getContext(), R.layout.game_demo_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gameAdapter);

        gameAdapter.setOnClickListener(new GameAdapter.OnReceiveClickListener() {
            @Override
            public void Receive(int id) {
                // The row button always claims with "0"; only the rewarded-video path in
                // OnSuccessDemo claims with "1".
                Presenter.SuccessDemo(id, "0");
            }

            @Override
            public void Go(Game bean, int Position) {
                MyUtils.show("应用正在下载中，请耐心等待");
                // The target path is the external storage root plus "/Download/" plus the game
                // name plus ".apk"; for example, a game named "abc" maps to
                // ".../Download/abc.apk".
                final String fileSaveDir = Environment.getExternalStorageDirectory() + "/Download/";
                final String fileUrl = fileSaveDir + bean.getName() + ".apk";
                File file = new File(fileUrl);
                // The name comes from the game data, so a value such as "../x" would resolve
                // outside the Download folder. The canonical-path check makes Go return without
                // downloading or installing in that case.
                if (!isInsideDir(new File(fileSaveDir), file)) {
                    return;
                }
                // Any file already present at that path goes straight to the installer, and no
                // download is started.
                if (file.exists()) {
                    installAPK(file);
                } else {
                    DownloadUtil.get().download(bean.getDownload(), fileSaveDir, bean.getName() + ".apk", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            installAPK(file);
                        }

                        @Override
                        public void onDownloading(int progress) {
                            // The progress is stored on the bean, but the adapter refresh is
                            // posted to the main looper, because RecyclerView may only be changed
                            // on the UI thread.
                            bean.setProgress(progress);
                            Log.e("progress+++++", "%" + progress);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    gameAdapter.setData(Position, bean);
                                }
                            });
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            Log.e("Exception+++++", e.getMessage());
                            // The failure message is shown as a toast through the main looper, for
                            // the same reason.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    MyUtils.show(e.getMessage());
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. The separator
     * is appended so that a sibling such as ".../Download2/a.apk" does not match the prefix
     * ".../Download". An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns without doing anything if the file is missing. On API 24 and above,
     * FileProvider.getUriForFile needs a FileProvider registered under this exact authority, and
     * the read grant lets the installer open the content URI. Below API 24, a plain file URI is
     * passed instead.
     */
    private void installAPK(File file) {
        if (!file.exists()) return;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);//"android.intent.action.VIEW"
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            uri = FileProvider.getUriForFile(getContext(), "com.zalreren.redenvelope.fileProvider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {//如果SDK版本<24，直接传递file://形式的Uri
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        getContext().startActivity(intent);
    }

    @Override
    public void onEventBase(BaseMessage<String> base) {
        super.onEventBase(base);
        // Code 80 is the only event this fragment adds to the base handling.
        if (base.getCode() == 80) {
            showGuideView(gameAdapter.getItemView());
        }
    }

    /**
     * The overlay uses alpha 150, and the target is highlighted with a corner radius of 20 and
     * padding of 10. Touches outside the target are not passed through. When the guide is
     * dismissed, a PowerDialog is shown, and its button opens the overlay settings only while the
     * permission is still missing.
     */
    public void showGuideView(View view) {//view是引导层要高亮的目标View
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
                PowerDialog dialog = new PowerDialog(getContext());
                dialog.SetOnClickListener(() -> {
                    //检查悬浮窗权限
                    if (!SettingsCompat.canDrawOverlays(getActivity())) {//跳转权限设置页面
                        openDrawOverlaySettings();
                    }
                });
                dialog.show();
            }
        });
        builder.addComponent(new Muti2Component());//自定义组件
        Guide guide = builder.createGuide();
        // Asks the guide library to check where the target view sits in the window before drawing
        // the highlight.
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    /**
     * On API 23 and above, this reads the action string from Settings by reflection and adds a
     * "package:" URI so the settings page opens for this app. Any exception, such as a missing
     * field or no activity that can handle the intent, falls back to a toast asking the user to
     * grant the permission by hand. Older versions are passed to SettingsCompat.
     */
    private void openDrawOverlaySettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Context context = getActivity();
                Class clazz = Settings.class;
                Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                Intent intent = new Intent(field.get(null).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception e) {
                MyUtils.show("请在悬浮窗管理中打开权限");
            }
        } else {
            SettingsCompat.manageDrawOverlays(getActivity());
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the installer, so the list is reloaded
        // each time. The Handler is created on the main thread, so the fetch is posted to the main
        // looper after 300 ms.
        new Handler().postDelayed(() -> {
            Presenter.getDemo();
        }, 300);
    }

    @Override
    public void OnPersonal(BaseResult<User> base) {
        // On code 200, the returned user replaces the one cached in DataUtils, and its level,
        // turned into a string, is shown in a LevelDialog. Any other code shows the server
        // message.
        if (base.getCode() == 200) {
            DataUtils.getInstance().setUser(base.getBody());
            new LevelDialog(getContext(), base.getBody().getLevel() + "").show();
        } else
            MyUtils.show(base.getMsg());
    }

    @Override
    public void OnGetTask(BaseResult<TaskTotal> base) {

    }

    @Override
    public void OngetDemo(BaseResult<List<Game>> base) {
        if (base.getCode() == 200) {
            // The adapter's whole list is replaced by the body. Progress values set on earlier
            // beans are therefore lost when the list is fetched again.
            gameAdapter.setNewInstance(base.getBody());
        } else
            MyUtils.show(base.getMsg());
    }

    @Override
    public void OnReward(BaseResult<Red> base) {

    }

    @Override
    public void OnSuccessDemo(BaseResult<String> base, int id, boolean canDouble) {
        if (base.getCode() == 200) {
            CouponsDialog dialog = new CouponsDialog(getActivity(), canDouble, base.getBody());
            dialog.setOnClickListener(new CouponsDialog.OnClickListener() {
                @Override
                public void submit(boolean isAd) {
                    XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(getActivity());
                    xDreamAdUtil.loadRewardVideoAd(getActivity(), AdCode.watchTheVideoTask);
                    xDreamAdUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                        @Override
                        public void Show(TTRewardVideoAd ad) {
                            ad.showRewardVideoAd(getActivity());
                        }

                        @Override
                        public void OnAdClose(boolean isReward) {
                            if (isReward) Presenter.SuccessDemo(id, "1");
                        }

                        @Override
                        public void Complete() {

                        }
                    });

                }
            });
            dialog.show();
        } else
            MyUtils.show(base.getMsg());
    }

    @Override
    public void OnDoubleCoupon(BaseResult<String> base) {

    }

    @Override
    public void OnGetTaskReward(BaseResult<TaskCoupon> base, String type) {

    }
}
