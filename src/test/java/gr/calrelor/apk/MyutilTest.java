package gr.calrelor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** The rules beneath the screens: the data encoding, monotonic text, the fasting codes, file names. */
@RunWith(RobolectricTestRunner.class)
public class MyutilTest {
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	ContentServer server;

	@Before
	public void setUp() throws Exception {
		// GetExternalSdcardPath and the downloads need external storage reported as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		myutil.setContext(RuntimeEnvironment.getApplication());
		// options is static and outlives each test; a fresh array puts option 4 back to 0.
		Calrelor.options = new int[100];
		// Files under the served folder are what the downloads below fetch.
		server = new ContentServer(served.getRoot());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void dataTextDecodesOnlyWithItsOwnIdDayAndMonthAndNeverHoldsAQuote() {
		// The apostrophe shows that a quote in the text never reaches the encoded form.
		String text = "Ὁ Α' ὅσιος «πατὴρ» ἡμῶν.";
		String coded = myutil.DataEncode(7, "05", "03", text);
		assertFalse(coded.contains("'"));
		assertNotEquals(text, coded);
		assertEquals(text, myutil.DataDecode(7, "05", "03", coded));
		// Each of id, day and month alone changes the key.
		assertNotEquals(text, myutil.DataDecode(8, "05", "03", coded));
		assertNotEquals(text, myutil.DataDecode(7, "06", "03", coded));
		assertNotEquals(text, myutil.DataDecode(7, "05", "04", coded));
	}

	@Test
	public void polytonicBecomesMonotonic() {
		assertEquals("Ο άγιος Σπυρίδων, επίσκοπος Τριμυθούντος", myutil.politonicToMonotonic("Ὁ ἅγιος Σπυρίδων, ἐπίσκοπος Τριμυθοῦντος"));
		assertEquals("ωδή τού Ησαΐα", myutil.politonicToMonotonic("ᾠδὴ τοῦ Ἠσαΐα"));
		assertEquals("Ώρα", myutil.politonicToMonotonic("Ὥρα"));
	}

	@Test
	public void fastingCodesFollowThePeriodsOfTheYearInOrder() {
		// 2025: Easter on 20 April.
		int[][] cases = {
				{ 1, 0, 0 },   // Wednesday in the Twelve Days: no fast
				{ 5, 0, 2 },   // Eve of Theophany on a Sunday
				{ 13, 1, 0 },  // E-66, Triodion's first week
				{ 19, 1, 3 },  // an ordinary Wednesday
				{ 26, 1, 4 },  // Cheesefare week, even on Wednesday
				{ 3, 2, 5 },   // Clean Monday
				{ 4, 2, 3 },   // Lent weekday
				{ 8, 2, 2 },   // Lent Saturday
				{ 25, 2, 1 },  // Annunciation
				{ 13, 3, 1 },  // Palm Sunday
				{ 18, 3, 5 },  // Good Friday
				{ 19, 3, 2 },  // Holy Saturday
				{ 25, 3, 0 },  // Friday of Bright Week
				{ 30, 3, 3 },  // Wednesday after Thomas Sunday
				{ 11, 5, 0 },  // Wednesday after Pentecost
				{ 16, 5, 1 },  // Apostles' fast begins
				{ 18, 5, 2 },  // Apostles' fast, Wednesday
				{ 29, 5, 0 },  // Sts Peter and Paul
				{ 1, 7, 3 },   // Dormition fast weekday
				{ 6, 7, 1 },   // Transfiguration
				{ 9, 7, 2 },   // Dormition fast Saturday
				{ 29, 7, 3 },  // Beheading of the Baptist
				{ 14, 8, 2 },  // Holy Cross on a Sunday
				{ 19, 10, 2 }, // Nativity fast, Wednesday
				{ 20, 10, 1 }, // Nativity fast, Thursday
				{ 21, 10, 1 }, // Entry of the Theotokos
				{ 18, 11, 3 }, // last week before Christmas, weekday
				{ 20, 11, 2 }, // last week before Christmas, Saturday
				{ 25, 11, 0 }, // Christmas
		};
		// The middle column is the 0-based month; the message shows it 1-based, e.g. "3/3" for
		// Clean Monday.
		for (int[] c : cases)
			assertEquals(c[0] + "/" + (c[1] + 1), c[2], myutil.WhatWeEatInt(c[0], c[1], 2025));
		// Another year's Easter: 12 April 2026, Clean Monday 23 February.
		assertEquals(5, myutil.WhatWeEatInt(23, 1, 2026));
		// 23 February is 12 April minus 48 days, and Easter Day falls in the fast-free days 0 to
		// 6.
		assertEquals(0, myutil.WhatWeEatInt(12, 3, 2026));
	}

	@Test
	public void downloadsLandWhereThePlayerLooksAndOption4HidesThem() throws Exception {
		new File(served.getRoot(), "mp3").mkdirs();
		Files.write(new File(served.getRoot(), "mp3/psalmos001.mp3").toPath(), new byte[] { 1, 2, 3 });
		String mp3 = myutil.GetExternalSdcardPath() + "/sinaxaristis/mp3/";

		// Option 4 is set before the download, so the file lands under the hidden name.
		Calrelor.options[4] = 1;
		myutil.Download_andsave_Sound(1, "psalmos001", true);
		assertTrue(new File(mp3 + ".psalmos001.mp3_").isFile());
		assertTrue(myutil.IsFileExist(1, "psalmos001"));
		// ShadowMediaPlayer needs media info for the exact path, else preparing fails.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3 + ".psalmos001.mp3_"), new ShadowMediaPlayer.MediaInfo(5000, 0));
		ApkService.PrapareMusicPlayer("psalmos001");
		assertTrue(ApkService.m_CurrentApolitikioLoadedCorrect);

		// Turning option 4 off renames nothing, so the same hymn now counts as missing and the
		// player fails.
		Calrelor.options[4] = 0;
		assertFalse(myutil.IsFileExist(1, "psalmos001"));
		ApkService.PrapareMusicPlayer("psalmos001");
		assertFalse(ApkService.m_CurrentApolitikioLoadedCorrect);
		// Without wait the download runs on this thread. The server has no such file, and neither
		// the file nor .part may be left.
		myutil.Download_andsave_Sound(1, "missing", false);
		assertFalse(new File(mp3 + "missing.mp3").exists());
		assertFalse(new File(mp3 + "missing.mp3.part").exists());
	}
}
