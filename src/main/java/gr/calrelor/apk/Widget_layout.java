/*
 * Draws the app widget and handles its buttons. onUpdate builds the layout with its click targets:
 * the body opens Welcome, and the previous, current and next buttons send broadcasts back to this
 * provider. onReceive turns those button actions into Widget_Service.BroadcastData calls. These
 * answer with a "WidgetUpdate" broadcast, which a later onReceive renders into every widget
 * instance: day name, date, feast names as HTML, a feast image from external storage and a fasting
 * icon. BroadcastData needs the service's shared state, so when the service is not running
 * onReceive starts it and stops there.
 */
package gr.calrelor.apk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class Widget_layout extends AppWidgetProvider {
	
	public void onDeleted(Context context, int[] appWidgetIds) {    		
		System.gc();
		Log.i("logging", "widget deleted");
		super.onDeleted(context, appWidgetIds);
	}
    
	public void onDisabled(Context context) { 
		Log.i("logging", "widget disabled");
		super.onDisabled(context);
	}
	
	public void onEnabled(Context context) {
		super.onEnabled(context);
		Log.i("logging", "widget enabled");
	}
		
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		// The service is started here only when exactly one widget id comes in; a batch update of
		// several widgets does not start it.
		if (appWidgetIds.length == 1) {
    		context.startService(new Intent(context.getApplicationContext(), Widget_Service.class));
    	}

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    	
    	Intent ic = new Intent(context, Welcome.class);
    	
    	// Same component but different actions; PendingIntent treats intents with different
    	// actions as distinct, so the three broadcasts with request code 0 do not replace each
    	// other.
    	Intent iTouchPrivius = new Intent(context, Widget_layout.class);
    	iTouchPrivius.setAction("widgetCommandPrivius");
    	Intent iTouchCurrent = new Intent(context, Widget_layout.class);
    	iTouchCurrent.setAction("widgetCommandCurrent");
    	Intent iTouchNext= new Intent(context, Widget_layout.class);
    	iTouchNext.setAction("widgetCommandNext");
    	
		for (int widgetId : appWidgetIds) {
			PendingIntent pi = PendingIntent.getActivity(context, 0, ic, 0);
			PendingIntent piPrivius = PendingIntent.getBroadcast(context, 0, iTouchPrivius, 0);
			PendingIntent piCurrent = PendingIntent.getBroadcast(context, 0, iTouchCurrent, 0);
			PendingIntent piNext = PendingIntent.getBroadcast(context, 0, iTouchNext, 0);
			
			// With the default size 16, the int casts give 19 (1.2 × 16 = 19.2) and 17 (1.1 × 16 =
			// 17.6).
			remoteViews.setFloat(R.id.widgetDay, "setTextSize", (int)(1.2 * Widget_Service.m_TextSize));
			remoteViews.setFloat(R.id.textCurrent, "setTextSize", (int)(1.1 * Widget_Service.m_TextSize));
			remoteViews.setFloat(R.id.widgetMainText, "setTextSize", Widget_Service.m_TextSize);
			
			remoteViews.setOnClickPendingIntent(R.id.widgetLayout, pi);
			remoteViews.setOnClickPendingIntent(R.id.widgetPrivius, piPrivius);
			remoteViews.setOnClickPendingIntent(R.id.widgetCurrent, piCurrent);
			remoteViews.setOnClickPendingIntent(R.id.widgetNext, piNext);
			
			remoteViews.setTextColor(R.id.widgetMainText, 
					Color.argb(0xFF, 160, 70, 70));

			remoteViews.setTextColor(R.id.textCurrent, 
					Color.argb(0xFF, 50, 50, 50));
			remoteViews.setTextColor(R.id.widgetDay, 
					Color.argb(0xFF, 50, 50, 50));
	    	
	    	appWidgetManager.updateAppWidget(widgetId, remoteViews);	
			Log.i("logging", "Widget updated.");
    	}
	}
	
	// Handles the widget buttons and the update message sent from Widget_Service.
	@Override
	public void onReceive(Context context, Intent intent) {
		// The base class dispatches the standard widget broadcasts, such as update requests to
		// onUpdate, before the custom actions below are checked.
		super.onReceive(context, intent);
		
		if(intent == null) return;
		if(intent.getAction() == null) return;

		Log.i("logging", "Broadcast from widget received");
	       
    	// BroadcastData relies on state set in the service's onStart, so when the service is down
    	// it is started and this press is dropped; the service's first run sends a fresh update
    	// itself.
    	if (!myutil.isWidget_ServiceRunning(context)) {
    		context.startService(new Intent(context.getApplicationContext(), Widget_Service.class));
    		return;
    	}

    	if (intent.getAction().equals("widgetCommandPrivius")) {
    		Log.e("test", "privius");
    		// -1 and 1 shift the stored offset by one day, while current clears it and shows
    		// today.
    		Widget_Service.BroadcastData(Calendar.getInstance(), false, -1);
    	} else if (intent.getAction().equals("widgetCommandCurrent")) {
    		Log.e("test", "current");
    		Widget_Service.BroadcastData(Calendar.getInstance(), true, 0);
    	} else if (intent.getAction().equals("widgetCommandNext")) {
    		Log.e("test", "next");
    		Widget_Service.BroadcastData(Calendar.getInstance(), false, 1);
    	}
    	
    	// Checked separately because the button branches do not render anything; the WidgetUpdate
    	// they trigger arrives as its own broadcast.
    	if (intent.getAction().equals("WidgetUpdate")) {
    		PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(context, Welcome.class), 0);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    		ComponentName componentName = new ComponentName(context.getApplicationContext(), Widget_layout.class);
    		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

    		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    		
    		// One RemoteViews is filled and pushed to every instance, so all widgets show the same
    		// day.
    		for (int id : appWidgetIds) {
    			remoteViews.setOnClickPendingIntent(R.id.widgetLayout, pi);
    			
    			remoteViews.setTextViewText(R.id.widgetDay, 
    					myutil.GetDayFromNumber(intent.getExtras().getInt("widgetDayOfWeek"), true));

    			// AgOros colouring wins over the day-changed green; a plain refresh or a current
    			// press gives near-black text.
    			if (intent.getExtras().getBoolean("AgOros")) {
        			remoteViews.setTextColor(R.id.widgetDay, Color.argb(0xFF, 180, 50, 50));
        			remoteViews.setTextColor(R.id.textCurrent, Color.argb(0xFF, 180, 50, 50));
    			} else if (intent.getExtras().getBoolean("WidgetDayChanged")) {
    				remoteViews.setTextColor(R.id.widgetDay, Color.argb(0xFF, 20, 80, 20));
        			remoteViews.setTextColor(R.id.textCurrent, Color.argb(0xFF, 20, 80, 20));
    			} else {
    				remoteViews.setTextColor(R.id.widgetDay, Color.argb(0xFF, 20, 20, 20));
        			remoteViews.setTextColor(R.id.textCurrent, Color.argb(0xFF, 20, 20, 20));
    			}

    	    	remoteViews.setTextViewText(R.id.textCurrent, 
    		    		intent.getExtras().getString("widgetDD") + "/" + 
    		    		intent.getExtras().getString("widgetMM") + "/" +
    		    		intent.getExtras().getInt("widgetYear"));

    	    	// widgetMain holds the HTML built by BroadcastData; Html.fromHtml turns its font,
    	    	// bold, underline and <BR> tags into styled text.
    	    	remoteViews.setTextViewText(R.id.widgetMainText, 
    	    			Html.fromHtml(intent.getExtras().getString("widgetMain")));
    	    	remoteViews.setTextColor(R.id.widgetMainText, Color.argb(0xFF, 0, 0, 0));

    			// Only a day with an icon name loads an image.
    			if (intent.getExtras().getString("widgetIcon") != null && 
					intent.getExtras().getString("widgetIcon").length() > 0) {
                    
                    String filesPath = "";
                    // Hidden mode looks for the same name with a leading dot and a .jpg_ suffix.
                    if (intent.getExtras().getBoolean("HiddenFiles")) {
                        filesPath = myutil.GetExternalSdcardPath() + "/sinaxaristis/img/." +
					intent.getExtras().getString("widgetIcon") + ".jpg_";
                    } else {
                        filesPath = myutil.GetExternalSdcardPath() + "/sinaxaristis/img/" +
					intent.getExtras().getString("widgetIcon") + ".jpg";
                    }
    				File imgDir = new File(myutil.GetExternalSdcardPath() + "/sinaxaristis/img");
    				File file = new File(filesPath);
    				Uri imgUri = Uri.fromFile(file);

    				// isInsideFolder stops an icon name containing '..' or a link from reaching a
    				// file outside the img folder.
    				if (file.exists() && isInsideFolder(imgDir, file)) {
        				Bitmap bmMain = BitmapFactory.decodeFile(file.getPath());
    					// scale the image relative to a quarter of the screen width
    					float scaleParameter = (float)bmMain.getWidth() /
							context.getResources().getDisplayMetrics().widthPixels * 4;

        				// Example: an 800-pixel-wide image on a 1080-pixel screen gives
        				// scaleParameter ≈ 2.963, so reqWidth ≈ 270 − 13 = 257, about a quarter of
        				// the screen less a margin; the height shrinks by the same factor.
        				int reqWidth = (int)(bmMain.getWidth() / scaleParameter) - (int)(40 / scaleParameter);
        				int reqHeight = (int)(bmMain.getHeight() / scaleParameter) - (int)(40 / scaleParameter);

        				// Before Android M the view loads the file from its URI; from M on, a
        				// resized bitmap is passed instead.
        				if (myutil.GetAndroidVersion() < Build.VERSION_CODES.M)
        					remoteViews.setImageViewUri(R.id.WidgetImgMain, imgUri);
        				else
        					remoteViews.setImageViewBitmap(R.id.WidgetImgMain,
								myutil.ImgResize(bmMain, reqWidth, reqHeight));
    					
						Log.i("logging", "Image updated -- " + imgUri.toString());
    				} else {
    					// A missing file, or one outside the folder, clears the image view.
    					if (myutil.GetAndroidVersion() < Build.VERSION_CODES.M)
    						remoteViews.setImageViewUri(R.id.WidgetImgMain, null);
    					else
		            		remoteViews.setImageViewBitmap(R.id.WidgetImgMain, null);
    					Log.e("logging", imgUri.toString() + " ...");
    				}  
    			}
        		
    	    	// "what we eat" icon, by drawable resource id
    	    	Uri w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_unknown);
    	    	// Codes 0 to 5 pick a fasting icon; any other value keeps eat_unknown.
    	    	int eatn = intent.getExtras().getInt("weEat");
    	    	if (eatn == 0)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_none);
    	    	else if (eatn == 1)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_fish);
    	    	else if (eatn == 2)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_oil);
    	    	else if (eatn == 3)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_strict);
    	    	else if (eatn == 4)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_dairy);
    	    	else if (eatn == 5)
    	    		w = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.eat_nothing);

    	    	remoteViews.setImageViewUri(R.id.WidgetImgWeEat, w);
    	    	
    	    	appWidgetManager.updateAppWidget(id, remoteViews);
    		}
    		System.gc();
    	}
	}

	/**
	 * Canonical paths resolve '..' and symbolic links before the prefix test. Appending the
	 * separator means a sibling such as img2, or the folder itself, does not count as inside. Any
	 * IOException counts as outside.
	 */
	private static boolean isInsideFolder(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			return filePath.startsWith(basePath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
}
