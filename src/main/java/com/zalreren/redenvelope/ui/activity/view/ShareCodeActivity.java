/*
 * Shows the user's invite code and lets them copy it or send it as text to another app. init
 * builds a RecordPresenter with this activity as its view and starts the record request. OnRecord
 * puts the returned code into the code TextView, and the copy and share buttons then read whatever
 * that TextView shows.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.Tool;

import java.util.List;

/**
 * Shows the user's own invite code (from the record request, as on ShareActivity) to copy or send
 * to a friend.
 */
public class ShareCodeActivity extends BaseActivity implements RecordContacts.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.share)
    TextView share;

    /**
     * Assigned in init, not by an injector, so it is null until init has run.
     */
    RecordPresenter presenter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_share_code;
    }

    @Override
    protected void init() {
        // RecordComponent injects only ShareActivity and InviteListActivity, so the presenter is
        // built here from the app's Api.
        presenter = new RecordPresenter(MyApplication.getAppComponent().getCallapi(), this);
        // Starts the request whose outcome OnRecord handles; until then the code view shows its
        // layout text.
        presenter.Record();
    }

    @OnClick({R.id.back, R.id.copy, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copy:
                // Copies the text shown at the moment of the click, so a click before OnRecord has
                // set it copies the layout's initial text.
                Tool.copyContentToClipboard(this, code.getText().toString());
                break;
            case R.id.share:
                // The message is a plain-text send; the chooser lets the user pick the target app,
                // and the code is inserted into a fixed Chinese invitation message.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "我的邀请码：" + code.getText() + "，登录后填写邀请码一起领红包");
                startActivity(Intent.createChooser(intent, "分享给好友"));
                break;
            default:
                break;
        }
    }

    @Override
    public void OnRecord(BaseResult<Record> result) {
        // 200 is treated as success; any other code only shows the server's message and leaves the
        // code view unchanged.
        if (result.getCode() == 200) {
            // The empty-string concatenation turns the body's code into text whatever its type; a
            // null code is shown as "null".
            code.setText("" + result.getBody().getCode());
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    /**
     * Left empty: this screen reacts only to the record result.
     */
    @Override
    public void OnInvitation(BaseResult<List<Invite>> result) {
    }

    @Override
    public void OnFillCode(BaseResult<Object> result) {
    }

    @Override
    public void OnGetInvitation(BaseResult<Red> result) {
    }
}
