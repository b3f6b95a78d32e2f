/*
 * Shows Windows 8 tips parsed from one string array and opens a tip when it is tapped. Each entry
 * is either a plain title or a title and text joined by "||". Two titles that match localized
 * strings open external web pages; any other tip is passed whole, as a Serializable extra, to
 * Windows8TipHolder. Unlike the other list fragments, this one logs its page view in
 * onActivityCreated.
 */
package com.jp.troubleshooter.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListFragment;
import com.jp.troubleshooter.R;
import com.jp.troubleshooter.Windows8TipHolder;
import com.jp.troubleshooter.adapters.Windows8TipsAdapter;
import com.jp.troubleshooter.classes.TrackerUtils;
import com.jp.troubleshooter.classes.Windows8Tip;

import java.util.ArrayList;

public class Windows8Fragment extends SherlockListFragment 
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		return inflater.inflate(R.layout.list_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		// analytics
		TrackerUtils.tracker.trackPageView("Windows 8 Tips");
		
		String[] arWindows8Tips = getResources().getStringArray(R.array.windows8tips);
		ArrayList<Windows8Tip> lTips = new ArrayList<Windows8Tip>();
		for (int i = 0; i < arWindows8Tips.length; i++)
		{		
			String sTip = arWindows8Tips[i];
			Windows8Tip oTip = new Windows8Tip();
			
			// For example, "Gestures||Swipe in" becomes title "Gestures" and text "Swipe in". An
			// entry with no "||" keeps sTipText null. Anything after a second "||" is dropped.
			if (arWindows8Tips[i].contains("||"))
			{
				oTip.sTitle = sTip.split("\\|\\|")[0];
				oTip.sTipText = sTip.split("\\|\\|")[1];
			}
			else
				oTip.sTitle = sTip;
			
			lTips.add(oTip);		
		}
		
		getListView().setAdapter(new Windows8TipsAdapter(lTips, getActivity()));
	}	
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)  
	{
		super.onListItemClick(l, v, position, id);
		
		
		Windows8Tip oTip = (Windows8Tip)l.getItemAtPosition(position);
		
		// analytics
		TrackerUtils.tracker.trackEvent("ui_action", "windows_8_tip_click", oTip.sTitle, 0);
		
		// Titles are compared to localized strings, ignoring case. Only these two titles bypass
		// the tip screen.
		if (oTip.sTitle.equalsIgnoreCase(getString(R.string.intro_video)))
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=wi8NpwiEuzc")));
		}
		else if (oTip.sTitle.equalsIgnoreCase(getString(R.string.intro_text)))
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.theverge.com/2012/10/28/3562172/windows-8-gestures-keyboard-shortcuts-tips-tricks-how-to-guide")));
		}
		else
		{
		
			Intent intent = new Intent(getActivity(), Windows8TipHolder.class);
			// Windows8TipFragment reads its tip from its arguments under this same "oTip" key, so
			// the names must stay in step.
			intent.putExtra("oTip", oTip);
			startActivity(intent);
		}
	}	
}
