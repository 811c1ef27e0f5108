/*
 * Red envelope result screen that, on open, also loads a full-screen video ad and can run a
 * one-time guide overlay. Like the other result screen, a non-zero "Rid" extra fetches the
 * envelope through the presenter and answers in OnOpenRed, while a zero Rid reads a serialized
 * HandRed extra. init posts a code 0 message on every launch. When DataUtils reports the guide
 * flag, the amount panel is highlighted after a short delay. Dismissing the guide closes the
 * screen, records the guide through DataUtils and posts a code 60 message.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.ad.AdCode;
import com.zalreren.redenvelope.ad.XDreamAdUtil;
import com.zalreren.redenvelope.adapter.PeopleAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.ui.activity.Module.RedModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRedComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;
import com.zalreren.redenvelope.utils.DataUtils;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;
import com.zalreren.redenvelope.utils.SimpleComponent;

import javax.inject.Inject;

public class RedActivity extends BaseActivity implements RedContacts.View {

    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    PeopleAdapter peopleAdapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.item)
    RelativeLayout item;
    /**
     * Envelope id from the intent. 0, also the default when the extra is missing, selects the
     * HandRed branch.
     */
    int Rid;
    @Inject
    RedPresenter presenter;


    @Override
    protected int getLayouId() {
        return R.layout.activity_red;
    }

    @Override
    protected void init() {
        // Must run before presenter.OpenRed below, which needs the injected presenter.
        DaggerRedComponent.builder().appComponent(MyApplication.getAppComponent()).redModule(new RedModule(this)).build().inject(this);

        // A new ad helper is created on each launch. It loads the full-screen video for the
        // luckyAngPow_Screen code, and no callback is registered on it here.
        XDreamAdUtil xDreamAdUtil = new XDreamAdUtil(this);
        xDreamAdUtil.loadFullScreenVideoAd(this,AdCode.luckyAngPow_Screen);

        Rid = getIntent().getIntExtra("Rid",0);
        // Read unconditionally but only used when Rid is 0. That branch calls methods on it, so
        // callers must pass it whenever they omit Rid.
        HandRed handRed = (HandRed) getIntent().getSerializableExtra("handRed");
        peopleAdapter = new PeopleAdapter(this, R.layout.item_people);
        RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.setAdapter(peopleAdapter);
        back.setOnClickListener(v -> finish());
        if (Rid!=0){
            presenter.OpenRed(Rid);
        }else{
            // The exact string "0" hides the amount panel. Any other value, for example "1.20",
            // shows the panel with that text.
            if (handRed.getUserMoney().equals("0")){
                item.setVisibility(View.GONE);
            }else {
                item.setVisibility(View.VISIBLE);
                amount.setText(handRed.getUserMoney());
            }
            number.setText(handRed.getNumber()+"个红包，共"+handRed.getMoney()+"元");
            peopleAdapter.setNewInstance(handRed.getList());
        }
        back.setOnClickListener(v -> finish());
        // Posted on every launch, whichever branch ran. In the Rid path, OnOpenRed posts another
        // code 0 message when the server answers 200 or 201.
        EventUtil.post(new BaseMessage<String>(false,0,""));
        close.setOnClickListener(v -> finish());
        withdraw.setOnClickListener(v -> {
            // Code 30 is posted before finish so listeners receive it while the screen is still
            // closing.
            EventUtil.post(new BaseMessage<String>(false,30,""));
            finish();
        });
        // The guide is posted through a Handler on the current thread with a 200 ms delay, so it
        // runs after init returns rather than during it.
        if (DataUtils.getInstance().is_guide()){
            new Handler().postDelayed(() -> {
                showGuideView(item);
            },200);
        }
    }


    /**
     * Builds a highlight overlay around the given view: dim alpha 150, corner radius 20, padding
     * 10 around the target, with SimpleComponent added to the overlay. onShown does nothing.
     */
    public void showGuideView(View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override public void onShown() {

            }

            @Override public void onDismiss() {
                // On dismiss, the order is: finish this screen, then record the guide through
                // DataUtils, then post a code 60 message.
                finish();
                DataUtils.getInstance().setIs_guide();
                EventUtil.post(new BaseMessage<String>(false,60,""));
            }
        });
        builder.addComponent(new SimpleComponent());
        Guide guide = builder.createGuide();
        guide.show(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Presenter callback for OpenRed. Code 200 hides the amount panel only when userMoney is an
     * empty string, while code 201 hides it only when userMoney is "0". Both then fill the summary
     * and list and post a code 0 message. Any other code shows the result's message.
     */
    @Override
    public void OnOpenRed(BaseResult<HandRed> result) {
        if (result.getCode()==200){
            if (result.getBody().getUserMoney().equals("")){
                item.setVisibility(View.GONE);
            }else {
                item.setVisibility(View.VISIBLE);
                amount.setText(result.getBody().getUserMoney());
            }
            number.setText(result.getBody().getNumber()+"个红包，共"+result.getBody().getMoney()+"元");
            peopleAdapter.setNewInstance(result.getBody().getList());
            EventUtil.post(new BaseMessage<String>(false,0,""));
        }else if (result.getCode()==201){
            if (result.getBody().getUserMoney().equals("0")){
                item.setVisibility(View.GONE);
            }else {
                item.setVisibility(View.VISIBLE);
                amount.setText(result.getBody().getUserMoney());
            }
            number.setText(result.getBody().getNumber()+"个红包，共"+result.getBody().getMoney()+"元");
            peopleAdapter.setNewInstance(result.getBody().getList());
            EventUtil.post(new BaseMessage<String>(false,0,""));
        }else {
            MyUtils.show(result.getMsg());
        }
    }

}
