/*
 * Lets the user compose a help request. onCreate fills in the contact text, the menu offers
 * sharing and reopening help, and handleButtons gathers three form fields into an email body and
 * hands it to a chooser. The up button returns to MainActivity rather than simply finishing.
 */
package com.jp.troubleshooter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Help extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	
		TextView tvContact = (TextView)findViewById(R.id.tvContact);
		tvContact.setText(getResources().getString(R.string.help));
	}
	
	/** Build the share menu **/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu titles and share texts are literal strings here, unlike the string resources
		// used by the other screens.
		menu.add("Share").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, "Computer Troubleshooter for Android");
				share.putExtra(Intent.EXTRA_TEXT, "I just used Computer Troubleshooter for Android to fix my computer problems! Check it out! https://market.android.com/details?id=com.jp.troubleshooter");
	
				startActivity(Intent.createChooser(share, "If we helped you out, please share with your friends!"));
				
				return false;
			}}
		).setIcon(android.R.drawable.ic_menu_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		// Starts a fresh Help instance on top of this one, so each press adds another entry to the
		// back stack.
		menu.add("Help").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent i = new Intent(Help.this.getBaseContext(), Help.class);

				Help.this.startActivity(i);
				
				return false;
			}
		}).setIcon(android.R.drawable.ic_menu_help).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		
		
		return true;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            Intent intent = new Intent(this, MainActivity.class);
	            // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities
	            // above it, instead of stacking a new main screen.
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	

	/** Send help request email **/
    public void handleButtons(View view) 
    {
    	// Only bContinue is handled; any other view passed here is ignored.
    	if(view.getId() == R.id.bContinue)
    	{
			
    		EditText etContact = (EditText)findViewById(R.id.etContact);
    		String sContact = etContact.getText().toString();
    		

    		EditText etPrice = (EditText)findViewById(R.id.etPrice);
    		String sPrice = etPrice.getText().toString();

    		
    		EditText etDescription = (EditText)findViewById(R.id.etDescription);
    		String sDescription = etDescription.getText().toString();

    		
    		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);  
    		emailIntent.setType("text/plain");
    		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "help@support.example" });

            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "HELP REQUEST");
            // The fields are joined without checks, so empty input gives empty values; for contact
            // "A", price "20" and description "slow", the body has three lines: "Contact: A",
            // "Price: 20", "Description: slow".
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Contact: " + sContact + "\nPrice: " + sPrice + "\nDescription: " + sDescription);
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

    		
    	}
    }
	
}
