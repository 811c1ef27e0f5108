/*
 * The presenter is injected first, because both the item clicks and the initial list load go
 * through it. The activity then waits for the presenter's replies in OnTrunlst, OnOpenRed and
 * OnDoubleMoney. A successful open shows a dialog, posts the new balance and reloads the list,
 * which lands in OnTrunlst again and refreshes the grid and the count. The adapter and the latest
 * dialog are the only state these callbacks share.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.TurnRed;
import com.zalreren.redenvelope.ui.Dialog.RedRingDialog;
import com.zalreren.redenvelope.ui.activity.Module.TurnRedModule;
import com.zalreren.redenvelope.ui.activity.Presenter.TurnRedPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerTurnRedComponent;
import com.zalreren.redenvelope.ui.activity.contacts.TurnRedContacts;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;

import javax.inject.Inject;

/**
 * Flip-a-red-envelope screen. A grid of envelopes comes from trunlst; tapping a closed one opens it
 * on the server (behind a rewarded video when its is_ad is "1"), the amount shows in a
 * RedRingDialog, and that dialog can request doubleMoney behind another rewarded video.
 */
public class TurnRedActivity extends BaseActivity implements TurnRedContacts.View {
    /**
     * These view fields are filled by TurnRedActivity_ViewBinding, which throws if an id is
     * missing from the layout.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;

    /**
     * Written by TurnRedActivity_MembersInjector during the inject call in init, so it is null
     * before that.
     */
    @Inject
    TurnRedPresenter presenter;
    /**
     * Reassigned on every successful open or double, so only the latest dialog is referenced.
     */
    RedRingDialog redRingDialog;
    /**
     * Its list is replaced as a whole by setNewInstance on each successful trunlst reply.
     */
    BaseQuickAdapter<TurnRed.RedEntity, BaseViewHolder> adapter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_turn_red;
    }

    @Override
    protected void init() {
        // This must come before any presenter use below. The module is built with this activity,
        // which implements TurnRedContacts.View.
        DaggerTurnRedComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .turnRedModule(new TurnRedModule(this))
                .build()
                .inject(this);

        // Status 0 is a closed envelope; anything else was already flipped.
        adapter = new BaseQuickAdapter<TurnRed.RedEntity, BaseViewHolder>(R.layout.turn_item) {
            @Override
            protected void convert(BaseViewHolder helper, TurnRed.RedEntity item) {
                // A closed envelope gets white text on turn_packet; an opened one gets 0xFFF24641
                // text on turn_packet_open.
                boolean closed = item.getStatus() == 0;
                helper.setText(R.id.status, closed ? "翻开" : "已翻开")
                        .setTextColor(R.id.status, closed ? 0xFFFFFFFF : 0xFFF24641)
                        .setBackgroundResource(R.id.status, closed ? R.drawable.turn_packet : R.drawable.turn_packet_open);
            }
        };
        // Three envelopes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The item is read from the adapter's current list, which the latest trunlst reply
            // set.
            TurnRed.RedEntity item = adapter.getItem(position);
            if (item.getStatus() != 0) {
                MyUtils.show("这个红包已经翻开了");
            } else if ("1".equals(item.getIs_ad())) {
                // The id is turned into text by concatenation, so id 42 is sent as "42". If the
                // video is not watched to the end, nothing is sent and the envelope stays closed.
                afterVideo(() -> presenter.OpenRed(item.getId() + ""));
            } else {
                presenter.OpenRed(item.getId() + "");
            }
        });
        back.setOnClickListener(v -> finish());
        // Initial load; the reply fills the grid in OnTrunlst.
        presenter.trunlst();
    }

    /**
     * Plays the flip screen's rewarded video; onWatched runs only when it was watched to the end.
     */
    private void afterVideo(Runnable onWatched) {
        // Each call makes its own XDreamAdUtil, so every tap loads a separate ad.
        XDreamAdUtil adUtil = new XDreamAdUtil(this);
        adUtil.loadRewardVideoAd(this, AdCode.turnRedEnvelope);
        adUtil.setOnVideoComplete(new XDreamAdUtil.OnVideoCallback() {
            @Override
            public void Show(TTRewardVideoAd adVideo) {
                adVideo.showRewardVideoAd(TurnRedActivity.this);
            }

            @Override
            public void Complete() {

            }

            @Override
            public void OnAdClose(boolean complete) {
                if (complete) onWatched.run();
            }
        });
    }

    @Override
    public void OnTrunlst(BaseResult<TurnRed> result) {
        // Only code 200 is success; any other code shows the server's msg and leaves the grid and
        // count as they were.
        if (result.getCode() == 200) {
            surplus.setText("剩余次数: " + result.getBody().getSurplus() + " 次");
            adapter.setNewInstance(result.getBody().getRed());
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnOpenRed(BaseResult<Red> result) {
        if (result.getCode() == 200) {
            // The open dialog uses the first banner code; the doubled result below uses
            // TurnRed_banner_2.
            redRingDialog = new RedRingDialog(this, "", result.getBody(), AdCode.TurnRed_banner_1);
            redRingDialog.SetOnClickListener(new RedRingDialog.OnClickListener() {
                @Override
                public void submit(String Id) {
                    // As on the wheel screen, doubleMoney is sent only for a video played to the end.
                    afterVideo(() -> presenter.doubleMoney(Id));
                }
            });
            redRingDialog.show();
            // Event code 10 carries the new user balance to subscribers.
            EventUtil.post(new BaseMessage<>(false, 10, result.getBody().getUserMoney()));
            // Reload so the flipped envelope and the remaining count are current.
            presenter.trunlst();
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnDoubleMoney(BaseResult<Red> result) {
        if (result.getCode() == 200) {
            // This dialog gets no submit listener, unlike the one from OnOpenRed.
            redRingDialog = new RedRingDialog(this, "", result.getBody(), AdCode.TurnRed_banner_2);
            redRingDialog.show();
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
