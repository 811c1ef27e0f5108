/*
 * Invitation screen: it shows the invited-person count, the user's invite code, a message count
 * and an invite code entry button, all filled from the presenter's record result. Injection in
 * init must run before onResume, because onResume asks the presenter for the record each time the
 * screen comes back. Filling in a code goes through a dialog into presenter.fillCode, and its
 * result triggers a new record load, so the view reflects the new state. Other taps copy the code,
 * open dialogs or start the invite list and share code screens.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.ui.Dialog.InviteCodeDialog;
import com.zalreren.redenvelope.ui.Dialog.InviteRuleDialog;
import com.zalreren.redenvelope.ui.activity.Module.RecordModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRecordComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.Tool;

import java.util.List;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements RecordContacts.View {
    @Inject
    RecordPresenter presenter;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.invitationRecord)
    TextView invitationRecord;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.invitecode)
    TextView invitecode;
    @BindView(R.id.msg_out)
    RelativeLayout msg_out;
    @BindView(R.id.back)
    ImageView back;
    /**
     * A new dialog is created on every tap and stored here, replacing the earlier one.
     */
    InviteCodeDialog inviteCodeDialog;
    InviteRuleDialog inviteRuleDialog;

    @Override
    protected void init() {
        // The presenter field is null until this runs, and onResume calls it right after init in
        // the lifecycle.
        DaggerRecordComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .recordModule(new RecordModule(this))
                .build().inject(this);

    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_share;
    }

    @OnClick({R.id.back,R.id.copy, R.id.invitationRecord, R.id.invite, R.id.invitecode, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copy:
                // Copies whatever the code view shows. Before the first record result, that is the
                // layout's initial text.
                Tool.copyContentToClipboard(this, code.getText().toString());
                break;
            case R.id.invitationRecord:
                startActivity(new Intent(this, InviteListActivity.class));
                break;
            case R.id.invite:
                startActivity(new Intent(this, ShareCodeActivity.class));
                break;
            case R.id.invitecode:
                inviteCodeDialog = new InviteCodeDialog(this);
                // The code typed in the dialog goes to the presenter. The server's answer arrives
                // in OnFillCode.
                inviteCodeDialog.setOnClickListener(inviteCode -> {
                    presenter.fillCode(inviteCode);
                });
                inviteCodeDialog.show();
                break;
            case R.id.rule:
                inviteRuleDialog = new InviteRuleDialog(this);
                inviteRuleDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the invite list or share screen shows the
        // latest counts.
        presenter.Record();
    }

    @Override
    public void onEventBase(BaseMessage<String> event) {
        super.onEventBase(event);
    }

    @Override
    public void OnInvitation(BaseResult<List<Invite>> result) {
    }

    @Override
    public void OnRecord(BaseResult<Record> result) {
        if (result.getCode() == 200) {
            // Prefixing with an empty string turns each body value into text before it is set.
            sum.setText("" + result.getBody().getPerson());
            code.setText("" + result.getBody().getCode());
            // A message count of 0 hides the whole message row. Any other value, e.g. 3, shows "3"
            // and makes the row visible.
            if (result.getBody().getMessage()==0){
                msg_out.setVisibility(View.GONE);
            }else {
                message.setText(""+result.getBody().getMessage());
                msg_out.setVisibility(View.VISIBLE);
            }

            // Once the body reports an invitation, the code entry button is hidden. Otherwise it
            // stays visible.
            if (result.getBody().isInvitation()){
                invitecode.setVisibility(View.GONE);
            }else {
                invitecode.setVisibility(View.VISIBLE);
            }
        } else {
            // A code other than 200 leaves the views as they were and shows the server's message.
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnFillCode(BaseResult<Object> result) {
        // The server message is shown whatever the result code, then the record is reloaded so the
        // code entry button's visibility follows the new state.
        MyUtils.show(result.getMsg());
        presenter.Record();
    }

    @Override
    public void OnGetInvitation(BaseResult<Red> result) {

    }
}
