/*
 * Keeps a home-screen widget supplied with feast data for a day. When started, it opens the
 * contact database and runs BroadcastData at once, then every 30 minutes on a Handler.
 * BroadcastData works out the target date and notifies for contacts whose day and month match and
 * who were not yet notified this year. It then reads settings and feast names from a large
 * database file on external storage and sends them as extras in a "WidgetUpdate" broadcast to
 * Widget_layout. Static fields carry the context, settings and databases from the service instance
 * to the static method, so BroadcastData needs onStart to have run first.
 */
package gr.calrelor.apk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.util.Calendar;

public class Widget_Service extends Service {
	static myutil m_Util;
	
	/**
	 * Settings indexed by option id, filled from the options table during each BroadcastData call;
	 * the array has 100 slots, so stored ids must lie between 0 and 99.
	 */
	static int[] options;
	/**
	 * Base text size that Widget_layout reads when it sizes the widget texts.
	 */
	static int m_TextSize = 16;
	/**
	 * Day offset from today built up by the previous and next buttons; it persists across calls
	 * until a call clears it.
	 */
	static int m_CalendarTempCounter = 0;
	
	static Context m_Context;
	private static SQLiteDatabase ContactDB;
	Runnable m_runnable = null;
	Handler m_handler = null;
		
    @Override
    public void onStart(Intent intent, int startId) {

        super.onStart(intent, startId);
        
	    m_Util = new myutil (Widget_Service.this);

        options = new int[100];
        m_Context = Widget_Service.this;
        
        // Closing the handle left by an earlier start before reopening keeps only one connection
        // open.
        if (ContactDB != null) ContactDB.close();
        ContactDB = openOrCreateDatabase("contacts.db", MODE_PRIVATE, null);
        
        // A repeated start replaces the earlier refresh loop instead of adding a second one.
        if (m_handler != null) m_handler.removeCallbacks(m_runnable);
    	m_handler = new Handler();
    	m_runnable = new Runnable() {
            public void run() {
	            Calendar c = Calendar.getInstance();
    			BroadcastData(c, false, 0);

    			m_handler.postDelayed(this, 1000*60*30); 
    		}
    	};
    	// Runs once now on the calling thread; each run reschedules itself 1,800,000 ms (30
    	// minutes) later.
    	m_runnable.run();
    }

	public void onDestroy() {

		options = null;
		
		// Calrelor.DB is shared and reopened lazily by BroadcastData when null, so clearing it
		// here lets a later start reopen it.
		if (Calrelor.DB != null) {
			Calrelor.DB.close();
			Calrelor.DB = null;
		}
		if (ContactDB != null) {
			ContactDB.close();
			ContactDB = null;
		}
		
		m_Util = null;
		super.onDestroy();

    	// Stops the 30-minute loop; otherwise the posted runnable would keep calling BroadcastData
    	// after the service is gone.
    	m_handler.removeCallbacks(m_runnable);
    	m_handler = null;
    	
    	Log.i("logging", "Destroying widget service.");
    	System.gc();
	}
	
	public class LocalBinder extends Binder {
		Widget_Service getService() {
		    return Widget_Service.this;
	    }
	}
	/**
	 * Returning null means binding yields no interface; the service is driven by start requests
	 * and by the static BroadcastData.
	 */
	public IBinder onBind(Intent intent) {
		return null;
	}     
	
	/**
	 * clearcounter resets the stored offset, and a non-zero counter adds to it; a call with
	 * counter 0 shows today without touching the offset. Example: next pressed twice leaves offset
	 * 2 and shows today+2, a half-hourly refresh then shows today, and the next press shows
	 * today+3.
	 */
	public static void BroadcastData(Calendar c, boolean clearcounter, int counter) {
        Log.i("logging", "Trying Broadcaste widget");
		Intent iUpdate = new Intent(m_Context, Widget_layout.class);
		
		String dd = "";
		String mm = "";
		int yy = 0;
		
		if (clearcounter) m_CalendarTempCounter= 0;
		
		//For previus-next-current button...
		if (counter != 0) {
			iUpdate.putExtra("WidgetDayChanged", true);
			m_CalendarTempCounter += counter;
			// Calendar is lenient by default, so a day of year past the year's end rolls into the
			// next year.
			c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR)+m_CalendarTempCounter);
		} else {
			iUpdate.putExtra("WidgetDayChanged", false);
		}
		
		dd = myutil.GetString2DigitDayOrMonth(c.get(Calendar.DAY_OF_MONTH));
		// Calendar months start at 0, hence the +1.
		mm = myutil.GetString2DigitDayOrMonth(c.get(Calendar.MONTH)+1);
		yy = c.get(Calendar.YEAR);
		
		// Uses options read by a previous call, since this call loads them further down; right
		// after onStart they are all zero, so no contact check happens.
		if (options[18] == 2 && c.get(Calendar.HOUR_OF_DAY) == options[19]) {
			Cursor cursor = ContactDB.rawQuery("SELECT * FROM data WHERE " +
					"day="+dd+" AND month="+mm +" AND NOT(year="+String.valueOf(yy)+")", null);
			if (cursor.getCount()>0) {
				for(int i=0; i<cursor.getCount();i++) {
					cursor.moveToPosition(i);		
					myutil.PrintNotification(cursor.getInt(cursor.getColumnIndex("id")), 
							"ΓΙΟΡΤΗ", "ΓΙΟΡΤΗ ΕΠΑΦΗΣ", 
							cursor.getString(cursor.getColumnIndex("fullname")), true, "");
					// Writing this year into the row makes the NOT(year=...) test exclude it, so
					// each contact is notified at most once per year.
					ContactDB.execSQL("UPDATE data set year="+String.valueOf(yy) +
							" WHERE id=" + cursor.getInt(cursor.getColumnIndex("id")));
				}
			}
			cursor.close();
		}

		String dbPath = myutil.GetExternalSdcardPath();
		File f = new File(dbPath + "/sinaxaristis/data/calrelor.db");
		if (f.isFile()) {
			int sizeMB = (int)myutil.toMbytes(f.length());
			if (sizeMB >= 20) { //load DB only if it is at least 20MB
				// Opened once and reused by later calls until onDestroy closes it.
				if (Calrelor.DB == null) Calrelor.DB = SQLiteDatabase.openOrCreateDatabase(f, null);
				
				String feastNames = "";
				String img_icon = "";
				try {
					Cursor cursor = Calrelor.DB.rawQuery("SELECT * FROM " + "options", null);
					for(int i=0; i<cursor.getCount();i++) {
						cursor.moveToPosition(i);
						options[cursor.getInt(cursor.getColumnIndex("id"))] =
								cursor.getInt(cursor.getColumnIndex("value"));
					}
					cursor.close();
				} catch (SQLException e) {
					Log.e("logging", e.toString());
				}
				
				String sqlQuery = "SELECT * FROM data WHERE " +
						"name like '*%' AND (type='ΓΙΟΡΤΗ' OR type='ΠΑΣΧΑ') " +
						"AND day='"+dd+"' AND month='"
						+mm+"' AND (year="+String.valueOf(yy) + " OR year=0) AND language=" + 
					myutil.GetLanguageId() + " order by name";
				
				if (options[3] == 1) { //ag oros: use the date 13 days earlier
					// From here on, c and dd/mm/yy hold the shifted date, so the broadcast and the
					// ringtone lookup use it too.
					c.add(Calendar.DATE, -13);
					
					dd = myutil.GetString2DigitDayOrMonth(c.get(Calendar.DAY_OF_MONTH));
					mm = myutil.GetString2DigitDayOrMonth(c.get(Calendar.MONTH)+1);
					yy = c.get(Calendar.YEAR);
					
					sqlQuery = "SELECT * FROM data WHERE " +
					"name like '*%' AND (type='ΓΙΟΡΤΗ' OR type='ΠΑΣΧΑ') " +
					"AND day='"+dd+"' AND month='"
					+mm+"' AND (year="+String.valueOf(yy) + " OR year=0) AND language=" + 
					myutil.GetLanguageId() + " order by name";
				}
				Cursor cursor = Calrelor.DB.rawQuery(sqlQuery, null);
				
				for(int i=0; i<cursor.getCount();i++) {
					cursor.moveToPosition(i);
					// The first row with a non-empty image_url supplies the widget icon.
					if (img_icon == null || img_icon.length() == 0) 
						img_icon = cursor.getString(cursor.getColumnIndex("image_url"));
	
					// Rows are picked by a '*' at the start of the name, and every '*' is removed
					// before display; each name becomes bold, underlined HTML, with <BR> between
					// names but not after the last.
					feastNames = feastNames + "<font color='#790f01'><u><b>" + cursor.getString(
							cursor.getColumnIndex("name")).replace("*", "") +
						"</b></u></font>";
						
					if (i+1<cursor.getCount()) feastNames = feastNames + "<BR>";
				}
					cursor.close();
					
					iUpdate.setAction("WidgetUpdate");
					iUpdate.putExtra("widgetDayOfWeek", c.get(Calendar.DAY_OF_WEEK));
					iUpdate.putExtra("widgetYear", yy);
					iUpdate.putExtra("widgetDD", dd);
					iUpdate.putExtra("widgetMM", mm);
					iUpdate.putExtra("HiddenFiles", options[4] == 1);
					iUpdate.putExtra("AgOros", options[3] == 1);
					iUpdate.putExtra("widgetIcon",img_icon);
					// Passes the zero-based month, unlike mm.
					iUpdate.putExtra("weEat", myutil.WhatWeEatInt(c.get(Calendar.DAY_OF_MONTH),
					c.get(Calendar.MONTH), yy));
					
						iUpdate.putExtra("widgetMain", feastNames);
	
					// When the file is missing or under 20 MB, this point is never reached and no
					// WidgetUpdate is sent.
					m_Context.sendBroadcast(iUpdate);
					
					if (options[12] == 1) { //Auto-change ringtone...
					String query = "SELECT * FROM data WHERE type='ΓΙΟΡΤΗ' AND " +
					"name like '*%' AND not(apolitikio_url ='')"+
					" AND day='"+dd+"' AND month='"+mm+
					"' AND (year="+String.valueOf(c.get(Calendar.YEAR))+" OR year=0) AND language="+
					myutil.GetLanguageId()+" ORDER BY name DESC";
						
					// ORDER BY name DESC, so the alphabetically last name supplies the ringtone
					// label and apolitikio_url.
					cursor = Calrelor.DB.rawQuery(query, null);
						if (cursor.getCount()>0) {
							cursor.moveToFirst();
							myutil.SetRingtone(cursor.getString(cursor.getColumnIndex("name")).replace("*", "")
									+ " "
									+ cursor.getString(cursor.getColumnIndex("day")) +"-"
									+ cursor.getString(cursor.getColumnIndex("month")),
									cursor.getString(cursor.getColumnIndex("apolitikio_url")));
						}
						Log.i("logging", "Tried to set auto ringtone (" + 
								String.valueOf(cursor.getCount()) + ").");
						cursor.close();
					}
					Log.i("logging", "Broadcaste done!");
			}
		}
	} 	
}
