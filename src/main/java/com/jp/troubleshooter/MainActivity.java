/*
 * Hosts the main screen: a tab strip whose three tabs are bound through FragmentTabsAdapter to the
 * fixes, tools and tips fragments in a ViewPager, plus a +1 button, a share item and an analytics
 * session. The PlusClient is created in onCreate, connected in onStart and disconnected in onStop.
 * The +1 button, taken from the inflated menu, is initialised against that client both when the
 * menu is built and on each resume. TrackerUtils opens its session in onCreate, and its tracker
 * stops it in onDestroy.
 */
package com.jp.troubleshooter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.jp.troubleshooter.adapters.FragmentTabsAdapter;
import com.jp.troubleshooter.classes.TrackerUtils;
import com.jp.troubleshooter.fragments.FixesFragment;
import com.jp.troubleshooter.fragments.TipsFragment;
import com.jp.troubleshooter.fragments.ToolsFragment;

public class MainActivity extends SherlockFragmentActivity implements GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {

    public ViewPager mViewPager;
    /**
     * Request code sent with the resolution flow in onConnectionFailed; a result for that flow
     * would come back under 9000.
     */
    private static final int REQUEST_CODE_RESOLVE_ERR = 9000;
    private PlusClient mPlusClient;
    private ProgressDialog mConnectionProgressDialog;
    private PlusOneButton mPlus;
    /**
     * Last failure reported by the client; it is set in onConnectionFailed and not read anywhere
     * in this class.
     */
    private ConnectionResult mConnectionResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        // build the tab strip
        final ActionBar actionBar = getSupportActionBar();
        // Tab navigation mode is what lets the action bar show the tabs created below.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        // LAYOUT - set up tab strip and pager
        ActionBar.Tab tabFixes = actionBar.newTab().setText(getString(R.string.fixes));
        ActionBar.Tab tabTools = actionBar.newTab().setText(getString(R.string.tools));
        ActionBar.Tab tabTips  = actionBar.newTab().setText(getString(R.string.tips));

        // bind each tab to a separate Fragment instance and add to the adapter
        mViewPager = (ViewPager)findViewById(R.id.pager);
        // The adapter receives the tabs in this order (fixes, tools, tips), each with a null
        // argument bundle.
        FragmentTabsAdapter oAdapter = new FragmentTabsAdapter(this, mViewPager);
        oAdapter.addTab(tabFixes,FixesFragment.class, null);
        oAdapter.addTab(tabTools, ToolsFragment.class, null);
        oAdapter.addTab(tabTips, TipsFragment.class, null);

        // +1
        mPlusClient = new PlusClient(this, this, this);

        // progress dialog
        mConnectionProgressDialog = new ProgressDialog(this);
        mConnectionProgressDialog.setMessage(getString(R.string.signing_in));

        // analytics session
        TrackerUtils.startSession(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mPlus stays null until onCreateOptionsMenu has run, which can happen after the first
        // resume; the guard skips initialisation until then, and later resumes initialise the
        // button again.
        if(mPlus != null) {
            mPlus.initialize(mPlusClient, "https://play.google.com/store/apps/details?id=com.jp.troubleshooter", 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPlusClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPlusClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TrackerUtils.tracker.stopSession();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        new MenuInflater(this).inflate(R.menu.menu, menu);
        // The menu resource must give menu_plus a PlusOneButton action view, because this cast
        // depends on it.
        mPlus = (PlusOneButton)menu.findItem(R.id.menu_plus).getActionView();
        mPlus.initialize(mPlusClient, "https://play.google.com/store/apps/details?id=com.jp.troubleshooter", 0);

        menu.add(getString(R.string.share)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                TrackerUtils.tracker.trackEvent("ui_action", "app_share", "share_clicked", 0);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));

                startActivity(Intent.createChooser(share, getString(R.string.share_chooser)));

                // Returning false leaves the click unconsumed after the chooser has started.
                return false;
            }}
        ).setIcon(android.R.drawable.ic_menu_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.menu_plus:
                TrackerUtils.tracker.trackEvent("ui_action", "+1", "+1 clicked", 0);
                // The case uses break rather than return, so after the +1 click is logged the item
                // still reaches the superclass handler.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The interface requires these methods, and nothing here reacts to connecting or
     * disconnecting.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // A failure that has a resolution starts the resolution flow, and if its intent cannot be
        // sent the client tries to connect again; failures without a resolution are only stored.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
            } catch (IntentSender.SendIntentException e) {
                mPlusClient.connect();
            }
        }
        mConnectionResult = result;
    }

}
