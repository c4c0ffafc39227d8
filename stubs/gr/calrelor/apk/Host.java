package gr.calrelor.apk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part, done by Android on a device, for the start command and the tests: external
 * storage mounted, the sample content in place, the stand-ins for the contacts provider and the
 * media store registered (with two contacts), the first-launch permissions granted; then Welcome
 * launched, the Calrelor activity that it asks for, and the service that Calrelor starts.
 */
public class Host {
	public static ContactsStub contacts;
	public static MediaStoreStub media;

	public static void prepare() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		if (Calrelor.DB != null) Calrelor.DB.close();
		Calrelor.DB = null;
		SampleContent.write();
		contacts = Robolectric.setupContentProvider(ContactsStub.class, ContactsContract.AUTHORITY);
		contacts.add("1", "Νικόλαος", "Παπαδόπουλος", "6900000001");
		contacts.add("2", "Ελένη", "Γεωργίου", "6900000002", "2100000002");
		media = Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
		app().grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** Launches Welcome, the Calrelor it asks for and the ApkService that Calrelor starts. */
	public static ActivityController<Calrelor> start() throws InterruptedException {
		Robolectric.buildActivity(Welcome.class).setup();
		Intent main = app().getNextStartedActivity();
		ActivityController<Calrelor> controller = Robolectric.buildActivity(Calrelor.class, main).setup();
		Robolectric.buildService(ApkService.class, app().peekNextStartedService()).create().startCommand(0, 1);
		// Unlike a device, start returns only after the m_AddMovableFeast thread has finished.
		ApkService.m_AddMovableFeast.join();
		return controller;
	}

	static org.robolectric.shadows.ShadowApplication app() {
		return shadowOf((Application)RuntimeEnvironment.getApplication());
	}
}
