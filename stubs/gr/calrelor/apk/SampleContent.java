/*
 * Opens the app's database through Calrelor.OpenDB. Puts each feast, psalm and prayer into the
 * data table through row, and two rows into announces. Then closes it and sets Calrelor.DB back to
 * null.
 */
package gr.calrelor.apk;

import android.content.ContentValues;

import java.util.Calendar;

/**
 * Sample content for the start command and the tests, in place of the content that comes from
 * outside the app: writes <sdcard>/sinaxaristis/data/calrelor.db with a few fixed feasts, the
 * Easter rows of several years, psalms 1-3 and 150, a prayer, two announcements and one entry
 * dated the day it is written. Texts go through the app's own myutil.DataEncode.
 */
public class SampleContent {
	public static final int PSALM_ID = 1000;   // psalm n has id PSALM_ID + n

	public static void write() {
		Calrelor.OpenDB();
		Calendar today = Calendar.getInstance();
		row(1, "*ΒΑΣΙΛΕΙΟΣ", "ΓΙΟΡΤΗ", "vasileios", "vasileios", "01", "01", 0, "Ὁ ἐν ἁγίοις πατὴρ ἡμῶν Βασίλειος ὁ Μέγας, ἀρχιεπίσκοπος Καισαρείας.");
		row(2, "*ΑΝΤΩΝΙΟΣ", "ΓΙΟΡΤΗ", "antonios", "", "17", "01", 0, "Ὁ ὅσιος Ἀντώνιος ὁ Μέγας, καθηγητὴς τῆς ἐρήμου.");
		row(3, "*ΕΥΑΓΓΕΛΙΣΜΟΣ", "ΓΙΟΡΤΗ", "", "evaggelismos", "25", "03", 0, "Ὁ Εὐαγγελισμὸς τῆς Ὑπεραγίας Θεοτόκου.");
		row(4, "*ΚΩΝΣΤΑΝΤΙΝΟΣ", "ΓΙΟΡΤΗ", "", "", "21", "05", 0, "Οἱ ἅγιοι Κωνσταντῖνος καὶ Ἑλένη, οἱ ἰσαπόστολοι.");
		row(5, "*ΕΛΕΝΗ", "ΓΙΟΡΤΗ", "", "", "21", "05", 0, "Ἡ ἁγία Ἑλένη, ἡ ἰσαπόστολος.");
		row(6, "*ΜΑΡΙΑ", "ΓΙΟΡΤΗ", "", "", "15", "08", 0, "Ἡ Κοίμησις τῆς Ὑπεραγίας Θεοτόκου.");
		row(7, "*ΔΗΜΗΤΡΙΟΣ", "ΓΙΟΡΤΗ", "", "", "26", "10", 0, "Ὁ ἅγιος Δημήτριος ὁ Μυροβλύτης.");
		row(8, "*ΝΙΚΟΛΑΟΣ", "ΓΙΟΡΤΗ", "nikolaos", "nikolaos", "06", "12", 0, "Ὁ ἐν ἁγίοις πατὴρ ἡμῶν Νικόλαος, ἀρχιεπίσκοπος Μύρων τῆς Λυκίας, ὁ θαυματουργός.");
		row(9, "*ΣΠΥΡΙΔΩΝ", "ΓΙΟΡΤΗ", "", "", "12", "12", 0, "Ὁ ἅγιος Σπυρίδων, ἐπίσκοπος Τριμυθοῦντος, ὁ θαυματουργός.");
		row(10, "*ΧΡΗΣΤΟΣ", "ΓΙΟΡΤΗ", "", "", "25", "12", 0, "Ἡ κατὰ σάρκα Γέννησις τοῦ Κυρίου καὶ Θεοῦ καὶ Σωτῆρος ἡμῶν Ἰησοῦ Χριστοῦ.");
		// Takes today's day, month and year, so the values in this row change with each run.
		row(11, "*ΜΝΗΜΗ ΤΗΣ ΗΜΕΡΑΣ", "ΓΙΟΡΤΗ", "imera", "imera", myutil.GetString2DigitDayOrMonth(today.get(Calendar.DAY_OF_MONTH)),
				myutil.GetString2DigitDayOrMonth(today.get(Calendar.MONTH) + 1), today.get(Calendar.YEAR), "Οἱ ἅγιοι τῆς ἡμέρας.");
		String[][] easter = { { "2024", "05", "05" }, { "2025", "20", "04" }, { "2026", "12", "04" }, { "2027", "02", "05" },
				{ "2028", "16", "04" }, { "2029", "08", "04" }, { "2030", "28", "04" } };
		for (int i = 0; i < easter.length; i++)
			row(20 + i, easter[i][0], "ΠΑΣΧΑ", "", "", easter[i][1], easter[i][2], Integer.parseInt(easter[i][0]), "Ἡ Ἁγία καὶ Μεγάλη Κυριακὴ τοῦ Πάσχα.");
		row(PSALM_ID + 1, "ΨΑΛΜΟΣ 1", "ΨΑΛΜΟΣ", "", "psalmos001", "00", "00", 0, "Μακάριος ἀνήρ, ὃς οὐκ ἐπορεύθη ἐν βουλῇ ἀσεβῶν.");
		row(PSALM_ID + 2, "ΨΑΛΜΟΣ 2", "ΨΑΛΜΟΣ", "", "psalmos002", "00", "00", 0, "Ἱνατί ἐφρύαξαν ἔθνη, καὶ λαοὶ ἐμελέτησαν κενά;");
		row(PSALM_ID + 3, "ΨΑΛΜΟΣ 3", "ΨΑΛΜΟΣ", "", "psalmos003", "00", "00", 0, "Κύριε, τί ἐπληθύνθησαν οἱ θλίβοντές με;");
		row(PSALM_ID + 150, "ΨΑΛΜΟΣ 150", "ΨΑΛΜΟΣ", "", "psalmos150", "00", "00", 0, "Αἰνεῖτε τὸν Θεὸν ἐν τοῖς ἁγίοις αὐτοῦ.");
		row(2000, "ΠΑΤΕΡ ΗΜΩΝ", "ΠΡΟΣΕΥΧΕΣ", "", "", "00", "00", 0, "Πάτερ ἡμῶν ὁ ἐν τοῖς οὐρανοῖς, ἁγιασθήτω τὸ ὄνομά σου.");
		Calrelor.DB.execSQL("INSERT INTO announces VALUES (?, ?)", new Object[] { "", "Καλώς ήρθατε στο ημερολόγιο." });
		Calrelor.DB.execSQL("INSERT INTO announces VALUES (?, ?)", new Object[] { "Πότε είναι το Πάσχα του 2027;", "Στις 2 Μαΐου." });
		Calrelor.DB.close();
		Calrelor.DB = null;
	}

	static void row(int id, String name, String type, String image, String hymn, String day, String month, int year, String text) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("name", name);
		values.put("type", type);
		values.put("image_url", image);
		values.put("apolitikio_url", hymn);
		values.put("day", day);
		values.put("month", month);
		values.put("year", year);
		values.put("text", myutil.DataEncode(id, day, month, text));
		values.put("language", 0);
		values.put("links", "");
		values.put("comments", "");
		Calrelor.DB.insert("data", null, values);
	}
}
