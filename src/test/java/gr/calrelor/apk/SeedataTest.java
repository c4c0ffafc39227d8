/*
 * Drives the entry screen (Seedata) end to end: each test opens an entry from the main list, works
 * its menu items and buttons, and checks the views, the static player state in ApkService, stored
 * files and started intents. setUp prepares the host, serves a temporary folder over HTTP on a
 * fixed local port, opens the main activity and gives three psalm paths a fake media length.
 * entry() turns a list tap into a running Seedata, and every controller made through open() is
 * kept so tearDown can destroy it before the server stops. RecordingPrintManager takes the place
 * of the platform print call for the whole class.
 */
package gr.calrelor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The entry screen as the main screen opens it, psalms, monasteries. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SeedataTest.RecordingPrintManager.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeedataTest {
	/**
	 * Files written under this folder are what the HTTP server returns; only paths shaped
	 * mp3/NAME.mp3 or img/NAME.jpg are served, and anything else gets 404.
	 */
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	/**
	 * Binds a fixed port, so each test's server must be stopped in tearDown before the next setUp
	 * can create one.
	 */
	ContentServer server;
	/**
	 * A test that destroys a controller early must remove it from here so that tearDown does not
	 * destroy it a second time.
	 */
	List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();
	Calrelor main;
	/**
	 * Folder on the device that the app reads hymns from; the fake media entries are keyed by full
	 * paths built on it.
	 */
	String mp3;

	/** Records the print jobs handed to the PrintManager. */
	@Implements(PrintManager.class)
	public static class RecordingPrintManager {
		/**
		 * Static, so a job name recorded in one test stays until it is cleared.
		 */
		static List<String> jobs = new ArrayList<String>();

		@Implementation
		protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
			jobs.add(name);
			return null;
		}
	}

	@Before
	public void setUp() throws Exception {
		Host.prepare();
		server = new ContentServer(served.getRoot());
		main = open(Host.start());
		mp3 = myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/";
		// A 60000 ms length with no prepare delay gives a duration for psalms 1, 2 and 150, the
		// ones the psalm test reaches by wrapping and by moving on.
		for (String hymn : new String[] { "psalmos001", "psalmos002", "psalmos150" })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + hymn + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	@After
	public void tearDown() {
		for (ActivityController<?> controller : opened) controller.destroy();
		server.stop();
	}

	<T extends android.app.Activity> T open(ActivityController<T> controller) {
		// The controller is registered before the activity is returned, so tearDown destroys it
		// even if the test then fails.
		opened.add(controller);
		return controller.get();
	}

	/** Taps the entry of the main list with that name and opens the Seedata it asks for. */
	Seedata entry(String name) {
		ListView list = (ListView)main.findViewById(R.id.listDay);
		// Clicks every row whose name matches, with no break; when none matches, no activity is
		// started and no Seedata can be built.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((ItemDetails)list.getAdapter().getItem(i)).GetName().equals(name)) shadowOf(list).performItemClick(i);
		// The queued intent carries the entry's extras, and setup() takes the new screen through
		// create, start and resume.
		Intent intent = Host.app().getNextStartedActivity();
		return open(Robolectric.buildActivity(Seedata.class, intent).setup());
	}

	static void write(File file, byte[] data) throws Exception {
		// Creates the parent folders so nested paths such as mp3/imera.mp3 can be written into an
		// empty root.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(data);
		}
	}

	/** Writes a JPEG picture of that size. */
	static void jpeg(File file, int width, int height) throws Exception {
		// Under NATIVE graphics mode the bitmap is compressed to real JPEG bytes, so the app
		// decodes a picture with exactly the given width and height; the pixels are one flat
		// colour.
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(0xff8e1b10);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		write(file, out.toByteArray());
	}

	static String text(Seedata seedata) {
		return ((TextView)seedata.findViewById(R.id.TextSeeData)).getText().toString();
	}

	@Test
	public void hymnIsDownloadedFromTheContentServerThenPlayedPausedAndStopped() throws Exception {
		// Three bytes are enough, because playback goes through ShadowMediaPlayer's fake media
		// info rather than the file's content.
		write(new File(served.getRoot(), "mp3/imera.mp3"), new byte[] { 1, 2, 3 });
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		View player = seedata.findViewById(R.id.tablePlayLayout);
		assertEquals(View.GONE, player.getVisibility());

		assertTrue(seedata.m_MenuDownloadApolitikio.isEnabled());
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_downloadapolitikio);
		// The download runs off the main thread; this waits at most 100 × 50 ms = 5 s for the load
		// state to reach 1 and then goes on regardless, so a slower download fails the checks
		// below.
		for (int i = 0; i < 100 && seedata.m_LoadMessage != 1; i++) Thread.sleep(50);
		// Gives the downloaded path a 60 s length, which is why the stopped timer below reads
		// 0:00/1:00.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + "imera.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		// Runs the main-looper work posted within the next 500 ms, such as what the finished
		// download sends back.
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertTrue(new File(mp3 + "imera.mp3").isFile());
		assertEquals(View.VISIBLE, player.getVisibility());
		// Once the hymn is stored, the download menu item is turned off.
		assertFalse(seedata.m_MenuDownloadApolitikio.isEnabled());

		seedata.findViewById(R.id.imagePlay).performClick();
		assertTrue(ApkService.m_MediaPlayer.isPlaying());
		assertEquals(View.VISIBLE, seedata.findViewById(R.id.imagePause).getVisibility());
		seedata.findViewById(R.id.imagePause).performClick();
		assertFalse(ApkService.m_MediaPlayer.isPlaying());
		// Playing again and advancing the clock by 1 s gives the stop a non-zero position to
		// reset.
		seedata.findViewById(R.id.imagePlay).performClick();
		ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
		seedata.findViewById(R.id.imageStop).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(ApkService.m_MediaPlayer.isPlaying());
		// After the stop the position is 0 ms of the 60000 ms length, which the timer shows as
		// 0:00/1:00.
		assertEquals(0, ApkService.m_MediaPlayer.getCurrentPosition());
		assertEquals("0:00/1:00", ((TextView)seedata.findViewById(R.id.TextCurrentTimer)).getText().toString());

		// Destroys Seedata now and removes it from the list so that tearDown skips it; destroying
		// the screen must also dismiss the loading dialog.
		opened.remove(opened.size() - 1).destroy();
		assertTrue(shadowOf(seedata.m_LoadDialog).hasBeenDismissed());
	}

	@Test
	public void psalmsWrapAround150AndRepeatModesMoveToTheNextPsalm() {
		shadowOf(main).clickMenuItem(R.id.menu_psalms);
		Seedata seedata = entry("ΨΑΛΜΟΣ 1");
		assertTrue(text(seedata).startsWith("ΨΑΛΜΟΣ 1\n"));
		assertTrue(text(seedata).contains("Μακάριος ἀνήρ"));

		// Previous from psalm 1 wraps round to 150, and the id being read is the psalm number
		// offset by SampleContent.PSALM_ID.
		seedata.findViewById(R.id.imageMediaPrivius).performClick();
		assertEquals(150, ApkService.m_CurrentApolitikioNumber);
		assertEquals(SampleContent.PSALM_ID + 150, ApkService.m_CurrentIdReaded);
		assertTrue(text(seedata).contains("Αἰνεῖτε τὸν Θεὸν"));
		seedata.findViewById(R.id.imageMediaNext).performClick();
		assertEquals(1, ApkService.m_CurrentApolitikioNumber);
		assertEquals(SampleContent.PSALM_ID + 1, ApkService.m_CurrentIdReaded);

		assertEquals(View.VISIBLE, seedata.findViewById(R.id.imageMediaRepeatBlack).getVisibility());
		// Each repeat button sets a mode: black gives 2, all gives 0 and white gives 1.
		seedata.findViewById(R.id.imageMediaRepeatBlack).performClick();
		assertEquals(2, ApkService.m_MediaPlayerRepeat);
		seedata.findViewById(R.id.imageMediaRepeatAll).performClick();
		assertEquals(0, ApkService.m_MediaPlayerRepeat);
		seedata.findViewById(R.id.imageMediaRepeatWhite).performClick();
		assertEquals(1, ApkService.m_MediaPlayerRepeat);
		// Back on the black button, which gave mode 2 at its first tap; the seek below then checks
		// the step from psalm 1 to psalm 2.
		seedata.findViewById(R.id.imageMediaRepeatBlack).performClick();

		android.widget.SeekBar bar = (android.widget.SeekBar)seedata.findViewById(R.id.seekPlayBar);
		// Putting the bar at its maximum stands for the track reaching its end, after which the
		// screen shows psalm 2 and keeps playing.
		bar.setProgress(bar.getMax());
		assertEquals(2, ApkService.m_CurrentApolitikioNumber);
		assertTrue(text(seedata).contains("Ἱνατί ἐφρύαξαν"));
		assertTrue(ApkService.m_MediaPlayer.isPlaying());
	}

	@Test
	public void hymnIsAddedAsRingtoneAndRemoved() throws Exception {
		// Written straight into the hymn folder, so the ringtone menu works without a download.
		write(new File(mp3 + "imera.mp3"), new byte[] { 1, 2, 3 });
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + "imera.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		// The ringtone title is the entry name followed by the entry's day and month.
		String title = "ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ " + seedata.mDay + "-" + seedata.mMonth;
		assertFalse(seedata.m_MenuDelRingtone.isEnabled());

		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_addringtone);
		assertTrue(myutil.isRingtone(title));
		assertFalse(seedata.m_MenuAddRingtone.isEnabled());
		assertTrue(seedata.m_MenuDelRingtone.isEnabled());
		// Adding the hymn also sets the system ringtone setting.
		assertNotNull(Settings.System.getString(seedata.getContentResolver(), Settings.System.RINGTONE));

		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_delringtone);
		assertFalse(myutil.isRingtone(title));
		assertTrue(seedata.m_MenuAddRingtone.isEnabled());
	}

	@Test
	public void imageIsDownloadedOnATapResizedAndPrinted() throws Exception {
		// A 600 × 400 JPEG, served as img/imera.jpg.
		jpeg(new File(served.getRoot(), "img/imera.jpg"), 600, 400);
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		ImageView image = (ImageView)seedata.findViewById(R.id.SeedataImage);
		assertFalse(seedata.m_MenuPrintImage.isEnabled());

		// The file is checked right after the tap, so this download must complete inside the
		// click.
		image.performClick();
		assertTrue(new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/img/imera.jpg").isFile());
		// The second tap shows the image at a third of the first width, e.g. 600 becomes 200; the
		// first width is read from the view rather than assumed.
		int big = ((BitmapDrawable)image.getDrawable()).getBitmap().getWidth();
		image.performClick();
		assertEquals(big / 3, ((BitmapDrawable)image.getDrawable()).getBitmap().getWidth());
		assertTrue(seedata.m_MenuPrintImage.isEnabled());

		// Clears job names left over from earlier calls, so only this print is counted.
		RecordingPrintManager.jobs.clear();
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_printImage);
		assertEquals("[Εκτύπωση (ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ)]", RecordingPrintManager.jobs.toString());
	}

	@Test
	public void monotonicMenuConvertsTheTextAndIsKept() {
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		assertTrue(text(seedata).contains("Οἱ ἅγιοι τῆς ἡμέρας."));
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_to_monotonic);
		assertTrue(text(seedata).contains("Οι άγιοι τής ημέρας."));
		// Option 29 becomes 1 both in memory and in the options table, so the choice survives a
		// reload.
		assertEquals(1, Calrelor.options[29]);
		assertEquals(1, (int)android.database.DatabaseUtils.longForQuery(Calrelor.DB, "SELECT value FROM options WHERE id = 29", null));
	}

	@Test
	public void speechSpeaksTheMonotonicTextOnlyWithAGreekVoiceAndStops() {
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		// Lets the TextToSpeech initialisation callback run before the first tap.
		ShadowLooper.idleMainLooper();
		ShadowTextToSpeech tts = shadowOf(seedata.m_TTS);
		// With no Greek voice available, the tap shows a dialog, opens the store page of the
		// Google speech engine and speaks nothing.
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_speech);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Δεν υπάρχει η Ελληνική γλώσσα"));
		assertEquals("market://details?id=com.google.android.tts", Host.app().getNextStartedActivity().getDataString());
		assertTrue(tts.getSpokenTextList().isEmpty());

		ShadowTextToSpeech.addLanguageAvailability(new Locale("el", "GR"));
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_speech);
		assertTrue(seedata.m_Speech_Started);
		// The engine is given the monotonic form of the shown text, not the text as displayed.
		assertEquals(myutil.politonicToMonotonic(text(seedata)), tts.getLastSpokenText());
		assertTrue(tts.getLastSpokenText().contains("Οι άγιοι τής ημέρας."));
		// A third tap turns speech off and stops the engine.
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_speech);
		assertFalse(seedata.m_Speech_Started);
		assertTrue(tts.isStopped());
	}

	@Test
	public void aboutShowsTheCommentsAloneWhenTheEntryHasNoLinks() {
		// Row 11 is the day's entry; with links set to null and one comment, the about dialog
		// shows that comment and nothing else.
		Calrelor.DB.execSQL("UPDATE data SET links = NULL, comments = ? WHERE id = ?", new Object[] { "Σχόλιο", 11 });
		shadowOf(entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ")).clickMenuItem(R.id.menu_seedata_about);
		assertEquals("Σχόλιο", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void monasteriesAreSearchedInTheMapApp() {
		Seedata seedata = entry("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ");
		shadowOf(seedata).clickMenuItem(R.id.menu_seedata_mones);
		Intent maps = Host.app().getNextStartedActivity();
		assertEquals(MonasteriaMaps.class.getName(), maps.getComponent().getClassName());
		assertEquals(11, maps.getIntExtra("id", 0));

		// With no app able to handle a map search, the screen shows a toast and finishes.
		MonasteriaMaps none = open(Robolectric.buildActivity(MonasteriaMaps.class, maps).setup());
		assertEquals("Δεν βρέθηκε εφαρμογή χαρτών για την αναζήτηση.", ShadowToast.getTextOfLatestToast());
		assertTrue(none.isFinishing());

		Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ")));
		// Registers a fake map activity for the geo intent built from the encoded entry name, so
		// the second open finds a handler for its search.
		android.content.pm.ResolveInfo mapApp = new android.content.pm.ResolveInfo();
		mapApp.activityInfo = new android.content.pm.ActivityInfo();
		mapApp.activityInfo.packageName = "maps";
		mapApp.activityInfo.name = "maps.Search";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(geo, mapApp);
		MonasteriaMaps found = open(Robolectric.buildActivity(MonasteriaMaps.class, maps).setup());
		// The search is passed on as ACTION_VIEW with the same geo Uri, and the screen finishes
		// once it has handed it over.
		Intent search = Host.app().getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals(geo.getData(), search.getData());
		assertTrue(found.isFinishing());
	}
}
