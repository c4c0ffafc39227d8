/*
 * Robolectric tests that drive the real screens, services and widget together, each starting from
 * Host.prepare. Screens opened here are kept in opened and destroyed after each test. Menu picks
 * go through the main screen's options menu, and the started intent is checked and then used to
 * build the screen it names. The widget test reaches Widget_layout by broadcasts and
 * Widget_Service through a controller. The player tests set call states on the shadowed
 * TelephonyManager and watch ApkService's static player.
 */
package gr.calrelor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Contacts, help, announcements, the widget and calls, as the program joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensWidgetAndCallsTest {
	Context app = RuntimeEnvironment.getApplication();
	/**
	 * Every controller built by startMain or menu goes here so tearDown can destroy it.
	 */
	List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
	Calrelor main;

	@Before
	public void setUp() {
		Host.prepare();
	}

	@After
	public void tearDown() {
		for (ActivityController<?> controller : opened) controller.destroy();
	}

	void startMain() throws Exception {
		ActivityController<Calrelor> controller = Host.start();
		opened.add(controller);
		main = controller.get();
		// The contact import runs on its own thread, so this polls up to 100 times 50 ms, 5
		// seconds, for option 13 to turn 1.
		for (int i = 0; i < 100 && Calrelor.options[13] != 1; i++) Thread.sleep(50);
	}

	/** Picks a main-menu item and opens the activity it asks for. */
	<T extends android.app.Activity> T menu(int item, Class<T> screen) {
		// The click runs onOptionsItemSelected; the intent it started is read back, checked by
		// class name and used to build the screen, so extras such as the announcement entries
		// reach it.
		shadowOf(main).clickMenuItem(item);
		Intent intent = Host.app().getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	/**
	 * Returns the date shifted by shift days as two-digit dd/MM/yyyy, e.g. -1 on 1 March 2025
	 * gives 28/02/2025.
	 */
	static String today(int shift) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, shift);
		return myutil.GetString2DigitDayOrMonth(c.get(Calendar.DAY_OF_MONTH)) + "/" + myutil.GetString2DigitDayOrMonth(c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
	}

	@Test
	public void contactsAreImportedWithNameDaysEditedSavedReloadedAndBackedUp() throws Exception {
		startMain();
		Contacts contacts = menu(R.id.menu_contacts, Contacts.class);
		ListView list = (ListView)contacts.findViewById(R.id.contact_List);
		View row = list.getAdapter().getView(0, null, list);
		EditText name = (EditText)row.findViewById(R.id.contactName);
		EditText date = (EditText)row.findViewById(R.id.contactDate);
		assertEquals("Ελένη", name.getText().toString());
		// The first row's name gets its feast date, and a found date paints the field 0xff1efa1e.
		assertEquals("21/5", date.getText().toString());
		assertEquals(0xff1efa1e, ((ColorDrawable)date.getBackground()).getColor());

		EditText lastname = (EditText)row.findViewById(R.id.contactLastname);
		name.setText("Δημήτριος");
		// Calling the focus listener with false stands in for leaving the field, where the edit is
		// taken.
		name.getOnFocusChangeListener().onFocusChange(name, false);
		// Row 0 drawn into row 1's recycled view still shows 21/5, so a changed name alone does
		// not yet change the date.
		View recycled = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
		assertEquals("21/5", ((EditText)recycled.findViewById(R.id.contactDate)).getText().toString());
		lastname.setText("Νέου");
		lastname.getOnFocusChangeListener().onFocusChange(lastname, false);
		name.setText("Ελένη");
		name.getOnFocusChangeListener().onFocusChange(name, false);
		// The row's menu button saves, and the provider then holds the new given and family names.
		row.findViewById(R.id.contactMenu).performClick();
		assertEquals("Ελένη Νέου", Host.contacts.name("2").getAsString(StructuredName.GIVEN_NAME) + " " + Host.contacts.name("2").getAsString(StructuredName.FAMILY_NAME));

		name.setText("Δημήτριος");
		name.getOnFocusChangeListener().onFocusChange(name, false);
		row.findViewById(R.id.contactMenu).performClick();
		assertEquals("Δημήτριος", Host.contacts.name("2").getAsString(StructuredName.GIVEN_NAME));
		// After saving Δημήτριος the date becomes 26/10, stored with state 3, an exact feast name.
		assertEquals("26/10", date.getText().toString());
		Cursor saved = ContactHandler.m_ContactsDB.rawQuery("SELECT name, day, month, state FROM data WHERE id = '2'", null);
		saved.moveToFirst();
		assertEquals("Δημήτριος 26 10 3", saved.getString(0) + " " + saved.getInt(1) + " " + saved.getInt(2) + " " + saved.getInt(3));
		saved.close();

		Host.contacts.add("3", "Ξενοφών", "Αλεξίου", "6900000003");
		shadowOf(contacts).clickMenuItem(R.id.menu_reload_contacts);
		// Reload runs on a thread; the loop waits up to 5 seconds for m_LoadId to reach 1, then
		// the main looper runs the posted UI work.
		for (int i = 0; i < 100 && contacts.m_LoadId != 1; i++) Thread.sleep(50);
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals("Υπάρχουν 3 επαφές.", ((TextView)contacts.findViewById(R.id.contacts_Title)).getText().toString());
		View added = list.getAdapter().getView(2, null, list);
		// A name without a feast shows 0/0 on 0xfffa1e1e.
		assertEquals("0/0", ((EditText)added.findViewById(R.id.contactDate)).getText().toString());
		assertEquals(0xfffa1e1e, ((ColorDrawable)added.findViewById(R.id.contactDate).getBackground()).getColor());
		assertEquals(1, Calrelor.options[13]);

		// The import left exactly one vCard backup in the data folder and set option 16 to 1.
		File[] backups = new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/data").listFiles((dir, file) -> file.endsWith(".vcf"));
		assertEquals(1, backups.length);
		String vcards = new String(java.nio.file.Files.readAllBytes(backups[0].toPath()), "UTF-8");
		assertTrue(vcards.contains("FN:Νικόλαος Παπαδόπουλος") && vcards.contains("TEL:2100000002"));
		assertEquals(1, Calrelor.options[16]);
	}

	@Test
	public void widgetShowsTheDayMovesItAndNotifiesNameDaysOnce() throws Exception {
		Calendar now = Calendar.getInstance();
		Calrelor.OpenDB();
		Calrelor.DB.execSQL("CREATE TABLE pad(b BLOB)");
		Calrelor.DB.execSQL("INSERT INTO pad VALUES (zeroblob(21 * 1024 * 1024))");
		Calrelor.SaveOptions(18, 2);
		Calrelor.SaveOptions(19, now.get(Calendar.HOUR_OF_DAY));
		Calrelor.SaveOptions(12, 1);
		ContactHandler contacts = new ContactHandler(app);
		contacts.InsertContact(false, "5", "Ιερώνυμος", "Πέτρου", "Ιερώνυμος Πέτρου", "6900000005", "", "");
		// Contact 5 gets today as its name day with state 2, so today has one name day to notify.
		contacts.UpdateDBDate("5", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, 2);
		// An image and a one-byte hymn named imera are placed where the widget and player read
		// them; the image is checked on the widget below.
		SeedataTest.jpeg(new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/img/imera.jpg"), 300, 200);
		SeedataTest.write(new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/imera.mp3"), new byte[] { 1 });
		myutil.setContext(app);

		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		// Creating the widget makes the provider start Widget_Service, whose intent is read back
		// next.
		int widget = shadowOf(widgets).createWidget(Widget_layout.class, R.layout.widget_layout);
		Intent service = Host.app().getNextStartedService();
		assertEquals(Widget_Service.class.getName(), service.getComponent().getClassName());
		// Listing the service as running in ActivityManager makes isWidget_ServiceRunning return
		// true.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = service.getComponent();
		shadowOf((ActivityManager)app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Arrays.asList(running));
		// The service is created and given start id 1, then the main looper is idled so posted
		// widget updates run.
		ServiceController<Widget_Service> widgetService = Robolectric.buildService(Widget_Service.class, service).create().startCommand(0, 1);
		ShadowLooper.idleMainLooper();

		View view = shadowOf(widgets).getViewFor(widget);
		assertEquals(myutil.GetDayFromNumber(now.get(Calendar.DAY_OF_WEEK), true), text(view, R.id.widgetDay));
		assertEquals(today(0), text(view, R.id.textCurrent));
		assertTrue(text(view, R.id.widgetMainText).contains("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ"));
		assertNotNull(((ImageView)view.findViewById(R.id.WidgetImgMain)).getDrawable());
		// Icons in fasting-code order 0 to 5 with eat_unknown last; codes above 6 map to it
		// through Math.min.
		int[] icons = { R.drawable.eat_none, R.drawable.eat_fish, R.drawable.eat_oil, R.drawable.eat_strict,
				R.drawable.eat_dairy, R.drawable.eat_nothing, R.drawable.eat_unknown };
		int code = myutil.WhatWeEatInt(now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH), now.get(Calendar.YEAR));
		// The ImageView keeps the Uri it was given in its mUri field, read here by reflection.
		assertEquals("android.resource://gr.calrelor.apk/" + icons[Math.min(code, 6)],
				ReflectionHelpers.getField(view.findViewById(R.id.WidgetImgWeEat), "mUri").toString());
		for (int icon : icons) assertNotNull(app.getResources().getDrawable(icon));
		// The day's hymn is set as a ringtone titled with dd-MM, e.g. 05/03/2025 gives ΜΝΗΜΗ ΤΗΣ
		// ΗΜΕΡΑΣ 05-03.
		assertTrue(myutil.isRingtone("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ " + today(0).substring(0, 5).replace('/', '-')));

		NotificationManager notifications = (NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Pressed twice, yet only one notification appears, naming the contact with today's name
		// day.
		press("widgetCommandCurrent");
		press("widgetCommandCurrent");
		assertEquals(1, shadowOf(notifications).size());
		assertEquals("Ιερώνυμος Πέτρου", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentText());

		// One step back shows yesterday; two steps forward from there show tomorrow.
		press("widgetCommandPrivius");
		assertEquals(today(-1), text(shadowOf(widgets).getViewFor(widget), R.id.textCurrent));
		press("widgetCommandNext");
		press("widgetCommandNext");
		assertEquals(today(1), text(shadowOf(widgets).getViewFor(widget), R.id.textCurrent));

		// With the image removed from today's rows, returning to today still updates the date.
		Calrelor.DB.execSQL("UPDATE data SET image_url = NULL WHERE image_url = ?", new Object[] { "imera" });
		press("widgetCommandCurrent");
		assertEquals(today(0), text(shadowOf(widgets).getViewFor(widget), R.id.textCurrent));

		// The static handle is taken before the service stops so it can be checked once the
		// delayed close has run.
		SQLiteDatabase contactDB = ReflectionHelpers.getStaticField(Widget_Service.class, "ContactDB");
		widgetService.startCommand(0, 2).destroy();
		// Idles 31 minutes of main-looper time so delayed work runs, after which the contacts
		// database must be closed.
		ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
		assertFalse(contactDB.isOpen());
	}

	void press(String button) {
		// Broadcasts to the widget provider with the button name as the action, then idles the
		// looper so it is handled.
		app.sendBroadcast(new Intent(app, Widget_layout.class).setAction(button));
		ShadowLooper.idleMainLooper();
	}

	static String text(View view, int id) {
		return ((TextView)view.findViewById(id)).getText().toString();
	}

	@Test
	public void menuOpensAnnouncementsAndHelpInTheChosenTextSize() throws Exception {
		startMain();
		ListView announces = (ListView)menu(R.id.menu_announcement, Announces.class).findViewById(R.id.listAnnounces);
		// Two entries: the announcement, and the question with its answer, built from the two
		// announces rows.
		assertEquals(2, announces.getAdapter().getCount());
		assertEquals("---------Ανακοινώσεις---------\nΚαλώς ήρθατε στο ημερολόγιο.\n", announces.getAdapter().getItem(0));
		assertEquals("---------Ρωτήσατε/Αναφέρατε---------\nΠότε είναι το Πάσχα του 2027;\n---------Απάντηση---------\nΣτις 2 Μαΐου.\n",
				announces.getAdapter().getItem(1));

		// Option 10 is the text size: at 20 each help text measures 20 sp converted to pixels.
		Calrelor.SaveOptions(10, 20);
		Help help = menu(R.id.menu_help, Help.class);
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, app.getResources().getDisplayMetrics());
		for (int id : new int[] { R.id.help1, R.id.help8, R.id.help11, R.id.help14 }) {
			assertEquals(size, ((TextView)help.findViewById(id)).getTextSize(), 0.01);
			assertTrue(((TextView)help.findViewById(id)).getText().length() > 0);
		}
	}

	@Test
	public void aCallPausesThePlayerAndIdleResumesIt() throws Exception {
		startMain();
		String hymn = myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/imera.mp3";
		// Registering a 60-second media info for the hymn path lets the shadow player prepare and
		// start.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(hymn), new ShadowMediaPlayer.MediaInfo(60000, 0));
		ApkService.PrapareMusicPlayer("imera");
		ApkService.m_MediaPlayer.start();
		TelephonyManager phone = (TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE);

		// Ringing pauses the player and idle resumes it, each after the looper runs the listener.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
		ShadowLooper.idleMainLooper();
		assertTrue(!ApkService.m_MediaPlayer.isPlaying());
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		ShadowLooper.idleMainLooper();
		assertTrue(ApkService.m_MediaPlayer.isPlaying());
	}

	@Test
	public void aSecondStartReleasesTheFirstPlayerAndCallListener() throws Exception {
		ServiceController<ApkService> service = Robolectric.buildService(ApkService.class).create().startCommand(0, 1);
		// Waits for the service's m_AddMovableFeast thread so it ends before the next start.
		ApkService.m_AddMovableFeast.join();
		MediaPlayer first = ApkService.m_MediaPlayer;
		service.startCommand(0, 2);
		// The second start released the first player, leaving it in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		service.destroy();
		// With the service destroyed, a ringing call must run through the looper without an
		// exception.
		shadowOf((TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		ShadowLooper.idleMainLooper();
	}
}
