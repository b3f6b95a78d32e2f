/*
 * Plain data holder for one tool entry shown in a list.
 */
package com.jp.troubleshooter.classes;

import android.graphics.drawable.Drawable;

public class Tool 
{
	public String sTitle;
	public Drawable drawable;
	public String sDescription;
	public String sDetails;
	public String sURL;
}
