/*
 * Contacts are held in memory as name and phone rows, filtered by the selection for query and
 * update, with a vCard built for each lookup key.
 */
package gr.calrelor.apk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's contacts provider (com.android.contacts), over contacts held in memory:
 * the name and phone rows that ContactHandler and Contacts read, the name update, contact photos
 * (none) and each contact's vCard. The host registers it with Robolectric.setupContentProvider.
 */
public class ContactsStub extends ContentProvider {
	static final String[] COLUMNS = { ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1,
			ContactsContract.Data.DATA2, ContactsContract.Data.DATA3,
			ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Data.LOOKUP_KEY };
	final StubRows data = new StubRows();

	/** Adds a contact: one name row and a row for each phone. */
	public void add(String id, String name, String lastname, String... phones) {
		ContentValues row = new ContentValues();
		row.put(ContactsContract.Data.CONTACT_ID, id);
		row.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
		row.put(StructuredName.DISPLAY_NAME, name + " " + lastname);
		row.put(StructuredName.GIVEN_NAME, name);
		row.put(StructuredName.FAMILY_NAME, lastname);
		row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, phones.length > 0 ? 1 : 0);
		row.put(ContactsContract.Data.LOOKUP_KEY, "lookup" + id);
		data.rows.add(row);
		for (String phone : phones) {
			ContentValues number = new ContentValues();
			number.put(ContactsContract.Data.CONTACT_ID, id);
			number.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
			number.put(Phone.NUMBER, phone);
			number.put(ContactsContract.Data.LOOKUP_KEY, "lookup" + id);
			data.rows.add(number);
		}
	}

	/** The name row of a contact, as the provider holds it now. */
	public ContentValues name(String id) {
		return data.select(ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
				new String[] { id, StructuredName.CONTENT_ITEM_TYPE }).get(0);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		List<ContentValues> rows = new ArrayList<ContentValues>();
		// A photo query always gives an empty cursor here, whereas the platform contacts provider
		// returns the contact's photo row when one exists.
		if (uri.getPath().endsWith(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY))
			return StubRows.cursor(projection, rows);
		for (ContentValues row : data.select(selection, selectionArgs))
			if (!uri.equals(Phone.CONTENT_URI) || Phone.CONTENT_ITEM_TYPE.equals(row.get(ContactsContract.Data.MIMETYPE)))
				rows.add(row);
		return StubRows.cursor(projection == null ? COLUMNS : projection, rows);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		List<ContentValues> rows = data.select(selection, selectionArgs);
		for (ContentValues row : rows) {
			row.putAll(values);
			if (StructuredName.CONTENT_ITEM_TYPE.equals(row.get(ContactsContract.Data.MIMETYPE)))
				row.put(StructuredName.DISPLAY_NAME, row.get(StructuredName.GIVEN_NAME) + " " + row.get(StructuredName.FAMILY_NAME));
		}
		return rows.size();
	}

	/** The vCard of the contact whose lookup key ends the Uri. */
	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		List<ContentValues> rows = data.select(ContactsContract.Data.LOOKUP_KEY + "=?", new String[] { uri.getLastPathSegment() });
		if (rows.isEmpty()) throw new FileNotFoundException(uri.toString());
		StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
		for (ContentValues row : rows) {
			if (StructuredName.CONTENT_ITEM_TYPE.equals(row.get(ContactsContract.Data.MIMETYPE)))
				card.append("N:").append(row.get(StructuredName.FAMILY_NAME)).append(';').append(row.get(StructuredName.GIVEN_NAME))
						.append(";;;\nFN:").append(row.get(StructuredName.DISPLAY_NAME)).append('\n');
			else
				card.append("TEL:").append(row.get(Phone.NUMBER)).append('\n');
		}
		byte[] bytes = card.append("END:VCARD\n").toString().getBytes(StandardCharsets.UTF_8);
		try {
			File file = File.createTempFile("vcard", ".vcf");
			file.deleteOnExit();
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(bytes);
			}
			return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, bytes.length);
		} catch (IOException e) {
			throw new FileNotFoundException(e.toString());
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
