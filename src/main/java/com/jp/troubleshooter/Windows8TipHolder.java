package com.jp.troubleshooter;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jp.troubleshooter.fragments.Windows8TipFragment;

/**
 * Shows one Windows 8 tip; the "oTip" extra it was started with becomes the fragment's "oTip"
 * argument.
 */
public class Windows8TipHolder extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			Windows8TipFragment oFragment = new Windows8TipFragment();
			oFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, oFragment).commit();
		}
	}
}
