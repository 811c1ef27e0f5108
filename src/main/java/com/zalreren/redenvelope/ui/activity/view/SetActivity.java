/*
 * Settings screen that fills the user's profile, balance, coupon count, group data, app version
 * and a contact value from cached user and config data. It keeps a switch in step with the overlay
 * permission. The is_open flag is shared by the switch listener and onResume: it decides whether a
 * change of the switch opens the system overlay settings or is only a resync to the real
 * permission. Menu taps start other screens, copy the contact value, sign out, or ask the
 * presenter for a version check, whose answer comes back through OnVersion.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.Version;
import com.zalreren.redenvelope.ui.Dialog.VersionDialog;
import com.zalreren.redenvelope.ui.activity.Module.SetModule;
import com.zalreren.redenvelope.ui.activity.Presenter.SetPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerSetComponent;
import com.zalreren.redenvelope.ui.activity.contacts.SetContacts;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.DeviceUtils;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.SpUtils;
import com.zalreren.redenvelope.utils.Tool;

import ezy.assist.compat.SettingsCompat;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SetActivity extends BaseActivity implements SetContacts.View {

    @Inject
    SetPresenter presenter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.qq)
    TextView tv_qq;
    @BindView(R.id.envelope)
    TextView envelope;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.view)
    SwitchCompat switchCompat;
    @BindView(R.id.number_of_people)
    TextView number_of_people;
    @BindView(R.id.group)
    TextView group;
    /**
     * 1 means the next check change of the switch opens the overlay settings. 0 means the next
     * change is a resync, and the listener only sets the flag back to 1.
     */
    int is_open = 0;

    @Override
    protected void init() {
        // The presenter field stays null until this injection runs, so no click that uses it may
        // come before init.
        DaggerSetComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .setModule(new SetModule(this))
                .build().inject(this);

        // The bitmap is center-cropped first and then rounded with radius 10 and margin 0, so the
        // corners are cut on the cropped square.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation(
                new CenterCrop(),
                new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
        ));
        Glide.with(this)
                .load(DataUtils.getInstance().getUser().getAvatar())
                .apply(options)
                .into(image);

        name.setText(DataUtils.getInstance().getUser().getNickname());
        id.setText("ID:" + DataUtils.getInstance().getUser().getId());
        // Units are added as text: a group size of 5 shows "5人", a coupon count of 3 shows "3张",
        // and the balance gets a "￥" prefix.
        number_of_people.setText(DataUtils.getInstance().getUser().getGroup_size() + "人");
        group.setText(DataUtils.getInstance().getUser().getGroup_number() + "");
        money.setText("￥" + DataUtils.getInstance().getUser().getMoney());
        envelope.setText(DataUtils.getInstance().getUser().getCoupon() + "张");
        version.setText("V" + DeviceUtils.getAppVersionName(this));

        // Only the config entry with id 26 is used. If several entries match, the last one wins.
        // If none match, qq keeps its null default.
        if (DataUtils.getInstance().getConfig() != null) {
            for (Config item : DataUtils.getInstance().getConfig()) {
                if (item.getId() == 26) {
                    tv_qq.setText(item.getValue().toString());
                    qq = item.getValue().toString();
                }
            }
        }

        // is_open starts at 0, so the first check change only sets it to 1. That first change
        // comes from onResume's setChecked(true) when the permission is already granted. Every
        // later change opens the overlay settings. The switch is resynced to the real permission
        // in onResume, and that resync opens nothing.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {
            if (is_open == 1) {
                openDrawOverlaySettings();
            } else
                is_open = 1;

            Log.e("hjw", is_open + "");
        });
    }

    /**
     * 悬浮窗权限设置
     */
    private void openDrawOverlaySettings() {
        // From API 23 the settings action name is read by reflection from the Settings class. The
        // "package:" URI opens the page for this app only. Any reflection or launch failure shows
        // a toast telling the user to enable the permission in the overlay manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String ACTION_MANAGE_OVERLAY_PERMISSION = "ACTION_MANAGE_OVERLAY_PERMISSION";
                Field field = Settings.class.getDeclaredField(ACTION_MANAGE_OVERLAY_PERMISSION);
                Intent intent = new Intent(field.get(null).toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception ignored) {
                MyUtils.show("请在悬浮窗管理中打开权限");
            }
        } else {
            // Before API 23 the compat library picks the overlay settings screen.
            SettingsCompat.manageDrawOverlays(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the permission the flag is set to 1, so that on first launch, with the switch
        // already off and matching, the user's first tap opens settings even though is_open
        // started at 0.
        if (!SettingsCompat.canDrawOverlays(this)) {
            is_open = 1;
        }
        // The switch always shows the real permission state after coming back from settings. A
        // resync that flips it is no toggle of the user's: is_open 0 lets it pass without
        // reopening settings, and the listener sets is_open back to 1.
        if (switchCompat.isChecked() != SettingsCompat.canDrawOverlays(this)) {
            is_open = 0;
        }
        // The listener fires only when this call changes the checked state, so a switch that
        // already matches leaves is_open as set above.
        switchCompat.setChecked(SettingsCompat.canDrawOverlays(this));
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_set;
    }

    String qq;


    @OnClick({R.id.back, R.id.Red_envelope, R.id.qq, R.id.ranking, R.id.version_out, R.id.personal_strategy, R.id.personal_service, R.id.SignOut
            , R.id.income,R.id.Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.Red_envelope:
                startActivity(new Intent(this, CouponListActivity.class));
                break;
            case R.id.qq:
                // Copies the value that init took from the config entry with id 26.
                Tool.copyContentToClipboard(this, qq);
                break;
            case R.id.ranking:
                startActivity(new Intent(this, RankingActivity.class));
                break;
            case R.id.version_out:
                // Sends the current version name and platform. The answer arrives in OnVersion.
                presenter.Version(DeviceUtils.getAppVersionName(this), "Android");
                break;
            case R.id.personal_strategy:
                startActivity(new Intent(this, QuestionActivity.class));
                break;
            // The login screen is started before the stored preferences are cleared and this
            // screen finishes, so the user lands on login with the cached data gone.
            case R.id.SignOut:
                startActivity(new Intent(this, LoginActivity.class));
                SpUtils.getInstance().clear();
                finish();
                break;
            case R.id.income:
                startActivity(new Intent(this, IncomeListActivity.class));
                break;
            case R.id.Share:
                startActivity(new Intent(this, ShareCodeActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onEventBase(BaseMessage<String> event) {
        super.onEventBase(event);
    }


    @Override
    public void OnVersion(BaseResult<Version> result) {
        // Code 200 means success. Any other code shows the server's message instead.
        if (result.getCode() == 200) {
            VersionDialog dialog = new VersionDialog(this, result.getBody());
            // is_force 1 makes the update dialog impossible to close by back or an outside touch.
            // Any other value allows both.
            if (result.getBody().getIs_force() == 1) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            } else {
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
            dialog.show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnSwitch(BaseResult<List<Config>> result) {
    }
}
