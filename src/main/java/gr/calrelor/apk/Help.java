/*
 * Shows a help screen whose twelve text views all take the text size in sp stored in option 10.
 * The action bar home button closes the screen.
 */
package gr.calrelor.apk;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class Help extends Activity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		// The up arrow exists only from Honeycomb on, where getActionBar is available. Its press
		// reaches onOptionsItemSelected as android.R.id.home.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		   getActionBar().setDisplayHomeAsUpEnabled(true);
		
		TextView help1 = (TextView) findViewById(R.id.help1);
		TextView help2 = (TextView) findViewById(R.id.help2);
		TextView help3 = (TextView) findViewById(R.id.help3);
		TextView help4 = (TextView) findViewById(R.id.help4);
		TextView help5 = (TextView) findViewById(R.id.help5);
		TextView help6 = (TextView) findViewById(R.id.help6);
		TextView help7 = (TextView) findViewById(R.id.help7);
		TextView help8 = (TextView) findViewById(R.id.help8);
		TextView help14 = (TextView) findViewById(R.id.help14);
		
		TextView help11 = (TextView) findViewById(R.id.help11);
		TextView help12 = (TextView) findViewById(R.id.help12);
		TextView help13 = (TextView) findViewById(R.id.help13);

		// Each view gets the same size, taken from option 10 when the screen is created. A changed
		// option shows only after the screen is reopened.
		help1.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);		
		help2.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help3.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help4.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help5.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help6.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help7.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help8.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help14.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help11.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help12.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
		help13.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
	}

	@Override
	protected void onStart() {
	    super.onStart();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.help, menu);
		return true;
	}
	
	/**
	 * Home finishes this activity and returns to the one below. Other items go to the default
	 * handling.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case android.R.id.home:
			finish();
			return true;
			
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Called whe the device configuration is changed
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Asks for garbage collection after the activity is torn down.
		System.gc();
	}

}
