/*
 * Shows a ranking list from an injected RankingPresenter. init builds a Dagger component to set
 * presenter, attaches a RankingAdapter to the recycler view and then calls presenter.Rank(). The
 * result arrives in OnRank, which either fills the adapter or shows the server message.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalreren.redenvelope.MyApplication;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.adapter.RankingAdapter;
import com.zalreren.redenvelope.base.BaseActivity;
import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.Rank;
import com.zalreren.redenvelope.ui.activity.Module.RankingModule;
import com.zalreren.redenvelope.ui.activity.Presenter.RankingPresenter;
import com.zalreren.redenvelope.ui.activity.component.DaggerRankingComponent;
import com.zalreren.redenvelope.ui.activity.contacts.RankingContacts;
import com.zalreren.redenvelope.utils.MyUtils;

import java.util.List;

import javax.inject.Inject;

public class RankingActivity extends BaseActivity implements RankingContacts.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    RankingAdapter rankingAdapter;

    @Inject
    RankingPresenter presenter;

    @Override
    protected int getLayouId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void init() {
        // Must run before presenter.Rank() at the end of init, since presenter is set only here.
        DaggerRankingComponent.builder().appComponent(MyApplication.getAppComponent()).rankingModule(new RankingModule(this)).build().inject(this);
        back.setOnClickListener(v -> finish());
        rankingAdapter = new RankingAdapter(this, R.layout.item_rank);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rankingAdapter);
        back.setOnClickListener((v) -> {
            finish();
        });
        presenter.Rank();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void OnRank(BaseResult<List<Rank>> result) {
        // Only code 200 counts as success, and then the body replaces the adapter's whole list;
        // otherwise the list keeps its previous contents.
        if (result.getCode() == 200) {
            rankingAdapter.setNewInstance(result.getBody());
        } else {
            MyUtils.show(result.getMsg());
        }


    }

}
