/*
 * Adapts a list of Fix objects to single-line rows: the framework's simple list layout builds each
 * TextView, and its text is then replaced with the fix's title.
 */
package com.jp.troubleshooter.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jp.troubleshooter.classes.Fix;

import java.util.ArrayList;

/**
 * One row per fix, showing its title; getItem returns the Fix.
 */
public class FixAdapter extends ArrayAdapter<Fix>
{
	public FixAdapter(ArrayList<Fix> arFixes, Context context)
	{
		super(context, android.R.layout.simple_list_item_1, arFixes);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The base adapter inflates or reuses the row and fills it from toString(); the cast holds
		// because simple_list_item_1 is a lone TextView.
		TextView tvTitle = (TextView)super.getView(position, convertView, parent);
		tvTitle.setText(getItem(position).sTitle);
		return tvTitle;
	}
}
