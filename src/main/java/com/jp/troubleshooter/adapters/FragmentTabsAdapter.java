/*
 * Keeps the action bar tabs and the ViewPager pages in step. The constructor registers the adapter
 * as the pager's adapter and page listener. Each addTab call appends a fragment class and its
 * arguments to two parallel lists, so tab index, page index and list index all match. The pager
 * asks getItem for a page only when it needs one, and getItem instantiates the class by name with
 * the stored arguments.
 */
package com.jp.troubleshooter.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.util.ArrayList;

/**
 * Binds the action bar tabs to the pages of a ViewPager: each tab added shows an instance of its
 * fragment class, choosing a tab moves the pager and moving the pager selects the tab.
 */
public class FragmentTabsAdapter extends FragmentPagerAdapter implements ActionBar.TabListener, ViewPager.OnPageChangeListener
{
	private final SherlockFragmentActivity mActivity;
	private final ActionBar mActionBar;
	private final ViewPager mViewPager;
	/**
	 * Runs parallel to mArgs, so entry i of both lists describes page i; addTab is the only place
	 * either list grows.
	 */
	private final ArrayList<Class<?>> mClasses = new ArrayList<Class<?>>();
	private final ArrayList<Bundle> mArgs = new ArrayList<Bundle>();

	public FragmentTabsAdapter(SherlockFragmentActivity activity, ViewPager pager)
	{
		super(activity.getSupportFragmentManager());
		mActivity = activity;
		mActionBar = activity.getSupportActionBar();
		mViewPager = pager;
		mViewPager.setAdapter(this);
		mViewPager.setOnPageChangeListener(this);
	}

	public void addTab(ActionBar.Tab tab, Class<?> clss, Bundle args)
	{
		mClasses.add(clss);
		mArgs.add(args);
		// The pager is told about the new page before the tab exists, so any selection the tab
		// triggers finds the page already counted.
		notifyDataSetChanged();
		tab.setTabListener(this);
		mActionBar.addTab(tab);
	}

	@Override
	public int getCount()
	{
		return mClasses.size();
	}

	@Override
	public Fragment getItem(int position)
	{
		return Fragment.instantiate(mActivity, mClasses.get(position).getName(), mArgs.get(position));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft)
	{
		// The tab's position equals the page index because both were appended in the same addTab
		// call.
		mViewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onPageSelected(int position)
	{
		// Called when the pager settles on a page, whether by swipe or setCurrentItem, and mirrors
		// that page on the tab bar.
		mActionBar.setSelectedNavigationItem(position);
	}

	/**
	 * The remaining listener methods are required by the interfaces but have nothing to do here.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft)
	{
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}
}
