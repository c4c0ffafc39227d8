/*
 * Checks start-up: the welcome and permission flow into the main screen, the extras an entry tap
 * sends to Seedata, ApkService adding the movable feasts, the name-day lookup and the saving of
 * options. Each test calls Host.prepare first. The database handle and the options live in static
 * fields of Calrelor, so tests that close the database also set it to null and then check the path
 * taken with no database.
 */
package gr.calrelor.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/** The start, the day's entries, the movable feasts and the name days. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Set only by the first test, so tearDown destroys it only when it is present.
	 */
	ActivityController<Calrelor> main;

	@Before
	public void setUp() {
		Host.prepare();
	}

	@After
	public void tearDown() {
		if (main != null) main.destroy();
	}

	@Test
	public void welcomeOpensTheMainScreenWhichListsTheDayAndOpensAnEntry() throws Exception {
		main = Host.start();
		// Opening the main screen also starts ApkService.
		assertEquals(ApkService.class.getName(), Host.app().getNextStartedService().getComponent().getClassName());
		Calendar today = Calendar.getInstance();
		// The title ends with the date as day/month/year without padding, using the month plus one
		// because Calendar counts months from 0.
		assertTrue(main.get().getTitle().toString().endsWith(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR)));

		ListView list = (ListView)main.get().findViewById(R.id.listDay);
		// Stays -1 when no row has that name, which fails the next check.
		int entry = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((ItemDetails)list.getAdapter().getItem(i)).GetName().equals("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ")) entry = i;
		assertTrue(entry >= 0);
		shadowOf(list).performItemClick(entry);

		Intent seedata = Host.app().getNextStartedActivity();
		assertEquals(Seedata.class.getName(), seedata.getComponent().getClassName());
		Bundle extras = seedata.getExtras();
		String day = myutil.GetString2DigitDayOrMonth(today.get(Calendar.DAY_OF_MONTH));
		assertEquals(11, extras.getInt("id"));
		assertEquals("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ", extras.getString("name"));
		assertEquals("ΓΙΟΡΤΗ", extras.getString("type"));
		assertEquals(day, extras.getString("day"));
		// Both day extras carry the same two-digit day.
		assertEquals(day, extras.getString("dayOfMonth"));
		assertEquals(myutil.GetString2DigitDayOrMonth(today.get(Calendar.MONTH) + 1), extras.getString("month"));
		assertEquals(String.valueOf(today.get(Calendar.YEAR)), extras.getString("year"));
		assertEquals("Οἱ ἅγιοι τῆς ἡμέρας.", extras.getString("txt"));
		assertEquals("imera", extras.getString("img"));
		assertEquals("imera", extras.getString("apolitikio"));
		assertEquals("", extras.getString("link"));
		assertEquals("", extras.getString("comments"));
		assertTrue(extras.getBoolean("mones"));
		assertFalse(extras.getBoolean("ligth"));
		assertEquals(0, ApkService.m_CurrentApolitikioNumber);
	}

	@Test
	public void welcomeAsksForTheMissingPermissionsThenOpensTheMainScreen() {
		Host.app().denyPermissions(Manifest.permission.READ_PHONE_STATE);
		Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
		assertArrayEquals(new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE }, request.requestedPermissions);
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Host.app().getNextStartedActivity().getAction());

		// 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so phone state is refused, yet
		// the main screen still opens and Welcome finishes.
		welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] { 0, -1, 0 });
		assertEquals(Calrelor.class.getName(), Host.app().getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void movableFeastsAreAddedOncePerDatabase() throws Exception {
		// Uses flags 0 and start id 1; join waits for the thread that adds the feasts, so the rows
		// are in place before they are counted.
		Robolectric.buildService(ApkService.class).create().startCommand(0, 1);
		ApkService.m_AddMovableFeast.join();
		long rows = DatabaseUtils.queryNumEntries(Calrelor.DB, "data");
		// Clean Monday lies 48 days before Orthodox Easter and the Monday of the Holy Spirit 50
		// days after it; George's day keeps its fixed date unless that date comes before Easter,
		// when it moves to Easter Monday, which is why 2024 differs from 2025.
		assertEquals(date("*ΚΑΘΑΡΑ ΔΕΥΤΕΡΑ", 2025), "03/03");
		assertEquals(date("*ΑΓΙΟΥ ΠΝΕΥΜΑΤΟΣ", 2025), "09/06");
		assertEquals(date("*ΓΕΩΡΓΙΟΣ", 2025), "23/04");
		assertEquals(date("*ΓΕΩΡΓΙΟΣ", 2024), "06/05");
		assertEquals("Καθαρά Δευτέρα.", ApkService.GetDataFromId(id("*ΚΑΘΑΡΑ ΔΕΥΤΕΡΑ", 2025)));

		// A second start must not add the feasts again, so the row count stays the same.
		Robolectric.buildService(ApkService.class).create().startCommand(0, 2);
		ApkService.m_AddMovableFeast.join();
		assertEquals(rows, DatabaseUtils.queryNumEntries(Calrelor.DB, "data"));
	}

	@Test
	public void nameDaysFollowTheClosestMatchThenTheEarliestDate() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		Calrelor.OpenDB();
		// Extra name-day rows: ΕΛΕΝΗ dated last year, ΜΑΡΙΑ ΑΙΓΥΠΤΙΑ with year 0 and ΜΑΡΙΑ dated
		// this year.
		SampleContent.row(100, "*ΕΛΕΝΗ", "ΓΙΟΡΤΗ", "", "", "02", "02", year - 1, "");
		SampleContent.row(101, "*ΜΑΡΙΑ ΑΙΓΥΠΤΙΑ", "ΓΙΟΡΤΗ", "", "", "01", "04", 0, "");
		SampleContent.row(102, "*ΜΑΡΙΑ", "ΓΙΟΡΤΗ", "", "", "10", "03", year, "");
		// Results are {day, month, rank}; as the cases below show, a whole name ranks 3, a start
		// such as Νικο ranks 2, a part inside a name such as ΛΕΝΗ ranks 1 and no match gives 0,
		// and neither case nor accents matter.
		assertArrayEquals(new int[] { 6, 12, 3 }, Calrelor.GetDayMonth("Νικόλαος"));
		// ΜΑΡΙΑ of this year is chosen as the closer match over ΜΑΡΙΑ ΑΙΓΥΠΤΙΑ.
		assertArrayEquals(new int[] { 10, 3, 3 }, Calrelor.GetDayMonth("μαρία"));
		// The ΕΛΕΝΗ row of last year is not chosen; the 21/5 date is returned instead.
		assertArrayEquals(new int[] { 21, 5, 3 }, Calrelor.GetDayMonth("Ἑλένη"));
		assertArrayEquals(new int[] { 6, 12, 2 }, Calrelor.GetDayMonth("Νικο"));
		assertArrayEquals(new int[] { 21, 5, 1 }, Calrelor.GetDayMonth("ΛΕΝΗ"));
		assertArrayEquals(new int[] { 0, 0, 0 }, Calrelor.GetDayMonth("Ξενοφών"));
		assertArrayEquals(new int[] { 0, 0, 0 }, Calrelor.GetDayMonth(""));
		// With the database closed and null, the lookup returns zeros instead of failing.
		Calrelor.DB.close();
		Calrelor.DB = null;
		assertArrayEquals(new int[] { 0, 0, 0 }, Calrelor.GetDayMonth("Νικόλαος"));
	}

	@Test
	public void savedOptionsComeBackOnTheNextLoad() {
		Calrelor.OpenDB();
		// A fresh database loads option 10 as 16.
		assertEquals(16, Calrelor.options[10]);
		Calrelor.SaveOptions(10, 20);
		Calrelor.SaveOptions(10, 22);
		// Reloading reads the last saved value, and id 10 still has a single row, so saving
		// updates that row in place.
		Calrelor.OpenDB();
		assertEquals(22, Calrelor.options[10]);
		assertEquals(1, DatabaseUtils.queryNumEntries(Calrelor.DB, "options", "id = 10"));
		// With no database, saving still sets the value in memory.
		Calrelor.DB.close();
		Calrelor.DB = null;
		Calrelor.SaveOptions(3, 1);
		assertEquals(1, Calrelor.options[3]);
	}

	/**
	 * The row must exist; day and month come back as stored, e.g. 03/03.
	 */
	static String date(String name, int year) {
		Cursor cursor = Calrelor.DB.rawQuery("SELECT day, month FROM data WHERE name = ? AND year = ?", new String[] { name, String.valueOf(year) });
		cursor.moveToFirst();
		String date = cursor.getString(0) + "/" + cursor.getString(1);
		cursor.close();
		return date;
	}

	/**
	 * longForQuery throws SQLiteDoneException when no row matches.
	 */
	static int id(String name, int year) {
		return (int)DatabaseUtils.longForQuery(Calrelor.DB, "SELECT id FROM data WHERE name = ? AND year = ?", new String[] { name, String.valueOf(year) });
	}
}
