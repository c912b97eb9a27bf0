/*
 * Feeds a view pager with fragments and their tab titles from two parallel collections owned by
 * the caller. The page count comes from the titles array, so both must be the same length. Pages
 * are never torn down, and a helper reports whether any held fragment has lost its host.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HomeVpAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragmentList;
	private String[] mTitle;


	public HomeVpAdapter(FragmentManager fm, ArrayList<Fragment> pFragmentList, String[] pTitles) {
		super(fm);
		fragmentList = pFragmentList;
		mTitle = pTitles;
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		if (mTitle.length == 0) return null;
		return mTitle[position];
	}

	@Override
	public Fragment getItem(int position) {
		if (fragmentList.size() == 0) return null;
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return mTitle.length;
	}
	/**
	 * Left empty, so fragments that scroll out of range are not removed from the pager.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) { }


	/**
	 * Returns true when there are no pages or no fragments, or when any fragment is null, detached
	 * or not added. Returns false only if every fragment is attached.
	 */
	public boolean isFragmentsDetachedOrDestroyed() {
		if (getCount() > 0 && fragmentList != null && fragmentList.size() > 0) {
			for (int i = 0; i < fragmentList.size(); i++) {
				if (fragmentList.get(i) == null || fragmentList.get(i).isDetached() || !fragmentList.get(i).isAdded()) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}
}
