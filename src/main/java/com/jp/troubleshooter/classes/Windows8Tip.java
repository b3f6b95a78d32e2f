/*
 * A serializable title and text pair, so one tip can travel as an Intent extra.
 */
package com.jp.troubleshooter.classes;

import java.io.Serializable;

public class Windows8Tip implements Serializable
{
	private static final long serialVersionUID = -6725663619249155619L;
	public String sTitle;
	public String sTipText;
}
