package gr.calrelor.apk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the search for the churches and monasteries of the entry's saint (extra "name") to the
 * device's map app, then closes.
 */
public class MonasteriaMaps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myutil.setContext(this);
		// Uri.encode keeps spaces and Greek letters intact in the search query.
		Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(getIntent().getExtras().getString("name"))));
		// Without this check, startActivity throws ActivityNotFoundException when no map app is
		// installed.
		if (map.resolveActivity(getPackageManager()) != null)
			startActivity(map);
		else
			myutil.Print("", "Δεν βρέθηκε εφαρμογή χαρτών για την αναζήτηση.", "", true, null);
		finish();
	}
}
