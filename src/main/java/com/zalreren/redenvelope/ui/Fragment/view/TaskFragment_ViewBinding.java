/*
 * Binds TaskFragment's fourteen view fields to children of its inflated layout by resource id, and
 * clears them again on unbind. The constructor finds each view in source and assigns it; unbind
 * sets every field to null and drops the reference to the fragment.
 */
package com.zalreren.redenvelope.ui.Fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.widget.AutoNumber;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Each lookup fails with an exception naming the field if source has no view with that id or the
   * view is not of the stated class, so the layout must contain all fourteen ids with matching
   * types.
   */
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.Pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'tabLayout'", XTabLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.level_2 = Utils.findRequiredViewAsType(source, R.id.level_2, "field 'level_2'", TextView.class);
    target.level_3 = Utils.findRequiredViewAsType(source, R.id.level_3, "field 'level_3'", RelativeLayout.class);
    target.howToPlay = Utils.findRequiredViewAsType(source, R.id.howToPlay, "field 'howToPlay'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", AutoNumber.class);
    target.platform_revenue = Utils.findRequiredViewAsType(source, R.id.platform_revenue, "field 'platform_revenue'", TextView.class);
    target.vip_revenue = Utils.findRequiredViewAsType(source, R.id.vip_revenue, "field 'vip_revenue'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ConstraintLayout.class);
    target.total_Layout = Utils.findRequiredViewAsType(source, R.id.total_Layout, "field 'total_Layout'", LinearLayout.class);
    target.member_vip = Utils.findRequiredViewAsType(source, R.id.member_vip, "field 'member_vip'", LinearLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
  }

  /**
   * After unbind the fragment no longer holds its views, so the layout can be released once the
   * fragment's view is destroyed.
   */
  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // Unbinding works only once: target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared here, so a field added to one list must be
    // added to the other.
    target.viewPager = null;
    target.tabLayout = null;
    target.avatar = null;
    target.level = null;
    target.level_2 = null;
    target.level_3 = null;
    target.howToPlay = null;
    target.total = null;
    target.platform_revenue = null;
    target.vip_revenue = null;
    target.info = null;
    target.total_Layout = null;
    target.member_vip = null;
    target.coupon = null;
  }
}
