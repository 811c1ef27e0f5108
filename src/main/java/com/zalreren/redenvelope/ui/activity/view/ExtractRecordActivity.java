/*
 * Lists the user's withdrawal records. init injects an ExtractPresenter bound to this View,
 * prepares the list with an empty placeholder and requests the records. OnExtract shows the
 * records on success or toasts the server message. The screen reuses the profit layout and item
 * row under its own title.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.ExtractAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Extract;
import com.zalreren.redenvelope.entity.Question;
import com.zalreren.redenvelope.ui.activity.Module.ExtractModule;
import com.zalreren.redenvelope.ui.activity.Presenter.ExtractPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerExtractComponent;
import com.zalreren.redenvelope.ui.activity.contacts.ExtractContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import java.util.List;

import javax.inject.Inject;

public class ExtractRecordActivity extends BaseActivity implements ExtractContacts.View {
    @Inject
    ExtractPresenter presenter;
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    ExtractAdapter extractAdapter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void init() {
        //module注入
        DaggerExtractComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .extractModule(new ExtractModule(this))
                .build().inject(this);
        title.setText("提现记录");

        // Inflated with no parent. The adapter shows it in place of the rows when the list is
        // empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty, null);

        extractAdapter = new ExtractAdapter(this,R.layout.item_income);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        extractAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(extractAdapter);
        back.setOnClickListener(view -> finish());
        // Runs after injection and adapter setup, because OnExtract writes into extractAdapter.
        presenter.Extract();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This screen requests only Extract, so this callback has nothing to do.
     */
    @Override
    public void OnQuestion(BaseResult<List<Question>> result) {

    }

    @Override
    public void OnExtract(BaseResult<List<Extract>> result) {
        // On 200 the body is the list itself, unlike the coupon reply, and it replaces any rows
        // already shown. An empty list brings up the placeholder.
        if (result.getCode() == 200) {
            extractAdapter.setNewInstance(result.getBody());
        } else {
            MyUtils.show(result.getMsg());
        }
    }
}
