/*
 * Runs as an Android service that opens the shared calrelor.db on external storage, owns a single
 * process-wide MediaPlayer for mp3 playback, and registers a call-state listener with
 * TelephonyManager. On each start it resets the static playback and download state. When the
 * database holds no movable-feast rows yet, it starts a background thread running RunOnce, which
 * reads each row of type ΠΑΣΧΑ and calls AddMovableFeast to insert that year's Easter-relative
 * feasts, with ids taken from DBGetLatestId. GetDataFromId reads one row back and passes its
 * fields to myutil.DataDecode, mirroring the myutil.DataEncode call used on insert. Much of the
 * state is public static, so other code reaches it without binding, and onDestroy expects onStart
 * to have created the player and the listener first.
 */
package gr.calrelor.apk;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Suppresses the lint warning about Toast objects that are built without show(); no Toast is built
 * in this service.
 */
@SuppressLint("ShowToast")
public class ApkService extends Service {
	
	/**
	 * One player for the whole process. onStart releases and recreates it, PrapareMusicPlayer
	 * creates it if it is null and reloads it, and onDestroy releases it and sets it to null.
	 */
	static public MediaPlayer m_MediaPlayer ;
	/**
	 * This value and the counters and flags that follow are reset by onStart each time the service
	 * is started, so values from an earlier start do not carry over into a new one.
	 */
	static public int m_MediaPlayerRepeat = 1 ;
	static public int m_CurrentApolitikioNumber ;
	/**
	 * Captured once, when the class is loaded, so it holds the load time rather than the time of
	 * any later call unless other code assigns it.
	 */
	static public Date m_date = new Date() ;   // current date+time
	static public int m_CurrentIdReaded ;
	/**
	 * Unlike the two download counters below, onStart does not reset this message, so it keeps
	 * whatever value was last assigned to it.
	 */
	static public String m_DownloadingMessage = "" ;
	/**
	 * Advanced by one on each Timer500msec call, and zeroed together with its maximum by onStart.
	 */
	static public int m_DownloadProgress = 0 ;
	/**
	 * Zeroed by onStart alongside m_DownloadProgress; no method here raises it.
	 */
	static public int m_DownloadProgressMax = 0 ;
	
	/**
	 * Created with the service instance, so every onBind call hands out this same binder object.
	 */
	private final IBinder m_Binder = new LocalBinder();
	/**
	 * Fetched in onStart and set to null in onDestroy. onDestroy calls listen on it without a null
	 * check, so onStart must have set it first.
	 */
	TelephonyManager m_TelephonyMgr = null;
	static public boolean m_Telephony_musicWasRunning ;  // hold the state of music if was running before incoming call
	/**
	 * The listener registered for call-state changes. onStart unregisters any earlier instance
	 * before creating a new one, so repeated starts do not stack listeners from this service.
	 */
	CallHandler m_CallHandler = null;
	/**
	 * Like m_date, set only when the class is loaded; no method here updates it.
	 */
	static public Date m_CurrentDate = new Date() ;
	/**
	 * Cleared by onStart and at the top of PrapareMusicPlayer, and set to true only after
	 * prepare() returns without an exception.
	 */
	static public boolean m_CurrentApolitikioLoadedCorrect ;    // flag true if current apolitikio is loaded fine
	/**
	 * Holds the thread created by the most recent onStart. onStart reads isAlive on the previous
	 * value before replacing the reference.
	 */
	static public Thread  m_AddMovableFeast ;
	private static int m_IdFromMovableFistStartAfter = 200000 ;  // offset added to the ids of the 2013 movable feasts
	
	Runnable runnable = null;
	
	/**
	 * Reads every Easter row, ordered by name, and calls AddMovableFeast for each one, using the
	 * row's day and month as Easter's date and its name value as the year. All three strings must
	 * parse as integers; otherwise Integer.valueOf throws NumberFormatException and the remaining
	 * years are skipped. The method runs on the thread started by onStart and writes through the
	 * shared Calrelor.DB.
	 */
	static public void RunOnce()
	{
   		// The query runs on Calrelor.DB as it is, so it must already be open; onStart opens it
   		// only when the database file exists.
   		Cursor cursor = Calrelor.DB.rawQuery( "SELECT day,month,name FROM data WHERE type = '" + "ΠΑΣΧΑ" + "' order by name" , null);
   		
   		// Rows are visited by position; an empty result skips the loop and the method only closes
   		// the cursor.
   		for (int i=0 ;i< cursor.getCount() ;i++)
   		{
   			cursor.moveToPosition(i);
   			Log.i("logging","Adding movable feast for year " + cursor.getString(cursor.getColumnIndex("name"))) ;
			// ORDER BY name sorts the year strings as text, which for four-digit years matches
			// numeric order. Because each call reads the current largest id afresh, a later year's
			// rows take ids above all rows already added. If a 2013 row exists, the years sorted
			// after it therefore continue above its offset ids.
			AddMovableFeast(Integer.valueOf(cursor.getString(cursor.getColumnIndex("day"))),
					Integer.valueOf(cursor.getString(cursor.getColumnIndex("month"))), 
							Integer.valueOf(cursor.getString(cursor.getColumnIndex("name")))) ;
   		}
   		cursor.close() ;
	}
	
	/**
	 * Walks one Calendar forward from a point 70 days before the given Easter date and inserts one
	 * data row per feast. Each calendar.add moves the date relative to the previous row, so rows
	 * without an add share the previous row's date, and reordering or removing a block shifts
	 * every later date. Ids run consecutively from one above the current largest id. A failing
	 * execSQL throws out of the method and leaves the rows inserted so far in place.
	 */
	private static void AddMovableFeast(int day,int month,int year)
	{
   		// getInstance uses the default time zone and the current time of day; only the date fields
   		// are read afterwards, so the time part has no effect.
   		Calendar calendar = Calendar.getInstance() ;
   		
   		// Triodio
		calendar.set(year,month-1,day) ;
		// The month-1 above converts the stored 1-based month to Calendar's zero-based one. Moving
		// back 70 days crosses month boundaries as needed: Easter on 20/4 of a non-leap year gives
		// 9/2, and since the stored month is MONTH+1, the row gets month 2.
		calendar.add(Calendar.DATE,-70) ;
		// Read once per call, before any insert, so every id in this call follows from this single
		// value.
		int latest = DBGetLatestId();
		// Example: with a largest id of 5000, a 2013 call starts its rows at 205001, while any
		// other year starts at 5001.
		if ( year == 2013 ) latest += m_IdFromMovableFistStartAfter ;
		int id = latest+1 ;
		// DataEncode receives the same id, day and month strings that are inserted below.
		// GetDataFromId decodes using the stored id, day and month, so those values and this
		// encode call must stay in step.
		String text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Αρχή Τριωδίου.") ;
    	// The values are positional, so their count and order must match the data table's columns:
    	// the id, a name marked with a leading asterisk, the type ΓΙΟΡΤΗ, two empty strings, day,
    	// month, the year unquoted as a number, the encoded text, 0, and two more empty strings.
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΤΕΛΩΝΟΥ ΚΑΙ ΦΑΡΙΣΑΙΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
				"'" + "" + "'" + ", " + 
	    		"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// Asotou ieou
		calendar.add(Calendar.DATE,7) ;
		// latest now only carries the previous row's id, so each row's id is one above the last.
		// The 7-day step above turns the minus-70 point into Easter minus 63, which is 16/2 when
		// Easter is 20/4 in a non-leap year.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Του Ασώτου.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΣΩΤΟΥ ΙΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// apokries
		calendar.add(Calendar.DATE,7) ;
		// Another 7 days gives Easter minus 56. Dates before March depend on leap years: with
		// Easter on 20/4 this is 23/2 in a non-leap year and 24/2 in a leap year.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή της Απόκρεω.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΠΟΚΡΕΩ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// turofagou
		calendar.add(Calendar.DATE,7) ;
		// Easter minus 49. From this point on, the example dates no longer depend on leap years:
		// Easter on 20/4 gives 2/3 either way.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή της Τυροφάγου.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΤΥΡΟΦΑΓΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// sarakosti 1
		calendar.add(Calendar.DATE,1) ;
		// A single day after the previous row gives Easter minus 48, which is 3/3 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Καθαρά Δευτέρα.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΚΑΘΑΡΑ ΔΕΥΤΕΡΑ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// thetoras 
		calendar.add(Calendar.DATE,5) ;
		// Five days forward lands on the Saturday of that week, Easter minus 43, which is 8/3 in
		// the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Αγίου Θεοδώρου.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΘΕΟΔΩΡΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// sarakosti 2
		calendar.add(Calendar.DATE,1) ;
		// One more day gives Easter minus 42, which is 9/3 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή της Ορθοδοξίας.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΚΥΡΙΑΚΗ ΤΗΣ ΟΡΘΟΔΟΞΙΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// osia Maria
		calendar.add(Calendar.DATE,7) ;
		// A week later: Easter minus 35, which is 16/3 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Η Οσία η Αιγύπτια.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΑΡΙΑ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// lazaros
		calendar.add(Calendar.DATE,7) ;
		// Together with the 7-day add above, these three adds total 27 days, taking minus 35 to
		// minus 8. With Easter on 20/4 that is 12/4.
		calendar.add(Calendar.DATE,7) ;
		calendar.add(Calendar.DATE,7) ;
		calendar.add(Calendar.DATE,6) ;
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Σάββατο του Λαζάρου.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΛΑΖΑΡΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// vaion
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 7, which is 13/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή των Βαΐων.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΚΥΡΙΑΚΗ ΤΩΝ ΒΑΙΩΝ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megali evdomada 
		calendar.add(Calendar.DATE,1) ;
		// Each of the next six blocks moves one day, covering Easter minus 6 through minus 1 (14/4
		// to 19/4 in the example). Easter itself gets no row from this method; its date comes from
		// the ΠΑΣΧΑ row read by RunOnce.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλη Δευτέρα.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΗ ΔΕΥΤΕΡΑ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megali tritis
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 5, which is 15/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλη Τρίτη.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΗ ΤΡΙΤΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megali tetarti
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 4, which is 16/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλη Τετάρτη.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΗ ΤΕΤΑΡΤΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megali pempti
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 3, which is 17/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλη Πέμπτη.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΗ ΠΕΜΠΤΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megali paraskevi
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 2, which is 18/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλη Παρασκευή.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΗ ΠΑΡΑΣΚΕΥΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		// megalo sabato
		calendar.add(Calendar.DATE,1) ;
		// Easter minus 1, which is 19/4 in the example, and the last row before Easter.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Μεγάλο Σάββατο.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΕΓΑΛΟ ΣΑΒΒΑΤΟ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  pasxa2
		calendar.add(Calendar.DATE,2) ;
		// The 2-day step skips Easter Sunday, going from minus 1 to plus 1, the Monday: 21/4 in
		// the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Πάσχα (2η μέρα).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΠΑΣΧΑ (2η μέρα)'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ypomonis
		calendar.add(Calendar.DATE,1) ;
		// One day on gives plus 2, which is 22/4 in the example. The three blocks after this have
		// no calendar step, so their rows share this date.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Η οσία (3η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΥΠΟΜΟΝΗΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  agion panton en Thessaloniki
		latest = id ;
		// There is no calendar step here: the row keeps plus 2 from the row above, and only the id
		// advances.
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Εν Θεσσαλονίκη διαλαμψάντων (3η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΓΙΩΝ ΠΑΝΤΩΝ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  dimitrios
		latest = id ;
		// Counting from Triodio, this is the twentieth row of the call, so with a largest id of
		// 5000 it gets id 5020.
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Νεομάρτυρας (3η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΔΗΜΗΤΡΙΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  serafeim
		latest = id ;
		// This is still plus 2. It is the last row on that date, because the next block steps the
		// calendar.
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Ιερομάρτυρας (3η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΣΕΡΑΦΕΙΜ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  anastasios
		calendar.add(Calendar.DATE,1) ;
		// One day on gives plus 3, which is 23/4 in the example. Every block from here to the one
		// before the next add keeps this date.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Μάρτυρας (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΑΝΑΣΤΑΣΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  anastasios of Raithou
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,της Ραϊθού(4η Διακινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΑΝΑΣΤΑΣΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  andreas
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Ραϊθηνος(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΑΝΔΡΕΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  veniamin
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας, της Ραϊθού(4η Διακαινησίμου και 14/01).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΒΕΝΙΑΜΙΝ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  georgios vyzantios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Βυζάντιος(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΓΕΩΡΓΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  georgios gadimitis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Γαδημήτης(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΓΕΩΡΓΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  georgios faranitis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Φαρανίτης(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΓΕΩΡΓΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  daniil
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο Φαρανίτης(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΔΑΝΙΗΛ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  domnos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας,ο Ρωμαίος(4η Διακαινησίμου και 14/01)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΔΟΜΝΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  doulas
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Α' όσιος ηγούμενος της Μονής Σινά(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΔΟΥΛΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  elissaios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο Αρμένιος(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΕΛΙΣΣΑΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  epifanios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο Έγκλειστος(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΕΠΙΦΑΝΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  evsevios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας.ο εν Θωλά(4η Διακαινησίμου και 14/01)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΕΥΣΕΒΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  zacharias
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο Γεραρίτης(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΖΑΧΑΡΙΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ilias
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας ο εν Άζη(4η Διακαινησίμου και 14/01)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΗΛΙΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  isaias
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας(4η Διακαινησίμου και 14/01)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΗΣΑΪΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  isychios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Οι Όσιοι,ο Χωρηβίτης και της Βάτου(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΗΣΥΧΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  theocharous
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΘΕΟΧΑΡΟΥΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  apostolou
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΑΠΟΣΤΟΛΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ieremias
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας,ο εν Ραϊθώ(4η Διακαινησίμου και 14/01)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΙΕΡΕΜΙΑΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ignatios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο Κρής(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΙΓΝΑΤΙΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  Ioustinianos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,ο βασιλόπαις(4η Διακαινησίμου)") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΙΟΥΣΤΙΝΙΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ammoun
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, της Ραϊθου(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΑΜΜΟΥΝ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  georgios brother of Ioannis of the Ladder
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος,αδελφός Αγίου Ιωάννου της Κλίμακος(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΓΕΩΡΓΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  christoforos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Ρωμαίος(4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΧΡΙΣΤΟΦΟΡΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  filotheos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Νηπτικός (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΦΙΛΟΘΕΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ipatios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΥΠΑΤΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  simeon
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Πεντάγλωσσος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΥΜΕΩΝ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  silouanos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Μάρτυρας (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΙΛΟΥΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  matthias
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΜΑΤΘΙΑΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  matois
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΜΑΤΟΗΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  megethios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΜΕΓΕΘΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  abbots of Sinai
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Πάντων εν Σινά (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΑΒΒΑΔΩΝ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  avraamios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο δεντρίτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΑΒΡΑΑΜΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  apostolos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΑΠΟΣΤΟΛΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  stefanos vyzantios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Βυζάντιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΤΕΦΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  stefanos kypriotis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Κυπριώτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΤΕΦΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  stefanos chorivitis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Χωρηβίτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΤΕΦΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  stefanos malocha
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Μαλωχά (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΤΕΦΑΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  stratigios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Έγκλειστος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΤΡΑΤΗΓΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  serapion
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Πνευματικός (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΕΡΑΠΙΩΝ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  sergios of Raitho
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας, ο εν Ραϊθώ (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΕΡΓΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  sergios anachoritis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Αναχωρητής (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΣΕΡΓΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  netras
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, επίσκοπος Φαράν (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΝΕΤΡΑΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  nikandros
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Μυροβλήτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΝΙΚΑΝΔΡΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  nikon
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Σιναΐτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΝΙΚΩΝ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  nisteroos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Ραϊθηνος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΝΙΣΤΕΡΩΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  xoios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Θηβαίος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΞΟΪΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  orentios
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Θαυματρουργός (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΟΡΕΝΤΙΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  michail
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος, ο Ιβηρίτης (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΜΙΧΑΗΛ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ISAAK
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας, ο εν Σαλαήλ (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΙΣΑΑΚ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ioannis
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Μάρτυρας, ο Αθηναίος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΙΩΑΝΝΗΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  logginos
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Όσιος (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΛΟΓΓΙΝΟΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  psois
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Ο Οσιομάρτυρας (4η Διακαινησίμου).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " +
    			"'ΨΩΗΣ'" + ", " +
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " +
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;

    	//  Zoodohou pigis
    	calendar.add(Calendar.DATE,2) ;
    	// Two days from plus 3 gives plus 5, the Friday after Easter: 25/4 in the example.
    	latest = id ;
    	id = latest+1 ;
    	text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
    			"Ζωοδόχου πηγής.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΖΩΟΔΟΧΟΥ ΠΗΓΗΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  thoma
		calendar.add(Calendar.DATE,2) ;
		// Two more days gives plus 7, one week after Easter: 27/4 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή του Θωμά.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΘΩΜΑ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  myroforon
		calendar.add(Calendar.DATE,7) ;
		// Seven days gives plus 14. The step crosses the month boundary, so Calendar rolls April
		// into May and MONTH+1 becomes 5: 4/5 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή των Μυροφόρων.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΜΥΡΟΦΟΡΩΝ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  eleni
		latest = id ;
		// There is no calendar step here, so this row shares plus 14 with the row above.
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Η Μυροφόρος.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'ΕΛΕΝΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  ilia
		calendar.add(Calendar.DATE,7) ;
		// Seven days gives plus 21, which is 11/5 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Αρδούνη Νεομάρτυρος(Τρίτη Κυριακή από το Πάσχα).") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΗΛΙΑ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  analipsi
		calendar.add(Calendar.DATE,7) ;
		// With the 7-day add above, these steps total 18 days, taking plus 21 to plus 39: 29/5 in
		// the example.
		calendar.add(Calendar.DATE,7) ;
		calendar.add(Calendar.DATE,4) ;
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Αναλήψεως του Κυρίου.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΝΑΛΗΨΗ ΤΟΥ ΧΡΙΣΤΟΥ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  pentikosti
		calendar.add(Calendar.DATE,10) ;
		// Ten days gives plus 49, which is 8/6 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Πεντηκοστή.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΠΕΝΤΗΚΟΣΤΗ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
    	// Agiou Pnevmatos
		calendar.add(Calendar.DATE,1) ;
		// One day gives plus 50, which is 9/6 in the example.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Δευτέρα του Αγίου Πνεύματος.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΓΙΟΥ ΠΝΕΥΜΑΤΟΣ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  Agion Panton
		calendar.add(Calendar.DATE,6) ;
		// Six days gives plus 56, which is 15/6 in the example. This is the last Easter-relative
		// step, which is why the calendar is reset below.
		latest = id ;
		id = latest+1 ;
		text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
				"Κυριακή των Αγίων Πάντων.") ;
    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
    			String.valueOf(id) + ", " + 
    			"'*ΑΓΙΩΝ ΠΑΝΤΩΝ'" + ", " + 
    			"'ΓΙΟΡΤΗ'" + ", " +
    			"'" + "" + "'" + ", " + 
    			"'" + "" + "'" + ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
				"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
				year+ ", " +
				"'" + text + "'" + ", " +
    			String.valueOf(0) + "," +
    			"'" + "'" + "," +
    			"'" + "'" +
    			")") ;
		
		//  Agios Georgios
		calendar.set(year,month-1, day) ;  // set back to easter day
		// Day-of-year values compare the two dates within the same year. For Easter on 20/4 in a
		// non-leap year, Easter is day 110 and 23/4 is day 113.
		int easterDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.set(year,Calendar.APRIL, 23);   // 23 april
		if (calendar.get(Calendar.DAY_OF_YEAR) <= easterDayOfYear)  // if 23 april is on or before easter, move it to the day after easter
		{
			// Example: Easter on 5/5 (day 125) puts 23/4 (day 113) before it, so the row lands on
			// day 126, which is 6/5. Easter falling exactly on 23/4 also moves the row, to 24/4.
			calendar.set(Calendar.DAY_OF_YEAR,easterDayOfYear+1) ;
			latest = id ;
			id = latest+1 ;
			text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
					"Αγίου Γεωργίου του Τροπαιοφόρου.") ;
	    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
	    			String.valueOf(id) + ", " + 
	    			"'*ΓΕΩΡΓΙΟΣ'" + ", " + 
	    			"'ΓΙΟΡΤΗ'" + ", " +
	    			"'" + "" + "'" + ", " + 
	    			"'" + "" + "'" + ", " +
					"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
					"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
					year+ ", " +
					"'" + text + "'" + ", " +
	    			String.valueOf(0) + "," +
	    			"'" + "'" + "," +
	    			"'" + "'" +
	    			")") ;
		}
		else
		{
			// Here 23/4 falls after Easter, so the calendar still holds the date set above and the
			// row keeps it. Both branches insert the same name and text and differ only in the
			// date.
			latest = id ;
			id = latest+1 ;
			text = myutil.DataEncode(id, myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)),myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1),
					"Αγίου Γεωργίου του Τροπαιοφόρου.") ;
	    	Calrelor.DB.execSQL("INSERT INTO data VALUES (" +	      
	    			String.valueOf(id) + ", " + 
	    			"'*ΓΕΩΡΓΙΟΣ'" + ", " + 
	    			"'ΓΙΟΡΤΗ'" + ", " +
	    			"'" + "" + "'" + ", " + 
	    			"'" + "" + "'" + ", " +
					"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.DAY_OF_MONTH)) + "'"+ ", " +
					"'" + myutil.GetString2DigitDayOrMonth(calendar.get(Calendar.MONTH)+1) + "'"+ ", " +
					year+ ", " +
					"'" + text + "'" + ", " +
	    			String.valueOf(0) + "," +
	    			"'" + "'" + "," +
	    			"'" + "'" +
	    			")") ;
		}
	}

	/**
	 * Returns the same LocalBinder to every client, which reaches this instance through
	 * getService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Log.i("logging","Binding") ; 
		return m_Binder;
	}

	
	public class LocalBinder extends Binder {  // returned to bound clients so they can reach the service
		/**
		 * Package-private, so only classes in this package can call it.
		 */
		ApkService getService() {
            return ApkService.this; 
        }
    }
	
	/**
	 * Unregisters the call listener and releases the shared player. Both fields are dereferenced
	 * without null checks, so this relies on onStart having created them.
	 */
	@Override
	public void onDestroy()
	{
		// Called when the service is destroyed
		m_TelephonyMgr.listen(m_CallHandler, PhoneStateListener.LISTEN_NONE);
		m_TelephonyMgr = null ;
		m_CallHandler = null ;
		// After the stop, reset and release free the player's native resources. Setting the static
		// to null then makes PrapareMusicPlayer create a fresh player if it is called later.
		if (m_MediaPlayer.isPlaying() ) m_MediaPlayer.stop();  // if is running stop before reset
		m_MediaPlayer.reset();
		m_MediaPlayer.release();
		m_MediaPlayer = null ;
		super.onDestroy();
        Log.i("logging","Destroying service.") ; 
        // This is only a request; the runtime may ignore it.
        System.gc() ;
	}
	
	//-----------------------------------------------------------------------------------------------
	//
	// Called when starts the service
	@Override
	public void onStart(Intent intent, int startId) {
		// onStart(Intent, int) is the older start callback; the default onStartCommand
		// implementation calls it on each start request.
		super.onStart(intent, startId);

		// Open DB
		if ( Calrelor.DB == null)
		{
			// The database is opened only once per process, and only if the file already exists.
			// When it is missing, Calrelor.DB stays null and GetDataFromId returns its error
			// text.
			String SDcardPath = myutil.GetExternalSdcardPath() ;
			File file = new File(SDcardPath + "/sinaxaristis/data/calrelor.db");
			// isFile also rejects a directory at that path, so openOrCreateDatabase is only ever
			// used here to open a file that already exists.
			if ( file.isFile() ) Calrelor.DB = SQLiteDatabase.openOrCreateDatabase(file, null);
		}
		
		// initialize variables vars
        if ( m_MediaPlayer != null ) m_MediaPlayer.release() ;  // a repeated start replaces the earlier player
        m_MediaPlayer = new MediaPlayer() ;
        m_MediaPlayerRepeat = 1 ;
        // Playback counters and flags are zeroed on every start, even when the service was already
        // running.
        m_CurrentApolitikioNumber = 0 ;   
        m_CurrentIdReaded = 0 ; 
        m_Telephony_musicWasRunning = false ;
        m_CurrentApolitikioLoadedCorrect = false ;
        
        // Set our listener class to listen for call state changes
        m_TelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is registered for call state only; a repeated start replaces the earlier one.
        if ( m_CallHandler != null ) m_TelephonyMgr.listen(m_CallHandler, PhoneStateListener.LISTEN_NONE);
        // A new listener is created on each start, after the previous one, if any, has been
        // unregistered above.
        m_CallHandler = new CallHandler();
        m_TelephonyMgr.listen(m_CallHandler, PhoneStateListener.LISTEN_CALL_STATE);
        
        // initialize vars
        m_DownloadProgress = 0 ;
        m_DownloadProgressMax = 0 ;
   
        
	    // RunOnce adds its rows on every run, so it runs once per calrelor.db: only while no run is
	    // under way and the DB holds none of its rows yet.
	    boolean feastsAdding = m_AddMovableFeast != null && m_AddMovableFeast.isAlive() ;
	    // A new thread object is created on every start but started only when the condition below
	    // holds. It runs RunOnce, so the inserts happen off the thread that called onStart.
	    m_AddMovableFeast = new Thread(){
	    	@Override
	        public void run() {
	            RunOnce() ;
	    	}
	    };
	    // The conditions are evaluated left to right, so the count query runs only when no earlier
	    // run is alive and DB is non-null. It counts rows named like the first row AddMovableFeast
	    // inserts, so a single completed first insert stops later starts from adding the feasts
	    // again.
	    if ( !feastsAdding && Calrelor.DB != null && DatabaseUtils.queryNumEntries(Calrelor.DB, "data", "name = ?", new String[] { "*ΤΕΛΩΝΟΥ ΚΑΙ ΦΑΡΙΣΑΙΟΥ" }) == 0 )
	    	m_AddMovableFeast.start() ;

	}
	
	//********************************************************
	static public String GetDataFromId(int id) {
		
		String rtn = "" ;
    	// Both failure cases return a message string instead of throwing, so callers always
    	// receive text.
    	if ( Calrelor.DB == null ) {
    		Log.i("logging","DB is nulled. Re opening") ;
    		return "Error GetDataFromId DB is null. Restart application." ;
    	}
    	if ( !Calrelor.DB.isOpen() ) {
    		Log.i("logging","DB is closed. Re opening") ;
    		return "Error GetDataFromId DB is closed. Restart application." ;
    	}
		
		// The id is an int rendered with String.valueOf, so the query text contains only digits
		// and an optional minus sign.
		String sql = "SELECT * FROM data where id=" + String.valueOf(id) ;
   		Cursor cursor = Calrelor.DB.rawQuery( sql , null);
   		// When no row matches, the cursor is closed and an empty string is returned.
   		if (cursor.getCount() <= 0)  {
   			cursor.close() ;
   			return "" ;
   		}
   		// If several rows share the id, only the first one returned is decoded.
   		cursor.moveToFirst() ;
		// DataDecode gets the stored id, day, month and text, the same four values AddMovableFeast
		// passes to DataEncode, so rows written there decode with matching inputs.
		rtn = myutil.DataDecode(cursor.getInt(cursor.getColumnIndex("id")),
 			   cursor.getString(cursor.getColumnIndex("day")),
 			   cursor.getString(cursor.getColumnIndex("month")), 
 			   cursor.getString(cursor.getColumnIndex("text"))) ;
   		
   		cursor.close() ;
		return rtn ;
	}

	//********************************************************
	static public int DBGetLatestId()
	{
   		// Fetches every id and finds the maximum in Java rather than in SQL, reading the whole
   		// column on each call.
   		Cursor cursor = Calrelor.DB.rawQuery( "SELECT id FROM data" , null);

   		if (cursor.getCount() == 0) {
   			cursor.close() ;
   			return 0 ;
   		}
   		int i = 0 ;
   		// max starts at 0, so a table holding only negative ids also yields 0. Example: ids 3, 10
   		// and 7 give 10.
   		int max = 0 ;
   		for (i=0 ;i<cursor.getCount() ;i++)
   		{
   			cursor.moveToPosition(i);
   			if ( max < cursor.getInt(cursor.getColumnIndex("id")) )
   			{
   				max = cursor.getInt(cursor.getColumnIndex("id")) ;
   			}
   		}
   		Log.i("logging","Current biggest id is " + max) ;

		cursor.close() ;

		return max ;
	}

	//********************************************************
	static public void PrapareMusicPlayer(String filename)
	{
		// Cleared first so that a failure at any later step leaves it false.
		m_CurrentApolitikioLoadedCorrect = false ;
        if ( m_MediaPlayer == null ) {
        	m_MediaPlayer = new MediaPlayer();
        }
		// MediaPlayer accepts setDataSource only in its idle state, which reset() restores after
		// any earlier file, playback or error.
		m_MediaPlayer.reset();  // cause we may have old data already
		try {
			 // options[4] selects the file form. With filename 123, a value of 0 reads
			 // /sinaxaristis/mp3/123.mp3 under the external path; any other value reads the hidden
			 // /sinaxaristis/mp3/.123.mp3_.
			 if ( Calrelor.options[4] == 0) {  // file is normal
				 m_MediaPlayer.setDataSource(myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/" + filename  + ".mp3");
			 }
			 else  // search for hidden file
			 {
				 m_MediaPlayer.setDataSource(myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/." + filename  + ".mp3_");
			 }

			// prepare() blocks until the file is ready, and the flag below is set only if it
			// returns.
			m_MediaPlayer.prepare();                           //  prepares the player for playback synchronously

			m_CurrentApolitikioLoadedCorrect = true ;
		} catch (IllegalArgumentException e) {
			// Each failure is only printed. The method returns normally with
			// m_CurrentApolitikioLoadedCorrect still false, so callers learn of the failure
			// through that flag.
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

//*************************************************************************************
	private void Timer500msec()
	{
		// Each call adds one to the progress counter, which onStart zeroes.
		m_DownloadProgress += 1 ;
	}
}
