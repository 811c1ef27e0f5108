/*
 * Shows the user's invitation list and lets a reward be claimed for one entry. init wires the
 * presenter through the Dagger component, binds the adapter and asks the presenter for the list,
 * which OnInvitation puts into the adapter. Tapping an entry opens Red100Dialog for that id;
 * confirming it plays a rewarded video, and a full view sends getInvitation with the same id. A
 * successful claim opens OnlineRedActivity with the amount and asks for the list again, so the
 * entry's state after the claim comes from the server.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.InviteAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.ui.Dialog.Red100Dialog;
import com.zalreren.redenvelope.ui.activity.Module.RecordModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RecordPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRecordComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RecordContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import java.util.List;

import javax.inject.Inject;

public class InviteListActivity extends BaseActivity implements RecordContacts.View {
    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    InviteAdapter inviteAdapter;

    /**
     * Filled from RecordModule through DaggerRecordComponent; the list load, the claim and the
     * reload all go through this one presenter.
     */
    @Inject
    RecordPresenter presenter;
    Red100Dialog red100Dialog;

    @Override
    protected void init() {
        // Injection has to come first: the final Invitation call and every listener below use
        // presenter, which stays null until inject returns.
        DaggerRecordComponent.builder().
                appComponent(MyApplication.getAppComponent())
                .recordModule(new RecordModule(this))
                .build()
                .inject(this);
        back.setOnClickListener(v -> finish());
        title.setText("邀请记录");
        // The adapter uses this as its empty view, so an empty list from OnInvitation shows this
        // layout instead of rows.
        View view = getLayoutInflater().inflate(R.layout.empty, null);
        inviteAdapter = new InviteAdapter(this, R.layout.invite_item);
        inviteAdapter.setEmptyView(view);
        RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The id handed to this listener is captured and reused when the video closes, so the
        // claim is tied to the entry that was tapped.
        inviteAdapter.setOnClickListener(id -> {
            red100Dialog = new Red100Dialog(this,id);
            // Each confirm creates a new XDreamAdUtil. The claim is sent on ad close, only when
            // the video ran to the end.
            red100Dialog.SetOnClickListener(dialogId->{
                XDreamAdUtil adUtil = new XDreamAdUtil(this);
                adUtil.loadRewardVideoAd(this, AdCode.withdraw);
                adUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
                    @Override
                    public void Show(TTRewardVideoAd adVideo) {
                        adVideo.showRewardVideoAd(InviteListActivity.this);
                    }

                    @Override
                    public void Complete() {

                    }

                    @Override
                    public void OnAdClose(boolean complete) {
                        if (complete) presenter.getInvitation(id);
                    }
                });
            });
            red100Dialog.show();
        });
        RecyclerView.setAdapter(inviteAdapter);
        back.setOnClickListener(v -> {
            finish();
        });
        presenter.Invitation();
    }

    @Override
    protected int getLayouId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void OnFillCode(BaseResult<Object> result) {

    }

    @Override
    public void OnRecord(BaseResult<Record> result) {
    }

    @Override
    public void OnInvitation(BaseResult<List<Invite>> result) {
        // Only code 200 counts as success; setNewInstance replaces the adapter's whole list rather
        // than appending, so repeated loads do not duplicate rows.
        if (result.getCode() == 200) {
            inviteAdapter.setNewInstance(result.getBody());
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnGetInvitation(BaseResult<Red> result) {
        if (result.getCode() == 200) {
            // The reward screen gets a fixed type label and the amount from the claim's body;
            // Invitation is then asked again so the list shows the entry's state after the claim.
            Intent intent = new Intent(InviteListActivity.this, OnlineRedActivity.class);
            intent.putExtra("type", "邀请好友");
            intent.putExtra("money", result.getBody().getMoney());
            startActivity(intent);
            presenter.Invitation();
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
