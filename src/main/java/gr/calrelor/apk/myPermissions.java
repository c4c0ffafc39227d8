/*
 * Reports whether the app holds its runtime permissions, with one check per permission plus
 * canInitialAccess, which needs contacts, phone state and external-storage write all granted.
 */
package gr.calrelor.apk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class myPermissions {
	/**
	 * Below Android M, permissions are granted at install time, so the check reports true without
	 * asking.
	 */
	private static boolean hasPermission(Context context, final String permission) {
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	        return (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
	    }
	    return true;
	}
	
    public static boolean canInitialAccess(Context context) {
    	return hasPermission(context, Manifest.permission.READ_CONTACTS) &&
    		hasPermission(context, Manifest.permission.READ_PHONE_STATE) &&
    		hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean canAccessContacts(Context context) {
        return(hasPermission(context, Manifest.permission.READ_CONTACTS));
    }

    public static boolean canAccessPhoneState(Context context) {
        return(hasPermission(context, Manifest.permission.READ_PHONE_STATE));
    }

    public static boolean canAccessWriteExternalStorage(Context context) {
        return(hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
