/*
 * Keeps three statics that other classes read: the open calrelor.db handle, the options array
 * loaded from its options table, and the contact handler. onCreate sets myutil's context and opens
 * the database, loading the options, before anything reads them. It then may start a background
 * contact import, starts ApkService and fills the list for the shown date. GetDayMonth turns a
 * first name into its feast date from the data table. ShowList and OpenEntry read the same table,
 * the first for list rows and the second for the extras handed to Seedata, with the hymn player
 * prepared first.
 */
package gr.calrelor.apk;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The main screen. It opens calrelor.db and its options for the whole program, starts ApkService
 * and the one-time contacts import, and lists the day's entries.
 */
public class Calrelor extends Activity {
	/**
	 * Opened once per process by OpenDB and shared; ShowList, OpenEntry and the menu query it
	 * without a null check, so OpenDB must run first.
	 */
	public static SQLiteDatabase DB = null;
	/**
	 * Indexed by option id, so ids read from the table must stay within 0 to 99.
	 */
	public static int[] options = new int[100];
	public static ContactHandler m_Contacts = null;

	ListView m_List = null;
	/**
	 * Holds the list's rows in display order; ShowList hands this same list to the adapter, so a
	 * clicked position indexes it directly.
	 */
	ArrayList<ItemDetails> m_Items = new ArrayList<ItemDetails>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calrelor);
		myutil.setContext(this);

		OpenDB();
		m_Contacts = new ContactHandler(this);
		// Option 13 still 0 means the import has not run yet; without contacts access it is
		// skipped.
		if (options[13] == 0 && myPermissions.canAccessContacts(this)) {
			// Runs off the main thread, with the two calls in this order on it.
			new Thread() {
				public void run() {
					m_Contacts.LoadContactsOk(false);
					m_Contacts.ReadContactNames();
				}
			}.start();
		}
		startService(new Intent(this, ApkService.class));

		m_List = (ListView)findViewById(R.id.listDay);
		m_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				OpenEntry(m_Items.get(position).GetId());
			}
		});

		Calendar c = Calendar.getInstance();
		// With option 3 set the date moves back 13 days, e.g. 14/1/2025 becomes 1/1/2025, and both
		// the title and the list use it.
		if (options[3] == 1) c.add(Calendar.DATE, -13);
		// The title is unpadded, e.g. Tuesday 1 April 2025 gives Τρίτη 1/4/2025, Calendar's 3
		// mapping to index (3+6)%7 = 2.
		setTitle(myutil.GetDayFromNumber(c.get(Calendar.DAY_OF_WEEK), false) + " " + c.get(Calendar.DAY_OF_MONTH) + "/" +
				(c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR));
		// The day and month columns hold two-digit text, so 5 March queries "05" and "03".
		ShowList(myutil.GetString2DigitDayOrMonth(c.get(Calendar.DAY_OF_MONTH)),
				myutil.GetString2DigitDayOrMonth(c.get(Calendar.MONTH) + 1), c.get(Calendar.YEAR));
	}

	/** Opens or creates calrelor.db with its three tables and loads the options table. */
	static void OpenDB() {
		// Only the first call opens the file; later calls still create missing tables and reload
		// options.
		if (DB == null) {
			File dir = new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/data");
			dir.mkdirs();
			DB = SQLiteDatabase.openOrCreateDatabase(new File(dir, "calrelor.db"), null);
		}
		DB.execSQL("CREATE TABLE IF NOT EXISTS data(id INTEGER, name TEXT, type TEXT, image_url TEXT, apolitikio_url TEXT, " +
				"day TEXT, month TEXT, year INTEGER, text TEXT, language INTEGER, links TEXT, comments TEXT)");
		DB.execSQL("CREATE TABLE IF NOT EXISTS options(id INTEGER, value INTEGER)");
		DB.execSQL("CREATE TABLE IF NOT EXISTS announces(text TEXT, answare TEXT)");
		// A fresh array drops values from an earlier load; option 10 is 16 unless the table has a
		// row for it.
		options = new int[100];
		options[10] = 16;
		Cursor cursor = DB.rawQuery("SELECT id, value FROM options", null);
		// Rows with a repeated id overwrite each other, so the last one read wins.
		while (cursor.moveToNext())
			options[cursor.getInt(0)] = cursor.getInt(1);
		cursor.close();
	}

	/** Sets the option and writes its row; with no DB, the array only. */
	public static void SaveOptions(int id, int value) {
		// The array changes first, so callers see the new value even when no database is open.
		options[id] = value;
		if (DB == null) return;
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("value", value);
		// The options table has no key, so an update touching no row means a first save and the
		// row is inserted.
		if (DB.update("options", values, "id = ?", new String[] { String.valueOf(id) }) == 0)
			DB.insert("options", null, values);
	}

	/**
	 * The name day of a first name: {day, month, state}, state 3 for a feast named exactly that, 2
	 * for one beginning with it, 1 for one containing it, 0 for none. The earliest in the year wins.
	 */
	public static int[] GetDayMonth(String name) {
		int[] found = { 0, 0, 0 };
		// Both sides are compared in the same form, e.g. Ἑλένη becomes ΕΛΕΝΗ.
		String n = Plain(myutil.politonicToMonotonic(name));
		// An empty name or no database returns {0, 0, 0}.
		if (n.length() == 0 || DB == null) return found;
		// The pattern only matches feast names that begin with '*' and contain the name; year 0
		// rows recur every year.
		Cursor cursor = DB.rawQuery("SELECT name, day, month FROM data WHERE type = 'ΓΙΟΡΤΗ' AND name LIKE ? " +
				"AND (year = ? OR year = 0) ORDER BY month, day",
				new String[] { "*%" + n + "%", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) });
		while (cursor.moveToNext()) {
			// substring(1) drops that leading '*' before comparing.
			String feast = Plain(cursor.getString(0).substring(1));
			int state = feast.equals(n) ? 3 : feast.startsWith(n) ? 2 : feast.contains(n) ? 1 : 0;
			// Strictly greater, so among rows of equal state the first in month, day order stays,
			// and state 0 never replaces the initial result.
			if (state > found[2])
				found = new int[] { Integer.parseInt(cursor.getString(1)), Integer.parseInt(cursor.getString(2)), state };
		}
		cursor.close();
		return found;
	}

	/** Upper case without accents. */
	private static String Plain(String text) {
		// NFD splits letters from their marks, which \p{M} then removes.
		return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase().trim();
	}

	/** Lists the rows of the day (undated rows for day and month 00). */
	void ShowList(String day, String month, int year) {
		// Cleared first because the same list backs whatever is shown, the psalm list included.
		m_Items.clear();
		Cursor cursor = DB.rawQuery("SELECT * FROM data WHERE day = ? AND month = ? AND (year = ? OR year = 0) AND language = ? ORDER BY name",
				new String[] { day, month, String.valueOf(year), String.valueOf(myutil.GetLanguageId()) });
		while (cursor.moveToNext()) {
			// Columns are looked up by name since the query selects every column; stars are
			// dropped from names, and the last argument but one is true only for type ΓΙΟΡΤΗ.
			m_Items.add(new ItemDetails(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("image_url")),
					cursor.getString(cursor.getColumnIndex("name")).replace("*", ""), day, "",
					cursor.getString(cursor.getColumnIndex("apolitikio_url")),
					cursor.getString(cursor.getColumnIndex("type")).equals("ΓΙΟΡΤΗ"), false));
		}
		cursor.close();
		m_List.setAdapter(new ArrayAdapter<ItemDetails>(this, android.R.layout.simple_list_item_1, m_Items) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView)super.getView(position, convertView, parent);
				// The default row text would come from toString, so GetName replaces it.
				view.setText(getItem(position).GetName());
				return view;
			}
		});
	}

	/** Prepares the player and opens Seedata with the entry's extras. */
	void OpenEntry(int id) {
		Cursor cursor = DB.rawQuery("SELECT * FROM data WHERE id = ?", new String[] { String.valueOf(id) });
		// An unknown id opens nothing.
		if (!cursor.moveToFirst()) {
			cursor.close();
			return;
		}
		String day = cursor.getString(cursor.getColumnIndex("day"));
		String month = cursor.getString(cursor.getColumnIndex("month"));
		String type = cursor.getString(cursor.getColumnIndex("type"));
		String hymn = cursor.getString(cursor.getColumnIndex("apolitikio_url"));
		int year = cursor.getInt(cursor.getColumnIndex("year"));
		Intent intent = new Intent(this, Seedata.class);
		intent.putExtra("id", id);
		intent.putExtra("name", cursor.getString(cursor.getColumnIndex("name")).replace("*", ""));
		intent.putExtra("type", type);
		intent.putExtra("day", day);
		intent.putExtra("dayOfMonth", day);
		intent.putExtra("month", month);
		// Year 0 marks a recurring row and is sent as the current year.
		intent.putExtra("year", String.valueOf(year == 0 ? Calendar.getInstance().get(Calendar.YEAR) : year));
		// The key is built from this row's id, day and month, so the text decodes only with those
		// same values.
		intent.putExtra("txt", myutil.DataDecode(id, day, month, cursor.getString(cursor.getColumnIndex("text"))));
		intent.putExtra("img", cursor.getString(cursor.getColumnIndex("image_url")));
		intent.putExtra("apolitikio", hymn);
		intent.putExtra("link", cursor.getString(cursor.getColumnIndex("links")));
		intent.putExtra("comments", cursor.getString(cursor.getColumnIndex("comments")));
		intent.putExtra("mones", type.equals("ΓΙΟΡΤΗ"));
		intent.putExtra("ligth", options[11] == 1);
		// Closed only after every column is read into the intent.
		cursor.close();

		// Reset first so an entry without a psalm number does not keep the previous one.
		ApkService.m_CurrentApolitikioNumber = 0;
		if ((type.equals("ΨΑΛΜΟΣ") || type.equals("ΨΑΛΜΟΣ Ν")) && hymn.length() > 0) {
			// Only the digits of the hymn name count, e.g. psalmos001 gives 1.
			ApkService.m_CurrentApolitikioNumber = Integer.parseInt(hymn.replaceAll("\\D", ""));
			ApkService.m_CurrentIdReaded = id;
		}
		// The player is prepared before Seedata starts.
		if (hymn.length() > 0) ApkService.PrapareMusicPlayer(hymn);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.calrelor, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_announcement:
			Intent intent = new Intent(this, Announces.class);
			Cursor cursor = DB.rawQuery("SELECT text, answare FROM announces", null);
			// The count goes in first and the rows follow as text0/answare0, text1/answare1 and so
			// on, so the receiver reads each pair by index.
			intent.putExtra("entries", cursor.getCount());
			for (int i = 0; cursor.moveToNext(); i++) {
				intent.putExtra("text" + i, cursor.getString(0));
				intent.putExtra("answare" + i, cursor.getString(1));
			}
			cursor.close();
			startActivity(intent);
			return true;
		case R.id.menu_psalms:
			setTitle(item.getTitle());
			// Day and month 00 with year 0 select the undated rows, and the title becomes the menu
			// item's.
			ShowList("00", "00", 0);
			return true;
		case R.id.menu_contacts:
			// Without access this pick only asks; the Contacts screen opens on a later pick once
			// access is granted.
			if (myPermissions.canAccessContacts(this))
				startActivity(new Intent(this, Contacts.class));
			else
				requestPermissions(new String[] { Manifest.permission.READ_CONTACTS }, 1);
			return true;
		case R.id.menu_help:
			startActivity(new Intent(this, Help.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
