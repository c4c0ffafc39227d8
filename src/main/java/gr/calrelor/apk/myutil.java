package gr.calrelor.apk;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * The app's helpers. It keeps one Context, the screen that called setContext last, for the
 * dialogs, files, stores and services that the static members reach.
 */
public class myutil {
	/**
	 * Print's dialog needs this to be an Activity; an application Context cannot show an
	 * AlertDialog.
	 */
	static Context m_Context;

	private static final String[] DAYS = { "Κυριακή", "Δευτέρα", "Τρίτη", "Τετάρτη", "Πέμπτη", "Παρασκευή", "Σάββατο" };
	private static final String[] DAYS_CAPITAL = { "ΚΥΡΙΑΚΗ", "ΔΕΥΤΕΡΑ", "ΤΡΙΤΗ", "ΤΕΤΑΡΤΗ", "ΠΕΜΠΤΗ", "ΠΑΡΑΣΚΕΥΗ", "ΣΑΒΒΑΤΟ" };

	public myutil(Context context) {
		m_Context = context;
	}

	public static void setContext(Context context) {
		m_Context = context;
	}

	/**
	 * A Toast of the message when toast is true, else a dialog with title, message and one button.
	 */
	public static void Print(String title, String message, String button, boolean toast, DialogInterface.OnClickListener listener) {
		if (toast) {
			Toast.makeText(m_Context, message, Toast.LENGTH_LONG).show();
			return;
		}
		new AlertDialog.Builder(m_Context).setTitle(title).setMessage(message)
				.setPositiveButton(button, listener).show();
	}

	public static String GetExternalSdcardPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static int GetAndroidVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static int GetLanguageId() {
		return 0;
	}

	public static double toMbytes(long bytes) {
		return bytes / (1024.0 * 1024.0);
	}

	public static String GetString2DigitDayOrMonth(int value) {
		// 5 gives "05" and 12 gives "12"; a negative value also gets the "0", so -3 gives "0-3".
		return (value < 10 ? "0" : "") + value;
	}

	/** Milliseconds as m:ss. */
	public static String GetMinSec(int ms) {
		// 65432 ms is 65 s, giving "1:05"; leftover milliseconds are dropped.
		int sec = ms / 1000;
		return (sec / 60) + ":" + GetString2DigitDayOrMonth(sec % 60);
	}

	/** Greek weekday for Calendar's 1 (Sunday) to 7. */
	public static String GetDayFromNumber(int dayOfWeek, boolean capital) {
		// Maps 1 (Sunday) to index 0 and 7 (Saturday) to 6.
		return (capital ? DAYS_CAPITAL : DAYS)[(dayOfWeek + 6) % 7];
	}

	/**
	 * The text encoding of table data: UTF-8 bytes mixed with a key made from id, day and month, in
	 * Base64, so the output never holds a quote.
	 */
	public static String DataEncode(int id, String day, String month, String text) {
		// Base64 uses only letters, digits, '+', '/' and '=', and NO_WRAP adds no line breaks.
		return Base64.encodeToString(Mix(id, day, month, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	public static String DataDecode(int id, String day, String month, String text) {
		// Mix undoes itself, since XOR with the same bytes twice restores them. With another id,
		// day or month the bytes differ, and invalid UTF-8 becomes replacement characters rather
		// than an exception.
		return new String(Mix(id, day, month, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
	}

	private static byte[] Mix(int id, String day, String month, byte[] data) {
		byte[] key;
		try {
			// The key is the 32-byte SHA-256 of e.g. "7/05/03"; day "5" and "05" give different
			// keys.
			key = MessageDigest.getInstance("SHA-256").digest((id + "/" + day + "/" + month).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			// Every Java platform must provide SHA-256, so this only wraps the checked exception.
			throw new IllegalStateException(e);
		}
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++)
			out[i] = (byte)(data[i] ^ key[i % key.length] ^ (i / key.length));
		return out;
	}

	/**
	 * Polytonic Greek to monotonic: acute, grave and circumflex become the tonos, breathings and the
	 * iota subscript go, the diaeresis stays.
	 */
	public static String politonicToMonotonic(String text) {
		// NFD comes first, so each accent is a separate mark. Grave (U+0300) and circumflex
		// (U+0342) become acute (U+0301). The breathings (U+0313, U+0314) and iota subscript
		// (U+0345) are removed, and a run of acutes collapses to one. NFC then joins letter and
		// acute into the tonos form: "ᾠδὴ" becomes "ωδή".
		String s = Normalizer.normalize(text, Normalizer.Form.NFD)
				.replaceAll("[\u0300\u0342]", "\u0301")
				.replaceAll("[\u0313\u0314\u0345]", "")
				.replaceAll("\u0301+", "\u0301");
		return Normalizer.normalize(s, Normalizer.Form.NFC);
	}

	public static Bitmap ImgResize(Bitmap bm, int newWidth, int newHeight) {
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}

	/**
	 * The day's fasting code (month 0-based): 0 no fast, 1 fish, 2 oil and wine, 3 strict, 4 dairy
	 * and fish, 5 no food. The first rule that matches wins.
	 */
	public static int WhatWeEatInt(int day, int month, int year) {
		// In UTC every day is exactly 86400000 ms, with no daylight-saving hour to skew the day
		// count.
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// clear zeroes the time fields, so both dates compared are at midnight.
		c.clear();
		c.set(year, month, day);
		int dow = c.get(Calendar.DAY_OF_WEEK);
		boolean weekend = dow == Calendar.SATURDAY || dow == Calendar.SUNDAY;
		boolean wedFri = dow == Calendar.WEDNESDAY || dow == Calendar.FRIDAY;
		// This is read before c is reused for the Easter date.
		long dayMs = c.getTimeInMillis();
		// Orthodox Easter: Julian computus, moved to the Gregorian calendar.
		int a = year % 4, b = year % 7, d = (19 * (year % 19) + 15) % 30, e = (2 * a + 4 * b - d + 34) % 7;
		c.clear();
		// For 2025: a = 1, b = 2, d = 14, e = 2, so d + e + 114 = 130. That is Julian 7 April,
		// plus 20 - 5 - 2 = 13 days, giving 20 April. Calendar is lenient, so a day past the
		// month's end rolls over: April 38 becomes 8 May.
		c.set(year, (d + e + 114) / 31 - 1, (d + e + 114) % 31 + 1 + year / 100 - year / 400 - 2);
		// The count is negative before Easter: 3 March 2025 is -48.
		int fromEaster = (int)Math.round((dayMs - c.getTimeInMillis()) / 86400000.0);
		// Month and day form one number: 25 December is 1225, 4 January 104.
		int md = (month + 1) * 100 + day;

		// The first rule that matches wins. These fast-free periods override every rule below,
		// Wednesday and Friday included: Christmas to 4 January, Easter -70 to -64, 0 to 6 and +49
		// to +55.
		if (md >= 1225 || md <= 104 || between(fromEaster, -70, -64) || between(fromEaster, 0, 6) || between(fromEaster, 49, 55))
			return 0;
		// -55 to -49 is code 4 on every weekday.
		if (between(fromEaster, -55, -49))
			return 4;
		// -48 and -2 give 5 before the 25 March check, so 25 March falling on either stays 5.
		if (between(fromEaster, -48, -1)) {
			if (fromEaster == -48 || fromEaster == -2) return 5;
			if (md == 325 || fromEaster == -7) return 1;
			return weekend ? 2 : 3;
		}
		// This runs from Easter +57 to 28 June, and is empty when Easter +57 is later than that.
		// In 2025 it starts 16 June.
		if (fromEaster >= 57 && md <= 628)
			return wedFri ? 2 : 1;
		// 1 to 14 August, with 6 August as fish.
		if (between(md, 801, 814)) {
			if (md == 806) return 1;
			return weekend ? 2 : 3;
		}
		// 15 November to 24 December: 21 November is fish; up to 17 December it is fish, or oil on
		// Wednesday and Friday; after that, strict on weekdays.
		if (between(md, 1115, 1224)) {
			if (md == 1121) return 1;
			if (md <= 1217) return wedFri ? 2 : 1;
			return weekend ? 2 : 3;
		}
		// 29 August, 14 September and 5 January are strict unless they fall on a weekend.
		if (md == 829 || md == 914 || md == 105)
			return weekend ? 2 : 3;
		// Codes run 0 to 5; no rule here returns more.
		return wedFri ? 3 : 0;
	}

	private static boolean between(int value, int from, int to) {
		return value >= from && value <= to;
	}

	public static boolean isNetworkAvailable() {
		// getActiveNetworkInfo returns null when no network is active.
		NetworkInfo info = ((ConnectivityManager)m_Context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWidget_ServiceRunning(Context context) {
		ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		// The match is by class name; since Android 8 getRunningServices lists only this app's own
		// services.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
			if (Widget_Service.class.getName().equals(service.service.getClassName()))
				return true;
		return false;
	}

	/**
	 * Type 1 is a hymn under sinaxaristis/mp3, type 0 an image under sinaxaristis/img; option 4
	 * hides them as .NAME.mp3_ and .NAME.jpg_.
	 */
	static File GetFile(int type, String name) {
		String ext = (type == 1) ? ".mp3" : ".jpg";
		String folder = GetExternalSdcardPath() + "/sinaxaristis/" + ((type == 1) ? "mp3/" : "img/");
		// Option 4 set to 1 gives ".psalmos001.mp3_". Changing the option renames nothing, so
		// files saved under the other name then count as missing.
		return new File(Calrelor.options[4] == 1 ? folder + "." + name + ext + "_" : folder + name + ext);
	}

	public static boolean IsFileExist(int type, String name) {
		return GetFile(type, name).isFile();
	}

	/**
	 * Fetches mp3/NAME.mp3 (type 1) or img/NAME.jpg (type 0) from the content server into its file.
	 * With wait it downloads on a thread of its own and waits for it. A failed download leaves no
	 * file.
	 */
	public static void Download_andsave_Sound(final int type, final String name, boolean wait) {
		// The server path never takes the hidden form; only the local file name follows option 4.
		final String url = m_Context.getString(R.string.download_url) + ((type == 1) ? "mp3/" + name + ".mp3" : "img/" + name + ".jpg");
		Runnable download = new Runnable() {
			public void run() {
				File file = GetFile(type, name);
				// The data is written under .part and renamed at the end, so an interrupted
				// download never sits under the real name.
				File part = new File(file.getPath() + ".part");
				try {
					file.getParentFile().mkdirs();
					HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
					// getInputStream throws on an HTTP error status, so a file missing on the
					// server ends in the catch.
					try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0; )
							out.write(buffer, 0, n);
					}
					// If the rename fails, any earlier file stays and the new data is dropped.
					if (!part.renameTo(file))
						part.delete();
				} catch (Exception e) {
					Log.e("logging", "Download of " + url + " failed: " + e);
					part.delete();
				}
			}
		};
		// Both ways block the caller until done. wait only moves the network work to a thread of
		// its own, which the main thread needs, since Android refuses network calls on it.
		if (!wait) {
			download.run();
			return;
		}
		Thread thread = new Thread(download);
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			// This keeps the interrupt flag; the download thread runs on, and its file may still
			// appear later.
			Thread.currentThread().interrupt();
		}
	}

	/** Adds the hymn's file to the media store as a ringtone with that title and makes it the default. */
	public static boolean SetRingtone(String title, String hymn) {
		File file = GetFile(1, hymn);
		if (!file.isFile())
			return false;
		try {
			// An earlier ringtone of this title is removed first, so only the new entry holds it.
			RemoveRingtone(title);
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, title);
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
			Uri uri = m_Context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
			if (uri == null)
				return false;
			// Without permission to write system settings this throws; the catch then returns
			// false.
			RingtoneManager.setActualDefaultRingtoneUri(m_Context, RingtoneManager.TYPE_RINGTONE, uri);
			return true;
		} catch (Exception e) {
			Log.e("logging", "Ringtone not set: " + e);
			return false;
		}
	}

	public static boolean isRingtone(String title) {
		Cursor cursor = m_Context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
				MediaStore.MediaColumns.TITLE + "=? AND " + MediaStore.Audio.AudioColumns.IS_RINGTONE + "=1", new String[] { title }, null);
		if (cursor == null)
			return false;
		boolean found = cursor.getCount() > 0;
		cursor.close();
		return found;
	}

	public static boolean RemoveRingtone(String title) {
		return m_Context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				MediaStore.MediaColumns.TITLE + "=? AND " + MediaStore.Audio.AudioColumns.IS_RINGTONE + "=1", new String[] { title }) > 0;
	}

	/** A content Uri of the image saved in the media store. */
	public static Uri getImageUri(Context context, Bitmap image) {
		// Every call adds another image; the result is null when the store refuses it.
		String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "Image", null);
		return uri == null ? null : Uri.parse(uri);
	}

	public static void PrintNotification(int id, String ticker, String title, String text, boolean sound, String extra) {
		// Every notification uses request code 0 and opens Welcome; one with the same id replaces
		// the last.
		PendingIntent pi = PendingIntent.getActivity(m_Context, 0, new Intent(m_Context, Welcome.class), 0);
		Notification.Builder builder = new Notification.Builder(m_Context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setTicker(ticker)
				.setContentTitle(title)
				.setContentText(text)
				.setContentIntent(pi)
				.setAutoCancel(true);
		if (sound)
			builder.setDefaults(Notification.DEFAULT_SOUND);
		// extra must not be null; an empty one adds no subtext.
		if (extra.length() > 0)
			builder.setSubText(extra);
		((NotificationManager)m_Context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
	}
}
