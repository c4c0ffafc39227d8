package gr.calrelor.apk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher activity: asks for the first-launch permissions when they are missing, then opens
 * the main screen whatever the answer.
 */
public class Welcome extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (myPermissions.canInitialAccess(this))
			OpenMain();
		else
			requestPermissions(new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// This opens the main screen whatever was granted; the request code is not checked.
		OpenMain();
	}

	private void OpenMain() {
		startActivity(new Intent(this, Calrelor.class));
		// Finishing keeps Back on the main screen from returning here.
		finish();
	}
}
