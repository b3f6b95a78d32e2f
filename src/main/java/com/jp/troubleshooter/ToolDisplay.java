/*
 * Displays one tool. Its title, details and URL come from the launching intent's extras, a share
 * row sends the title and URL through a chooser, and the tracker logs a page view on each start
 * and an event on each share. The menu offers the general app share, and the up button finishes
 * the activity.
 */
package com.jp.troubleshooter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jp.troubleshooter.classes.TrackerUtils;

public class ToolDisplay extends SherlockActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_display);

        Bundle extras = getIntent().getExtras();
        TextView tvDetails = (TextView)findViewById(R.id.tvDetails);
        TextView tvURL = (TextView)findViewById(R.id.tvURL);
        // These are final so the click listener below can capture them; a missing extra gives
        // null, which appears as "null" in the shared text.
        final String sTitle = extras.getString("title");
        final String sUrl   = extras.getString("url");

        getSupportActionBar().setTitle(sTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvDetails.setText(extras.getString("details"));
        tvURL.setText(sUrl);

        LinearLayout llShare = (LinearLayout)findViewById(R.id.llShare);
        llShare.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The event label is the tool's title, so shares are counted per tool.
                TrackerUtils.tracker.trackEvent("ui_action", "tool_share", sTitle, 0);

                Intent  intentShareTool = new Intent(Intent.ACTION_SEND);
                intentShareTool.setType("text/plain");
                // The subject is the title followed by the via string; the body is
                // share_tool_text, the title, a space and the URL.
                intentShareTool.putExtra(Intent.EXTRA_SUBJECT, sTitle+getString(R.string.via));
                intentShareTool.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.share_tool_text)+sTitle+" "+sUrl);
                startActivity(Intent.createChooser(intentShareTool, "Sharing " + sTitle));
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reads the title back from the action bar, which onCreate set from the "title" extra
        // before onStart runs; a title "Scanner" logs "TOOL: Scanner", and the view is logged
        // again each time the screen returns to the foreground.
        TrackerUtils.tracker.trackPageView("TOOL: " + getSupportActionBar().getTitle());
    }

    /** share menu **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(R.string.share)).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener(){
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // This is the app-wide share with the same event as the main screen,
                        // separate from the per-tool share row.
                        TrackerUtils.tracker.trackEvent("ui_action", "app_share", "share_clicked", 0);

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
                        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));

                        startActivity(Intent.createChooser(share, getString(R.string.share_chooser)));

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
                // Finishing returns to whichever screen opened the tool.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
