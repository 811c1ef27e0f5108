/*
 * Binds the recycler view and back button of a RankingActivity by id under a root view, and unbind
 * clears both fields once.
 */
package com.zalreren.redenvelope.ui.activity.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalreren.redenvelope.R;

public class RankingActivity_ViewBinding implements Unbinder {
    private RankingActivity target;

    public RankingActivity_ViewBinding(RankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RankingActivity_ViewBinding(RankingActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes this throw, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        RankingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.recyclerView = null;
        target.back = null;
    }
}
