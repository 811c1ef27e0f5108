/*
 * Gives every screen the same startup and event wiring. onCreate sets the layout, binds the
 * ButterKnife views and registers with EventBus before calling init, so init sees bound views and
 * the screen already receives events. onDestroy unregisters. The class also supplies the storage
 * permission list and creates the download folder when the login request code is granted.
 */
package com.zalreren.redenvelope.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalreren.redenvelope.entity.BaseMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Base of the app's screens: sets the layout, binds the views, then calls init(). The activity
 * receives the EventUtil messages in onEventBase for as long as it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * LoginActivity asks for the permissions with this code and has no handler of its own.
     */
    protected static final int PERMISSIONS_REQUEST_LOGIN = 1;

    protected abstract int getLayouId();

    /**
     * Runs at the end of onCreate, when the views are bound.
     */
    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayouId());
        // Binding must follow setContentView, because the views do not exist before it.
        ButterKnife.bind(this);
        // Registered before init, so events posted during init are delivered. EventBus refuses to
        // register a class without a @Subscribe method, and onEventBase provides one.
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * Every posted message arrives here on the main thread. Subclasses override it and call super
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBase(BaseMessage<String> event) {
    }

    /**
     * The single permission the screens request. The grant handler checks only index 0, which
     * matches this one-entry array.
     */
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Makes the Download folder on external storage, where the trial-play apps are saved.
     */
    public void initFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The exists check makes repeated calls harmless, and mkdirs also creates any missing
        // parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // HomeActivity handles its own request code; the login screen's grant is handled here.
        if (requestCode == PERMISSIONS_REQUEST_LOGIN
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs only when the first permission was granted. A cancelled request returns empty
            // results and skips it.
            initFile();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed screen gets no further events and
        // EventBus no longer holds it.
        EventBus.getDefault().unregister(this);
    }
}
