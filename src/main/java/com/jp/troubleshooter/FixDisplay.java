/*
 * Shows one step of a troubleshooting flow, built from the extras of its launching intent: a
 * question, then either an answer or a tip, and up to two buttons. onCreate copies the extras into
 * fields. handleButtons later reads those fields to start a new instance of this same activity for
 * the next step, so each step stacks on the one before it. The buttonsToShow count decides whether
 * the buttons appear and, when it is 2, which branch the left button takes.
 */
package com.jp.troubleshooter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class FixDisplay extends SherlockActivity {

	private TextView tvQuestion;
	private TextView tvAnswer;
	private Button bLeft;
	private Button bRight;
	
	/**
	 * Follow-up questions and answers, passed on unchanged to the next step; each may be null if
	 * its extra was not supplied.
	 */
	private String sQuestion, sQuestion2Left, sQuestion2Right;
	private String sAnswer, sAnswerLeftButton, sAnswerRightButton;
	
	/**
	 * Read from the "buttonsToShow" extra; it stays 0 when that extra is absent, which hides both
	 * buttons.
	 */
	private int nButtonsToShow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fix_display);
	
		// Rebuild previously set question, answer
		Bundle extras = getIntent().getExtras(); 

		// The extras bundle must be non-null here, so this activity expects to be started with
		// extras; a missing "title" gives a null title.
		getSupportActionBar().setTitle(extras.getString("title"));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    	
		sQuestion           = extras.getString("question");
		sQuestion2Left      = extras.getString("question2Left"); 
		sQuestion2Right     = extras.getString("question2Right"); 
		sAnswer             = extras.getString("answer1");
		sAnswerLeftButton   = extras.getString("answerLeftButton");
		sAnswerRightButton  = extras.getString("answerRightButton"); 
		
		tvAnswer   = (TextView)findViewById(R.id.tvAnswer);
		tvAnswer.setText(sAnswer);
		tvQuestion = (TextView)findViewById(R.id.tvQuestion);
		tvQuestion.setText(sQuestion);

		bLeft = (Button)findViewById(R.id.bLeft);
		bRight = (Button)findViewById(R.id.bRight);

		// Show tip (if any)
		if(extras.containsKey("tip")) {
			TextView tvTip = (TextView)findViewById(R.id.tvTip);
			tvTip.setVisibility(View.VISIBLE);
			tvTip.setText(extras.getString("tip"));
			tvAnswer.setVisibility(View.GONE);
		}

		// If it's a question about whether they use Firefox or IE, label the buttons accordingly
		if(sQuestion.contains(getString(R.string.q_firefox_ie))) {
			bLeft.setText(getString(R.string.firefox));
			bRight.setText(getString(R.string.ie));
		}

		// Show or hide buttons according to fix
		nButtonsToShow = extras.getInt("buttonsToShow");
		
		// Values 1 and 2 show the same buttons and differ only in handleButtons; any other value
		// keeps the visibility set by the layout.
		if(nButtonsToShow==0)
		{
			bLeft.setVisibility(View.GONE);
			bRight.setVisibility(View.GONE);
		}
		else if(nButtonsToShow==1)
		{
			bLeft.setVisibility(View.VISIBLE); 
			bRight.setVisibility(View.VISIBLE);
		}
		else if(nButtonsToShow==2)
		{
			bLeft.setVisibility(View.VISIBLE); 
			bRight.setVisibility(View.VISIBLE);
		}
		
	}
	
	/** share menu **/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		menu.add(getString(R.string.share)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
			@Override
            public boolean onMenuItemClick(MenuItem item) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
				share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
	
				startActivity(Intent.createChooser(share, getString(R.string.share_chooser)));
				
				// Returning false reports the click as not consumed, after the chooser has already
				// started.
				return false;
			}}
		).setIcon(android.R.drawable.ic_menu_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	
		return true;
	}

	/** Handle click on logo or back button **/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        case android.R.id.home:
				// Finishing pops only this step, which returns to the step or screen that launched
				// it.
				finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	
    /**
     * Picks the next step from the clicked view's id; views other than bLeft and bRight do
     * nothing.
     */
    public void handleButtons(View view) {
    	Intent myIntent;

    	if(view.getId() == R.id.bLeft)
    	{
	    	// With a count of 2, the left button leads to a fixed step built from string
	    	// resources: a safe-mode tip, buttonsToShow 1 and its own pair of follow-ups, so that
	    	// step can branch once more.
	    	if(nButtonsToShow == 2)
	    	{
	    		myIntent = new Intent(this, FixDisplay.class);    	    				
	    		myIntent.putExtra("question", sQuestion2Left);
	    		myIntent.putExtra("tip", getString(R.string.t_safe_mode));
	    		myIntent.putExtra("buttonsToShow", 1);
	
	    		myIntent.putExtra("question2Left", getString(R.string.a_repair));
	    		myIntent.putExtra("question2Right", getString(R.string.a_bsod));
	    		myIntent.putExtra("answerLeftButton", getString(R.string.at_repair));
	    		myIntent.putExtra("answerRightButton", getString(R.string.at_drivers));
	    		
	        	this.startActivity(myIntent);
	        }
	    	else
	    	{
	    		// Left button: show the follow-up question with its answer
	    		myIntent = new Intent(this, FixDisplay.class);    	    		
	    		
	        	// No buttonsToShow or tip is sent, so the next step shows the answer with both
	        	// buttons hidden, which ends this branch.
	        	myIntent.putExtra("question", sQuestion2Left);
	        	myIntent.putExtra("answer1", sAnswerLeftButton);
	    		this.startActivity(myIntent);
	    	}
    	}
    	else if(view.getId() == R.id.bRight)
    	{
    		// Right button: show the other follow-up question with its answer
    		myIntent = new Intent(this, FixDisplay.class);    	    				
        	// The right button always ends in an answer-only step, whatever the count.
        	myIntent.putExtra("question", sQuestion2Right);
        	
        	myIntent.putExtra("answer1", sAnswerRightButton);
    		this.startActivity(myIntent);
    	}
    }


}
