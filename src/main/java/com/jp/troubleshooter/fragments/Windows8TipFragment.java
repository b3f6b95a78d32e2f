/*
 * Displays one Windows8Tip: its text in a TextView, its title in the action bar, and a screenshot
 * for some titles. The tip is read from the fragment arguments under "oTip", so they must be set
 * before onActivityCreated runs. getTipScreenshot maps a title to a drawable id, and 0 means no
 * image.
 */
package com.jp.troubleshooter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.jp.troubleshooter.R;
import com.jp.troubleshooter.classes.Windows8Tip;

public class Windows8TipFragment extends SherlockFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,				
			Bundle savedInstanceState) 
	{
		return inflater.inflate(R.layout.windows_8_tip, container, false);	
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		Windows8Tip oTip = (Windows8Tip) getArguments().getSerializable("oTip");
		
		TextView tvTipText = (TextView)getView().findViewById(R.id.tvTipText);
		tvTipText.setText(oTip.sTipText);
		
		getSherlockActivity().getSupportActionBar().setTitle(oTip.sTitle);
		
		int nDrawableID = getTipScreenshot(oTip.sTitle);
		// When the id is 0, the ImageView is left alone and keeps the visibility set in the
		// layout.
		if (nDrawableID != 0)
		{
			ImageView ivScreenshot = (ImageView)getView().findViewById(R.id.ivScreenshot);
			// create drawable from resource id
			ivScreenshot.setImageDrawable(getResources().getDrawable(nDrawableID));
			ivScreenshot.setVisibility(View.VISIBLE);
		}
	}	
	
	/**
	 * Matches fixed English titles, ignoring case; for example, "how to shut down" returns
	 * R.drawable.shutdown. Titles with an empty branch, and any unlisted title, return 0.
	 */
	private int getTipScreenshot(String sTitle)
	{
		int nDrawableID = 0;
		if (sTitle.equalsIgnoreCase("Where is my desktop?"))
			nDrawableID = R.drawable.desktop;
		else if (sTitle.equalsIgnoreCase("Learn hotkeys!"))
		{			
		}		
		else if (sTitle.equalsIgnoreCase("Gestures"))
		{			
		}
		else if (sTitle.equalsIgnoreCase("How to shut down"))
			nDrawableID = R.drawable.shutdown;
		else if (sTitle.equalsIgnoreCase("Closing an app"))
			nDrawableID = R.drawable.close;
		else if (sTitle.equalsIgnoreCase("Using metro Internet Explorer"))
		{			
		}	
		return nDrawableID;
	}
}
