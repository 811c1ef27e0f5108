/*
 * Lists question entries fetched through an injected ExtractPresenter. init first builds a Dagger
 * component to fill presenter, then sets up the adapter and item animations, and calls
 * presenter.Question() last. The answer comes back through OnQuestion, which fills the adapter.
 * Tapping an item's R.id.item child marks that position in the adapter.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.ExtractAdapter;
import com.zalreren.redenvelope.adapter.StrategyAdapter;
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

public class QuestionActivity extends BaseActivity implements ExtractContacts.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    StrategyAdapter strategyAdapter;
    ExtractAdapter extractAdapter;

    @Inject
    ExtractPresenter presenter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void init() {
        // Injection must come first, because presenter is null until this line and the call at the
        // end of init uses it.
        DaggerExtractComponent.builder().appComponent(MyApplication.getAppComponent()).extractModule(new ExtractModule(this)).build().inject(this);
        title.setText("玩法攻略");
        strategyAdapter = new StrategyAdapter(this, R.layout.question_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(strategyAdapter);
        // Only R.id.item is registered for child clicks, so the listener below hears from no other
        // child view.
        strategyAdapter.addChildClickViewIds(R.id.item);
        strategyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                 strategyAdapter.setClickPosition(position);
            }
        });
        back.setOnClickListener((v) -> {
            finish();
        });
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are turned off only when the animator supports that switch; the
        // durations set below still apply to changes and moves, 300 ms each.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.getItemAnimator().setChangeDuration(300);
        recyclerView.getItemAnimator().setMoveDuration(300);
        presenter.Question();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void OnQuestion(BaseResult<List<Question>> result) {
        // Code 200 replaces the whole list with the body; any other code leaves the list as it was
        // and shows the server message instead.
        if (result.getCode() == 200) {
            strategyAdapter.setNewInstance(result.getBody());
        } else {
            MyUtils.show(result.getMsg());
        }


    }


    @Override
    public void OnExtract(BaseResult<List<Extract>> result) {

    }
}
