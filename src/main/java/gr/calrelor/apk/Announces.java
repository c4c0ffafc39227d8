/*
 * Shows a list of entries handed over in the launching intent's extras. "entries" gives the count,
 * and each index i has a "text"+i question and an "answare"+i reply. An entry whose text is empty
 * appears under the announcements header with only its reply. Any other entry shows the question
 * and the reply, each under its own header. The list feeds a plain one-line-per-item ArrayAdapter.
 */
package gr.calrelor.apk;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Announces extends Activity {
	
	public ListView txt_List = null;

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.announces);
        
		this.txt_List = (ListView)findViewById(R.id.listAnnounces);
        
        ArrayList<String> list = new ArrayList<String>();
        // The bound is read from the extras on every pass; with entries=2 the indices 0 and 1 are
        // read, and a missing "entries" key gives getInt 0 and an empty list.
        for( int i = 0; i < getIntent().getExtras().getInt("entries"); i++ ) {
        	if( getIntent().getExtras().getString("text"+String.valueOf(i)).length() == 0 ) 
        		list.add( "---------Ανακοινώσεις---------\n"+getIntent().getExtras().getString("answare"+String.valueOf(i))+"\n" );
        	else 
        		list.add( "---------Ρωτήσατε/Αναφέρατε---------\n"+getIntent().getExtras().getString("text"+String.valueOf(i)) + "\n" +
                			"---------Απάντηση---------\n"+getIntent().getExtras().getString("answare"+String.valueOf(i))+"\n" );
        }
        
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( 
        		this,
        		android.R.layout.simple_list_item_1,
        		list);
        this.txt_List.setAdapter( adapter );
        
        myutil.setContext( Announces.this );
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.announces, menu );
        
        // getActionBar exists only from Honeycomb (API 11), so older devices skip enabling the up
        // arrow.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
    		getActionBar().setDisplayHomeAsUpEnabled( true );
        
        return true;
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch( item.getItemId() ) {
	    // There is no break here, so after finish() control falls into the next case and the click
	    // is reported as handled with true.
	    case android.R.id.home:
	        finish();
	    case R.id.menu_announcement:
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
		}
	}
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	System.gc();
    }
	@Override
	public void onConfigurationChanged( Configuration newConfig ) {
	    super.onConfigurationChanged(newConfig);
	}
}
