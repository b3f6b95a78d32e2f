/*
 * Lists the strings from the tipslist resource through a TipsAdapter, reusing the fixes_fragment
 * layout. This fragment does no click handling. onStart logs a page view through the shared static
 * tracker, which must already exist.
 */
package com.jp.troubleshooter.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jp.troubleshooter.R;
import com.jp.troubleshooter.adapters.TipsAdapter;
import com.jp.troubleshooter.classes.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

public class TipsFragment extends ListFragment {
	
	@Override
	public void onStart() {		
		super.onStart();
		TrackerUtils.tracker.trackPageView("Tips");
	}	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);

		String[] tipsList = getResources().getStringArray(R.array.tipslist);
		List<String> arTips = new ArrayList<String>();
		
		// Copies the array into an ArrayList one element at a time. An empty resource gives an
		// empty list.
		for (int i = 0; i<tipsList.length; i++)
			arTips.add(tipsList[i]);
		
		this.getListView().setAdapter(new TipsAdapter(getActivity(), arTips));
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {			
		
		return inflater.inflate(R.layout.fixes_fragment, container, false);
	}
	
	/**
	 * The onPause, onResume and onSaveInstanceState overrides add nothing beyond the superclass
	 * behaviour.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}


	
}
