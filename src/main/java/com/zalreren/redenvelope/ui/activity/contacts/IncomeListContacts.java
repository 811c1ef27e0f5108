/*
 * Pairs each income-list request with its reply. Presenter.profit() answers through View.Onprofit
 * with a list of profit. Presenter.coupon() answers through View.OnCoupon with one Coupon, which
 * CouponListActivity unwraps into its list.
 */
package com.zalreren.redenvelope.ui.activity.contacts;

import com.zalreren.redenvelope.base.BasePresenter;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.base.BaseView;
import com.zalreren.redenvelope.entity.Coupon;
import com.zalreren.redenvelope.entity.profit;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface IncomeListContacts {

    interface View extends BaseView<LuckDrawContacts.Presenter, ActivityEvent> {
        void Onprofit(BaseResult<List<profit>> result);
        void OnCoupon(BaseResult<Coupon> result);
    }

    interface Presenter extends BasePresenter {
        void profit();
        void coupon();
    }
}
