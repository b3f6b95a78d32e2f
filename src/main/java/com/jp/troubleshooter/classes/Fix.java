/*
 * Holds one troubleshooting entry: its title, question texts, answer texts, and how many answer
 * buttons to show.
 */
package com.jp.troubleshooter.classes;

public class Fix
{
	public String sTitle;
	public String sQuestion;
	public String sQuestion2Left;
	public String sQuestion2Right;
	public int nButtonsToShow;
	public String sAnswer1;
	public String sAnswerLeftButton;
	public String sAnswerRightButton;
	public Fix(String sTitle)
	{
		this.sTitle = sTitle;	
		
		nButtonsToShow = 0;
	}
}
