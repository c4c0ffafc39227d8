package gr.calrelor.apk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-ins for the device's stores (ContactsStub, MediaStoreStub): rows held in
 * memory, chosen by the plain selections that the app writes ("col = ?" or "col=value", joined by
 * AND).
 */
class StubRows {
	final List<ContentValues> rows = new ArrayList<ContentValues>();

	List<ContentValues> select(String selection, String[] args) {
		List<ContentValues> found = new ArrayList<ContentValues>();
		for (ContentValues row : rows) {
			boolean match = true;
			int arg = 0;
			if (selection != null && selection.trim().length() > 0) {
				// Only col=value terms joined by AND are read, and values are compared as text;
				// SQLite would accept any expression.
				for (String term : selection.trim().split("(?i)\\s+AND\\s+")) {
					String[] sides = term.split("=", 2);
					String value = sides[1].trim();
					value = value.equals("?") ? args[arg++] : value.replace("'", "");
					match &= value.equals(String.valueOf(row.get(sides[0].trim())));
				}
			}
			if (match) found.add(row);
		}
		return found;
	}

	/** A cursor of the rows with the given columns, or with every column the rows hold. */
	static Cursor cursor(String[] columns, List<ContentValues> rows) {
		if (columns == null) {
			Set<String> all = new LinkedHashSet<String>();
			for (ContentValues row : rows) all.addAll(row.keySet());
			columns = all.toArray(new String[0]);
		}
		MatrixCursor cursor = new MatrixCursor(columns);
		for (ContentValues row : rows) {
			Object[] values = new Object[columns.length];
			for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
			cursor.addRow(values);
		}
		return cursor;
	}
}
