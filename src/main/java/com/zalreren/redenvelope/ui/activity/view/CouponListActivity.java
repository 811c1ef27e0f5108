/*
 * Shows the user's red-envelope coupons in a list. init builds the Dagger component that supplies
 * an IncomeListPresenter wired to this View, sets up the adapter and then asks for the coupons.
 * OnCoupon fills the list on success or toasts the server message otherwise. The screen reuses the
 * profit layout and item row and changes only the title.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.CouponAdapter;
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

public class CouponListActivity extends BaseActivity implements IncomeListContacts.View {
    @Inject
    IncomeListPresenter presenter;
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Created in init, and OnCoupon writes into it.
     */
    CouponAdapter couponAdapter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void init() {
        title.setText("红包券");
        // Injection must finish before presenter.coupon() below, or presenter would still be null.
        DaggerIncomeListComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .incomeListModule(new IncomeListModule(this))
                .build().inject(this);
        back.setOnClickListener(view -> finish());
        couponAdapter = new CouponAdapter(this,R.layout.item_income);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(couponAdapter);
        back.setOnClickListener(view -> finish());
        // Called last so that the adapter exists by the time OnCoupon writes into it.
        presenter.coupon();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void Onprofit(BaseResult<List<profit>> result) {

    }

    @Override
    public void OnCoupon(BaseResult<Coupon> result) {
        // 200 is the success code. The coupon list sits inside the body's lst, and setNewInstance
        // replaces any rows already shown.
        if (result.getCode() == 200) {
            couponAdapter.setNewInstance(result.getBody().getLst());
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
