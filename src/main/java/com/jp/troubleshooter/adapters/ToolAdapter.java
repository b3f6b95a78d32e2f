/*
 * Builds one tool_row view per Tool, reusing a recycled row when the list offers one, and fills
 * its icon, title and description from the Tool's fields.
 */
package com.jp.troubleshooter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jp.troubleshooter.R;
import com.jp.troubleshooter.classes.Tool;

import java.util.List;

/**
 * One row per tool with its icon, title and description; getItem returns the Tool.
 */
public class ToolAdapter extends ArrayAdapter<Tool>
{
	public ToolAdapter(List<Tool> arTools, Context context)
	{
		super(context, R.layout.tool_row, arTools);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// Inflating with attachToRoot false leaves adding the row to the ListView; a recycled row
		// keeps its child views, so only their contents are reset below.
		if (row == null)
			row = LayoutInflater.from(getContext()).inflate(R.layout.tool_row, parent, false);

		Tool oTool = getItem(position);
		((ImageView)row.findViewById(R.id.ivToolIcon)).setImageDrawable(oTool.drawable);
		((TextView)row.findViewById(R.id.tvToolTitle)).setText(oTool.sTitle);
		((TextView)row.findViewById(R.id.tvToolDescription)).setText(oTool.sDescription);
		return row;
	}
}
