/*
 * Presents Windows8Tip objects as single-line rows whose text is the tip's title rather than its
 * toString().
 */
package com.jp.troubleshooter.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jp.troubleshooter.classes.Windows8Tip;

import java.util.ArrayList;

/**
 * One row per Windows 8 tip, showing its title; getItem returns the Windows8Tip.
 */
public class Windows8TipsAdapter extends ArrayAdapter<Windows8Tip>
{
	public Windows8TipsAdapter(ArrayList<Windows8Tip> lTips, Context context)
	{
		super(context, android.R.layout.simple_list_item_1, lTips);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The base class inflates or recycles simple_list_item_1, a lone TextView, so the cast
		// holds; setText then overwrites the default text.
		TextView tvTitle = (TextView)super.getView(position, convertView, parent);
		tvTitle.setText(getItem(position).sTitle);
		return tvTitle;
	}
}
