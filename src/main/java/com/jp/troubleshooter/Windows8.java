/*
 * Hosts the Windows 8 tip list by putting one Windows8Fragment into the content area on first
 * creation.
 */
package com.jp.troubleshooter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jp.troubleshooter.fragments.Windows8Fragment;

/**
 * Shows the list of Windows 8 tips.
 */
public class Windows8 extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity gets its fragment back from the saved state, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Windows8Fragment()).commit();
	}
}
