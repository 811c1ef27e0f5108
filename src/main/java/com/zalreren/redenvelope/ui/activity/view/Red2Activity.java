/*
 * Shows the result of a red envelope, either fetched from the server or passed in by the caller.
 * When the intent's "Rid" int is non-zero, init asks the injected presenter to open that envelope,
 * and the presenter answers through OnOpenRed. Otherwise init fills the screen from a serialized
 * HandRed extra. Both paths fill the amount panel, the count-and-total summary and the people list
 * the same way. Dagger injection in init must run before the presenter is used.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.PeopleAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.BaseMessage;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.ui.activity.Module.RedModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RedPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRedComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RedContacts;
import com.zalreren.redenvelope.utils.EventUtil;
import com.zalreren.redenvelope.utils.MyUtils;

import javax.inject.Inject;

public class Red2Activity extends BaseActivity implements RedContacts.View {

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
    @BindView(R.id.view)
    LinearLayout view;
    /**
     * Envelope id from the intent. The default of 0, used when the extra is absent, selects the
     * HandRed branch instead of a server call.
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
        // Fills the presenter field. This has to happen before OpenRed is called below, or the
        // presenter would still be null.
        DaggerRedComponent.builder().appComponent(MyApplication.getAppComponent()).redModule(new RedModule(this)).build().inject(this);
        back.setOnClickListener(v -> finish());
        close.setOnClickListener(v -> finish());
        // Posts a message with code 30 and an empty payload before closing, so listeners get it
        // before the screen finishes.
        withdraw.setOnClickListener(v -> {
            EventUtil.post(new BaseMessage<String>(false,30,""));
            finish();
        });
        Rid = getIntent().getIntExtra("Rid",0);
        // Only read when Rid is 0. That branch calls methods on it directly, so the caller must
        // supply this extra whenever no Rid is given.
        HandRed handRed = (HandRed) getIntent().getSerializableExtra("handRed");
        peopleAdapter = new PeopleAdapter(this, R.layout.item_people);
        RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.setAdapter(peopleAdapter);
        back.setOnClickListener(v -> finish());
        if (Rid!=0){
            presenter.OpenRed(Rid);
        }else{
            // Only the exact string "0" hides the amount panel. Any other value, for example
            // "2.50", shows the panel with that text.
            if (handRed.getUserMoney().equals("0")){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
                amount.setText(handRed.getUserMoney());
            }
            // The summary joins the count and total around fixed text. For example, number 5 and
            // money 10 give "5个红包，共10元".
            number.setText(handRed.getNumber()+"个红包，共"+handRed.getMoney()+"元");
            peopleAdapter.setNewInstance(handRed.getList());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Presenter callback for OpenRed. Code 200 hides the amount panel when userMoney is an empty
     * string, while code 201 hides it when userMoney is "0". Both codes then fill the summary and
     * list and post a code 0 message. Any other code only shows the result's message.
     */
    @Override
    public void OnOpenRed(BaseResult<HandRed> result) {
        if (result.getCode()==200){
            if (result.getBody().getUserMoney().equals("")){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
                amount.setText(result.getBody().getUserMoney());
            }
            number.setText(result.getBody().getNumber()+"个红包，共"+result.getBody().getMoney()+"元");
            peopleAdapter.setNewInstance(result.getBody().getList());
            EventUtil.post(new BaseMessage<String>(false,0,""));
        }else if (result.getCode()==201){
            if (result.getBody().getUserMoney().equals("0")){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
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
