/*
 * Shows each tip string as one row of the framework's simple list layout, using the string itself
 * as the row text.
 */
package com.jp.troubleshooter.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row per tip.
 */
public class TipsAdapter extends ArrayAdapter<String>
{
	public TipsAdapter(Context context, List<String> arTips)
	{
		super(context, android.R.layout.simple_list_item_1, arTips);
	}
}
