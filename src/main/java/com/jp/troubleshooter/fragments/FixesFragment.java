/*
 * Shows the list of fixes and sends a tapped entry to one of three destinations. onActivityCreated
 * combines parallel resource arrays index by index into Fix objects and hands them to a
 * FixAdapter. onListItemClick reads the Fix back by position, logs the click, and then opens the
 * Windows 8 screen, a web page through ACTION_VIEW, or FixDisplay with every Fix field as an
 * extra. The page view in onStart and the click event both use the static TrackerUtils.tracker,
 * which starts as null, so startSession must have run before.
 */
package com.jp.troubleshooter.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jp.troubleshooter.FixDisplay;
import com.jp.troubleshooter.R;
import com.jp.troubleshooter.Windows8;
import com.jp.troubleshooter.adapters.FixAdapter;
import com.jp.troubleshooter.classes.Fix;
import com.jp.troubleshooter.classes.TrackerUtils;

import java.util.ArrayList;

public class FixesFragment extends ListFragment 
{
	@Override
	public void onStart() {		
		super.onStart();
		TrackerUtils.tracker.trackPageView("Fixes");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		// All these arrays are read at the same index, so each must hold at least as many entries
		// as the fixes array; a shorter one makes the loop throw ArrayIndexOutOfBoundsException.
		String[] arTitles = getResources().getStringArray(R.array.fixes);
		String[] arQuestion1 = getResources().getStringArray(R.array.question1);
		int[] arButtonsToShow = getResources().getIntArray(R.array.buttonstoshow);
		String[] arAnswer1 = getResources().getStringArray(R.array.answer1);
		String[] arAnswer2Left = getResources().getStringArray(R.array.answer2left);
		String[] arAnswer2Right = getResources().getStringArray(R.array.answer2right);
		String[] arQuestion2Left = getResources().getStringArray(R.array.question2left);
		String[] arQuestion2Right = getResources().getStringArray(R.array.question2right);
		
		ArrayList<Fix> arFixes = new ArrayList<Fix>();
		for (int i = 0; i < arTitles.length; i++)
		{
			// The Fix is added first and then filled through get(i); this works because index i is
			// always the element just added to the list.
			arFixes.add(new Fix(arTitles[i]));
			arFixes.get(i).sQuestion = arQuestion1[i];
			arFixes.get(i).nButtonsToShow = arButtonsToShow[i];
			arFixes.get(i).sAnswer1 = arAnswer1[i];
			arFixes.get(i).sAnswerLeftButton = arAnswer2Left[i];
			arFixes.get(i).sAnswerRightButton = arAnswer2Right[i];
			arFixes.get(i).sQuestion2Left = arQuestion2Left[i];
			arFixes.get(i).sQuestion2Right = arQuestion2Right[i];
		}
		
		this.getListView().setAdapter(new FixAdapter(arFixes, getActivity()));		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		return inflater.inflate(R.layout.fixes_fragment, container, false);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)  
	{
		super.onListItemClick(l, v, position, id);
		
		// The cast expects the adapter to return the Fix object for the tapped row.
		Fix oFix = (Fix)l.getItemAtPosition(position);
		
		// analytics
		TrackerUtils.tracker.trackEvent("ui_action", "fix_click", oFix.sTitle, 0);
				
		// Titles are compared to localized string resources, ignoring case, so changing those
		// strings changes which row gets the special handling.
		if (oFix.sTitle.equalsIgnoreCase(getString(R.string.windows_8_help)))
		{
			Intent intent = new Intent(getActivity(), Windows8.class);
			startActivity(intent);					
		}
		else if (oFix.sTitle.equalsIgnoreCase(getString(R.string.twitter)))
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sample_account"));
			startActivity(intent);
		}
		else
		{
			
			Intent intent = new Intent(getActivity(), FixDisplay.class);
			
			// Only the answer values tip1, tip2 and tip3 add a tip extra, taken from entries 0, 1
			// and 2 of the tips array. Any other answer sends no tip extra at all.
			if (oFix.sAnswer1.equalsIgnoreCase("tip1"))					
				intent.putExtra("tip", getResources().getStringArray(R.array.tips)[0]);
			else if (oFix.sAnswer1.equalsIgnoreCase("tip2"))
				intent.putExtra("tip", getResources().getStringArray(R.array.tips)[1]);
			else if (oFix.sAnswer1.equalsIgnoreCase("tip3"))
				intent.putExtra("tip", getResources().getStringArray(R.array.tips)[2]);
			
			// These key names must match the keys FixDisplay reads. The button count goes as an
			// int extra, not as a string.
			intent.putExtra("title", oFix.sTitle);
			intent.putExtra("question", oFix.sQuestion);
			intent.putExtra("question2Left", oFix.sQuestion2Left);
			intent.putExtra("question2Right", oFix.sQuestion2Right);
			intent.putExtra("answer1", oFix.sAnswer1);
			intent.putExtra("answerLeftButton", oFix.sAnswerLeftButton);
			intent.putExtra("answerRightButton", oFix.sAnswerRightButton);
			intent.putExtra("buttonsToShow", oFix.nButtonsToShow);
			startActivity(intent);		
		}	

	}	
}
