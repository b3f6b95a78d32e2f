/*
 * Builds Tool objects from five parallel resource arrays and shows them through a ToolAdapter. A
 * tap logs an event and opens ToolDisplay. The description and drawable are used only by the list
 * row; the detail screen gets only the title, details and URL. The page view is logged in onStart
 * through the static tracker, so a session must already be started.
 */
package com.jp.troubleshooter.fragments;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jp.troubleshooter.R;
import com.jp.troubleshooter.ToolDisplay;
import com.jp.troubleshooter.adapters.ToolAdapter;
import com.jp.troubleshooter.classes.Tool;
import com.jp.troubleshooter.classes.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends ListFragment 
{
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		String[] arTitles = getResources().getStringArray(R.array.tooltitles);
		String[] arDescriptions = getResources().getStringArray(R.array.tooldescriptions);
		// A TypedArray is needed to resolve drawable resource ids; it is recycled after the loop.
		TypedArray arDrawables = getResources().obtainTypedArray(R.array.tooldrawables);
		String[] arDetails = getResources().getStringArray(R.array.toolsdetails);
		String[] arURLs = getResources().getStringArray(R.array.toolsurls);
		
		List<Tool> arTools = new ArrayList<Tool>();
		// The loop count comes from the titles array; the description, drawable, details and URL
		// arrays must be at least as long, or indexing fails.
		for (int i = 0; i < arTitles.length; i++)
		{
			Tool oTool = new Tool();
			oTool.sTitle = arTitles[i];
			oTool.sDescription = arDescriptions[i];			
			// getResourceId returns the default of -1 when entry i is missing or is not a
			// resource. getDrawable then throws Resources.NotFoundException, so every title needs
			// a matching drawable entry.
			oTool.drawable = getResources().getDrawable(arDrawables.getResourceId(i, -1));
			oTool.sDetails = arDetails[i];
			oTool.sURL = arURLs[i];
			arTools.add(oTool);
		}
		// This must stay after the last getResourceId call, because a recycled TypedArray can no
		// longer be read.
		arDrawables.recycle();
		
		getListView().setAdapter(new ToolAdapter(arTools, getActivity()));
	}	
	
	@Override
	public void onStart() {
		super.onStart();
		TrackerUtils.tracker.trackPageView("Tools");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.fixes_fragment, container, false);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)  
	{
		super.onListItemClick(l, v, position, id);
		
		// The cast expects the adapter to return the Tool object for the tapped row.
		Tool oTool = (Tool)l.getItemAtPosition(position);
		
		// analytics
		TrackerUtils.tracker.trackEvent("ui_action", "list_item_click", oTool.sTitle, 0);
		
		// The extra keys must match what ToolDisplay reads. Only three of the Tool's fields are
		// passed on.
		Intent intent = new Intent(getActivity(), ToolDisplay.class);
		intent.putExtra("title", oTool.sTitle);
		intent.putExtra("details", oTool.sDetails);
		intent.putExtra("url", oTool.sURL);
		
		startActivity(intent);
	}	
}
