/*
 * Shows the phone's contacts as a list, built from a local contacts database, and reloads it on
 * demand. onCreate builds the list. On the first visit it shows a help dialog and starts a
 * background thread that writes a vCard backup of the phone contacts. A self-reposting Runnable
 * polls every 500 ms on the main thread. It reads the volatile flags that the background threads
 * set, then hides the progress dialog, rebuilds the list, or reports the backup result. The menu
 * reload runs on its own thread and hands its result back through those same flags.
 */
package gr.calrelor.apk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Contacts extends Activity {

	ListView m_List = null;
	TextView m_Title = null;
	/**
	 * Static, so it is shared by every instance of this screen. onCreate replaces it with a new
	 * empty list, and ClrList and CreateList empty and refill it in place.
	 */
	public static ArrayList<ContactItem> c_list;

	Handler m_handler = null;
	Runnable m_runnable = null;
	volatile boolean m_Loading = false;
	/**
	 * Set by background threads and read by the timer. m_LoadId 1 means a reload finished and the
	 * list must be rebuilt. m_ContactsSaved 0 means nothing to report, 1 means the backup failed
	 * and 2 means it was saved. The timer resets each one to 0 after acting on it.
	 */
	volatile int m_LoadId = 0, m_ContactsSaved = 0;
	ProgressDialog m_LoadingDialog = null;
	
	Cursor cursor;
	ArrayList<String> vCard;
	/**
	 * Backup file name, set by the backup thread before it stores 2 in the volatile
	 * m_ContactsSaved. A timer that reads 2 therefore also sees this value.
	 */
	String vfile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.contacts);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		   getActionBar().setDisplayHomeAsUpEnabled(true);

		m_List = (ListView) findViewById(R.id.contact_List);
		m_List.setItemsCanFocus(true);
		m_Title = (TextView) findViewById(R.id.contacts_Title);
		
		c_list = new ArrayList<ContactItem>();

		CreateList();	   
		PrintList();

		// Set fonts.
		Typeface myTypeFace = null;
		if(Calrelor.options[22] == 1)
			myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/freeserif.ttf");
		else
			myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/gentium.ttf");

		m_Title.setTypeface(myTypeFace);
		// Title size is option 10 scaled by 1.5 and truncated, so 14 gives 21 sp.
		m_Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int)(Calrelor.options[10] * 1.5));

		m_List.setOnTouchListener(new View.OnTouchListener() {

			int pos = 0;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				// No break here, so a touch down also falls into the keyboard-closing branch.
				// Returning false leaves scrolling and clicks to the list itself.
				case MotionEvent.ACTION_DOWN:
					pos = m_List.pointToPosition((int) event.getX(), (int) event.getY());
					
				case MotionEvent.ACTION_MOVE:				
				case MotionEvent.ACTION_UP:
					CloseKeyboard();
					return false;
				}
				return false;


			}
		});

		// Runs only while option 16 is 0, and storing 1 for it below keeps later visits from
		// repeating this dialog and backup.
		if(Calrelor.options[16] == 0)
		{			
	        final AlertDialog ad = new AlertDialog.Builder(this).create();  
	        ad.setTitle("ΒΟΗΘΕΙΑ");
	        ad.setMessage("Από εδώ μπορείτε να διορθώσετε τις επαφές του κινητού σας." +
	        		"\nΘα δημιουργηθεί αντίγραφο ασφαλείας των επαφών για κάθε ενδεχόμενο...\n\nΣτο πάνω πεδίο τοποθετήστε το όνομα ενώ στο μεσαίο το επίθετο.\nΤο κάτω πεδίο προβάλλει την ημερομηνία που γιορτάζει η επαφή και ρυθμίζεται αυτόματα βάση του πεδίου ονόματος." +	        		
	        		"\nΤο σύστημα ειδοποίησης δεν λειτουργεί ακόμα τελείως σωστά. Παρακαλώ αναφέρετε τυχών προβλήματα για να μπορέσουμε να το βελτιώσουμε.");  	        	        		  	        	        
	        ad.setCancelable(false);
	        ad.setButton("OK", new DialogInterface.OnClickListener() {  
	            public void onClick(DialogInterface dialog, int which) {  
	                ad.dismiss();                        
	            } });  
	        ad.show();   
	        
			// The backup runs off the main thread. Its outcome goes only to m_ContactsSaved, which
			// the timer reports.
			Thread t=new Thread() {
				public void run() {
					try {
						writeVcardBackup();
						m_ContactsSaved = 2;
					} catch (IOException e) {
						e.printStackTrace();
						m_ContactsSaved = 1;
					}
				}
			};
			t.start();
	
			Calrelor.SaveOptions(16, 1);
		}

		m_Loading = false;

		m_LoadingDialog = new ProgressDialog(this);
		m_LoadingDialog.setCancelable(false);
		m_LoadingDialog.setMessage("Loading...");

		// Create handler and start timer for the timer.
		m_handler = new Handler();

		m_runnable = new Runnable() {
			public void run() {
				// Reposting before doing the work keeps the 500 ms cycle going. The cycle ends
				// only when onDestroy removes the callback. The direct run() below makes the first
				// tick happen at once.
				m_handler.postDelayed(this, 500);
				Timer500msec();	
			}
		};

		m_runnable.run();
		CloseKeyboard();

		myutil.setContext(this);	    
	}

	private void Timer500msec() {			

		// Both checks are needed. The dialog is shown only by a menu reload, and m_Loading is
		// cleared only when that reload's thread ends.
		if(!m_Loading && m_LoadingDialog.isShowing())
		{
			m_LoadingDialog.hide();
			if(m_LoadId == 1)
			{ // Reload list after reloading items.
				// CreateList appends to c_list, so the list is cleared first to avoid duplicate
				// rows.
				ClrList();
				CreateList();
				PrintList();
			}
			m_LoadId = 0;
		}
		
		if(m_ContactsSaved == 1)
		{
			myutil.Print("", "Απέτυχε η προσπάθεια δημιουργίας backup των επαφών. Πριν κάνετε οτιδήποτε κρατήστε backup μέσω του προγράμματος των επαφών.", "", true, null);
			m_ContactsSaved = 0;
		}
		else if(m_ContactsSaved == 2)
		{
			myutil.Print("", "Backup των επαφών σας αποθηκεύτηκε για λόγους ασφαλείας...", "", true, null);
			myutil.Print("", myutil.GetExternalSdcardPath() + "/sinaxaristis/data/" +
					vfile, "", true, null);
			m_ContactsSaved = 0;
		}
	}

	private void ClrList()
	{				
		ArrayAdapter<String> noItems = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, new String[] {});
		m_List.setAdapter(noItems);
		c_list.clear();
	}

	private void PrintList()
	{				
		if((c_list.size() == 0) || (c_list == null))
		{				
			ClrList();
		}
		else
		{				
			ContactItemListAdapter ItemArrayAdapter = new ContactItemListAdapter(this, c_list);
			m_List.setAdapter(ItemArrayAdapter);
		}				
	}


	/**
	 * Reads every row of the data table, sorted by name, into c_list, then puts the row count in
	 * the title. The cursor starts before the first row, so each loop pass moves it once before
	 * reading.
	 */
	private void CreateList()
	{

		SQLiteDatabase db = ContactHandler.m_ContactsDB;
		Cursor cur = db.rawQuery("SELECT * FROM data order by name", null);

		for(int row = 0; row < cur.getCount(); row++) 
		{
			cur.moveToNext();		     		        
			c_list.add( new ContactItem( cur.getString(cur.getColumnIndex("id")), cur.getString(cur.getColumnIndex("name")), 
					cur.getString(cur.getColumnIndex("lastname")), cur.getString(cur.getColumnIndex("fullname")), 
					cur.getString(cur.getColumnIndex("phone1")), cur.getString(cur.getColumnIndex("phone2")), 
					cur.getString(cur.getColumnIndex("phone3")), cur.getInt(cur.getColumnIndex("day")), 
					cur.getInt(cur.getColumnIndex("month")), cur.getInt(cur.getColumnIndex("year")), 
					cur.getString(cur.getColumnIndex("comments")), cur.getInt(cur.getColumnIndex("autosend")), 
					cur.getInt(cur.getColumnIndex("state"))));
		}

		m_Title.setText("Υπάρχουν " + String.valueOf(cur.getCount()) + " επαφές.");

		cur.close();
	}

	public void CloseKeyboard()
	{
		// Make sure the keyboard is closed
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(m_List.getApplicationWindowToken(), 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.contacts, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.menu_reload_contacts:
			m_Loading = true;
			m_LoadingDialog.show();

			// m_LoadId is set before m_Loading is cleared. The timer can then never see the load
			// as done without the reload marker. If loading fails, 3 is stored for option 13 and
			// the names are still read.
			Thread t=new Thread() {
				public void run() {
					if(!Calrelor.m_Contacts.LoadContactsOk(true))
					{
						Calrelor.SaveOptions(13, 3);
					}
					Calrelor.m_Contacts.ReadContactNames();
					m_LoadId = 1;
					m_Loading = false;
				}
			};
			t.start();
			return true;
		case android.R.id.home:
			finish();
			return true;
			
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Called whe the activity is eventually not visible
	 */
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Called when the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		// Stops the 500 ms timer. Dismissing the dialog keeps its window from outliving the
		// activity.
		m_handler.removeCallbacks(m_runnable);
		m_handler = null;
		m_LoadingDialog.dismiss();
		super.onDestroy();
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Called whe the device configuration is changed
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	private void writeVcardBackup() throws IOException {

		// The name is built from the service's current date. getMonth counts from 0 and getYear
		// from 1900, which is why 1 and 1900 are added. Numbers are not zero-padded, so hour 9 and
		// minute 5 give "9.5".
		vfile = "ContactsBackup " + String.valueOf(ApkService.m_CurrentDate.getHours()) + "." + String.valueOf(ApkService.m_CurrentDate.getMinutes()) + " " +
				String.valueOf(ApkService.m_CurrentDate.getDate()) + "." + String.valueOf(ApkService.m_CurrentDate.getMonth() + 1) + "." + String.valueOf(ApkService.m_CurrentDate.getYear() + 1900) + 
				".vcf";
		
		vCard = new ArrayList<String>();
		// Each row of this query is one phone entry, not one contact.
		cursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

		final String TAG = "TAG";

		// With no rows the method returns without writing a file or throwing. The thread then
		// still stores 2.
		if (cursor == null || cursor.getCount() <= 0) {
			Log.d(TAG, "No Contacts in Your Phone");
			if (cursor != null) cursor.close();
		} else {
			String path = myutil.GetExternalSdcardPath() + "/sinaxaristis/data/" + vfile;
			// false truncates any existing file of the same name. A write failure throws
			// IOException, after the finally below has closed both the cursor and the file.
			FileOutputStream mFileOutputStream = new FileOutputStream(path, false);

			try {
				cursor.moveToFirst();

				for (int i = 0; i < cursor.getCount(); i++) {
					readVcard(cursor);
					// Every readVcard() call adds one entry, an empty one when the read fails, so
					// vCard.get(i) belongs to row i.
					Log.d(TAG, "Contact " + (i + 1) + "VcF String is" + vCard.get(i));
					cursor.moveToNext();
					mFileOutputStream.write(vCard.get(i).getBytes());
				}
			} finally {
				cursor.close();
				mFileOutputStream.close();
			}
		}

	}

	/**
	 * Reads the lookup key from the current row of the cursor field, not from its parameter. It
	 * opens the contact's vCard through the contacts provider and appends the whole text to vCard.
	 */
	private void readVcard(Cursor c) {
		String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY));
		Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
		AssetFileDescriptor fd = null;
		FileInputStream fis;
		byte[] buf;

		try {
			fd = this.getContentResolver().openAssetFileDescriptor(uri, "r");
			fis = fd.createInputStream();
			// The stream is read to its end, as its declared length may be unknown and one read
			// may return less.
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			buf = new byte[4096];
			for (int n; (n = fis.read(buf)) > 0; ) bytes.write(buf, 0, n);
			// Bytes are decoded with the platform default charset.
			vCard.add(bytes.toString());

		} catch (Exception e1) {
			e1.printStackTrace();
			vCard.add("");
		} finally {
			try {
				if (fd != null) fd.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}


}
