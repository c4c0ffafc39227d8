/*
 * Keeps media rows in memory, one list per Uri path. Every table draws its ids from the single
 * lastId counter, so an id is unique across audio and images.
 */
package gr.calrelor.apk;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority media), over rows held in memory: the audio
 * rows that myutil's ringtone calls insert, find and delete, and the images that getImageUri saves
 * (their files in a temporary folder). The host registers it with Robolectric.setupContentProvider.
 */
public class MediaStoreStub extends ContentProvider {
	final Map<String, StubRows> tables = new HashMap<String, StubRows>();
	File files;
	long lastId = 0;

	@Override
	public boolean onCreate() {
		try {
			files = Files.createTempDirectory("media").toFile();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return true;
	}

	/** The table of a Uri: its path without the row id. */
	StubRows table(Uri uri) {
		String path = IdOf(uri) == null ? uri.getPath() : uri.getPath().substring(0, uri.getPath().lastIndexOf('/'));
		if (!tables.containsKey(path)) tables.put(path, new StubRows());
		return tables.get(path);
	}

	static String IdOf(Uri uri) {
		String last = uri.getLastPathSegment();
		return last != null && last.matches("\\d+") ? last : null;
	}

	/**
	 * Selections are matched only as plain equality terms joined by AND, through StubRows. On a
	 * device they are SQL.
	 */
	List<ContentValues> select(Uri uri, String selection, String[] args) {
		if (IdOf(uri) != null) {
			selection = MediaStore.MediaColumns._ID + "=" + IdOf(uri) + (selection == null ? "" : " AND " + selection);
		}
		return table(uri).select(selection, args);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues row = new ContentValues();
		for (String key : values.keySet()) {
			Object value = values.get(key);
			if (value instanceof Boolean) row.put(key, (Boolean)value ? 1 : 0);
			else row.putObject(key, value);
		}
		row.put(MediaStore.MediaColumns._ID, ++lastId);
		table(uri).rows.add(row);
		return ContentUris.withAppendedId(uri, lastId);
	}

	/**
	 * sortOrder is ignored, so rows come back in insertion order. The device's media store orders
	 * them by it.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return StubRows.cursor(projection, select(uri, selection, selectionArgs));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		List<ContentValues> rows = select(uri, selection, selectionArgs);
		for (ContentValues row : rows) row.putAll(values);
		return rows.size();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		List<ContentValues> rows = select(uri, selection, selectionArgs);
		table(uri).rows.removeAll(rows);
		return rows.size();
	}

	@Override
	public String getType(Uri uri) {
		List<ContentValues> rows = select(uri, null, null);
		return rows.isEmpty() ? null : rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	/** An image row's file. */
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (select(uri, null, null).isEmpty()) throw new FileNotFoundException(uri.toString());
		return ParcelFileDescriptor.open(new File(files, IdOf(uri)), ParcelFileDescriptor.parseMode(mode));
	}
}
