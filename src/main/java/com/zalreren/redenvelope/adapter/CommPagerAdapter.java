/*
 * Supplies a ViewPager with fragments from a caller-owned list, titles from a parallel array, and
 * a custom tab view for each title. Because getItemPosition returns POSITION_NONE, every page is
 * recreated on notifyDataSetChanged. Because saveState returns null, the adapter keeps no fragment
 * state of its own.
 */
package com.zalreren.redenvelope.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.zalreren.redenvelope.R;

import java.util.ArrayList;

public class CommPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * The list is kept by reference, so changes the caller makes show up after
	 * notifyDataSetChanged.
	 */
	private ArrayList<? extends Fragment> items;
	private String[] mTitles;
	
	public CommPagerAdapter(FragmentManager fragmentManager, ArrayList<? extends Fragment> items, String[] mTitles) {
		super(fragmentManager);
		this.items = items;
		this.mTitles = mTitles;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Fragment getItem(int position) {

		return items.get(position);
	}
	
	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if(mTitles == null){
			return super.getPageTitle(position);
		}
		// mTitles must have at least getCount() entries, because position indexes it directly.
		return mTitles[position];
	}

	/**
	 * Inflates icon_view with no parent and puts the title at position into its name TextView;
	 * unlike getPageTitle, this needs mTitles to be non-null.
	 */
	public View getTabView(Context context, int position) {
		View v=  LayoutInflater.from(context).inflate(R.layout.icon_view, null);
		TextView tab_text =  v.findViewById(R.id.name);
		tab_text.setText(mTitles[position]);
		return v;
	}
	@Override
	public int getItemPosition(Object object) {
		return  PagerAdapter.POSITION_NONE;
	}
}
