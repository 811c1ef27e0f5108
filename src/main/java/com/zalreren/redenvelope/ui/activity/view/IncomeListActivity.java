/*
 * Shows the user's income records in a vertical list. init builds the injection graph, sets up the
 * adapter and asks the presenter for the records. The presenter replies through Onprofit, which
 * either loads the list or shows the server's message.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.IncomeAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Coupon;
import com.zalreren.redenvelope.entity.profit;
import com.zalreren.redenvelope.ui.activity.Module.IncomeListModule;
import com.zalreren.redenvelope.ui.activity.Presenter.IncomeListPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerIncomeListComponent;
import com.zalreren.redenvelope.ui.activity.contacts.IncomeListContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import java.util.List;

import javax.inject.Inject;

public class IncomeListActivity extends BaseActivity implements IncomeListContacts.View{



    @Inject
    IncomeListPresenter presenter;


    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageView back;
    IncomeAdapter incomeAdapter;
    @Override
    protected int getLayouId() {
        return R.layout.activity_profit;
    }


    @Override
    protected void init() {

        // This must run before any presenter use: presenter stays null until inject fills it from
        // the module built around this view.
        DaggerIncomeListComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .incomeListModule(new IncomeListModule(this))
                .build()
                .inject(this);


        back.setOnClickListener(view -> finish());
        incomeAdapter = new IncomeAdapter(this, R.layout.item_income);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setAdapter(incomeAdapter);

        back.setOnClickListener(view -> finish());

        presenter.profit();


    }

    /**
     * True when the last fully visible row is the final item. With 10 items and row 9 fully
     * visible, 9 ≥ 9 gives true. With an empty list no row is visible, so -1 ≥ -1 also gives true.
     */
    boolean isLastVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        return lastVisibleItemPosition >= incomeAdapter.getItemCount() - 1;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void Onprofit(BaseResult<List<profit>> result) {
        // Only code 200 counts as success; its body goes to the adapter as the new data set, and
        // any other code shows the returned message.
        if (result.getCode() == 200) {
            incomeAdapter.setNewInstance(result.getBody());
        } else {
            MyUtils.show(result.getMsg());
        }
    }

    @Override
    public void OnCoupon(BaseResult<Coupon> result) {

    }

}
