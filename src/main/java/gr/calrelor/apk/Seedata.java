/*
 * Shows one record passed in the launching Intent's extras: a coloured header and body text, an
 * optional image read from external storage (or downloaded on tap), and play controls for an audio
 * track held in static ApkService fields. onCreate reads the extras, builds the text, wires every
 * listener and starts a self-rescheduling 500 ms Handler loop. That loop (Timer500msec) moves the
 * seek bar and turns the m_LoadMessage code set by a background download thread into messages on
 * the main thread. For the types "ΨΑΛΜΟΣ" and "ΨΑΛΜΟΣ Ν", previous, next and the end-of-track
 * handler step ApkService.m_CurrentApolitikioNumber through 1 to 150 with wrap-around, keep
 * m_CurrentIdReaded in step and load files named "psalmos" or "psalmosdhm" plus a three-digit
 * number. The options menu adds speech, ringtones, wallpaper, printing, track download, a
 * monastery map and a monotonic-text switch.
 */
package gr.calrelor.apk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.support.v4.print.PrintHelper;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

public class Seedata extends Activity 
{
	/**
	 * Built with this activity; Timer500msec does nothing while this is null.
	 */
	public myutil Util = new myutil(this);
	/**
	 * Decoded image for the record; null means no readable file at GetFilePath(), and
	 * onCreateOptionsMenu then disables the wallpaper and print items, which both use this bitmap.
	 */
	Bitmap img=null;
	TableLayout m_PlayLayout = null;
	TextView txt_Text = null;
	TextView m_PlayTimer = null;
	/**
	 * Tracks whether the image is at full display size or one third of it, so each tap on the
	 * image switches to the other size.
	 */
	boolean IsImageBig = false;
	/**
	 * Set in onDestroy and cleared in onResume; while true the timer loop keeps rescheduling but
	 * skips Timer500msec.
	 */
	boolean m_ApkStoped = false;
	ImageView Image = null;
	SeekBar m_PlayBar = null;
	ImageButton m_Play = null;
	ImageButton m_Pause = null;
	ImageButton m_Stop = null;
	ImageView m_Monastiria = null;
	ScrollView m_ScrollLayout = null;
	MenuItem m_MenuPrintImage = null;
	MenuItem m_MenuAddRingtone = null;
	MenuItem m_MenuDelRingtone = null;
	MenuItem m_MenuSetWallpaper = null;
	MenuItem m_MenuSpeech = null;
	/**
	 * True while the speech menu item is in its "pause" state, so the next press stops speech
	 * instead of starting it.
	 */
	boolean m_Speech_Started = false;
	TextToSpeech m_TTS = null;
	MenuItem m_MenuDownloadApolitikio = null;
	MenuItem m_MenuMones = null;
	ProgressDialog m_LoadDialog = null;
	/**
	 * Set true before the download thread starts and false by that thread when it ends;
	 * Timer500msec hides the progress dialog once it sees false.
	 */
	boolean m_Loading   = false;
	int m_LoadMessage = 0; //0=nothing, 1=apolitikio download finished, 2=wallpaper changed, 3=wallpaper error
	ImageButton m_Privius = null;
	ImageButton m_Next = null;
	ImageButton m_RepeatWhite = null;
	ImageButton m_RepeatBlack = null;
	ImageButton m_RepeatAll = null;
	//Timer
	Handler m_handler = null;
	/**
	 * Posted on m_handler; together they form the 500 ms tick that drives Timer500msec.
	 */
	Runnable m_runnable = null;
	/**
	 * Its width is the target width when scaling the image to the screen.
	 */
	Display m_Display = null;
	//Apolikio info
	String mMonth = "";
	/**
	 * The fields below hold the Intent extras read in onCreate and are read again by the listeners
	 * and menu handlers.
	 */
	String mName = "";
	String mApolitikio = "";
	String mDay = "";
	String mType = "";
	String mImg = "";
	String mText = "";
	boolean mLigth = false;
	String mYear = "";
	String mLinks = "";
	String mComments = "";
	boolean mIsMones = false;
	int mId = 0;
	/**
	 * When empty, onCreate hides the monastery icon; otherwise tapping the icon shows this text.
	 */
	String m_Monastiria_Message = "";

	/**
	 * Setup runs in a fixed order: views are looked up first, the extras are read, mText is
	 * converted if needed before the HTML body is built, and only then are the media state, timer,
	 * image and listeners set up, since each later step reads fields filled by an earlier one.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seedata);
		//Buttons media
		m_ScrollLayout = (ScrollView)findViewById(R.id.ScrollViewSeeData);
		m_PlayLayout = (TableLayout)findViewById(R.id.tablePlayLayout);
		m_Play = (ImageButton)findViewById(R.id.imagePlay);
		m_Pause = (ImageButton)findViewById(R.id.imagePause);
		m_Stop = (ImageButton)findViewById(R.id.imageStop);
		m_Monastiria = (ImageView)findViewById(R.id.imageMonasteria);
		m_PlayBar = (SeekBar) findViewById(R.id.seekPlayBar);
		m_Pause.setVisibility(View.GONE);
		m_Privius = (ImageButton)findViewById(R.id.imageMediaPrivius);
		m_Next= (ImageButton)findViewById(R.id.imageMediaNext);
		m_RepeatWhite = (ImageButton)findViewById(R.id.imageMediaRepeatWhite);
		m_RepeatBlack = (ImageButton)findViewById(R.id.imageMediaRepeatBlack);
		m_RepeatAll = (ImageButton)findViewById(R.id.imageMediaRepeatAll);

		m_PlayTimer = (TextView)findViewById(R.id.TextCurrentTimer);
		Image =(ImageView)findViewById(R.id.SeedataImage);
		txt_Text=(TextView) findViewById(R.id.TextSeeData);
    	txt_Text.setSoundEffectsEnabled(false);
    	txt_Text.setTextIsSelectable(true);
    	txt_Text.setFocusable(true);
    	txt_Text.setFocusableInTouchMode(true);
    	txt_Text.setMovementMethod(new ScrollingMovementMethod());
    	// Option 22 equal to 1 selects the FreeSerif asset, any other value selects Gentium.
    	Typeface face = (Calrelor.options[22]==1)?Typeface.createFromAsset(getAssets(), "fonts/freeserif.ttf"):Typeface.createFromAsset(getAssets(), "fonts/gentium.ttf");
    	txt_Text.setTypeface(face);
    	m_Display = getWindowManager().getDefaultDisplay();
		//Load dialogue
		m_LoadDialog = new ProgressDialog(Seedata.this);
		m_LoadDialog.setCancelable(false);
		m_LoadDialog.setMessage("Downloading...");
		m_LoadDialog.hide();
		m_Loading   = false;
        // Text sizes in sp, derived from options[10]; example: 20 gives 23
        // for the timer and 25 for the text.
        m_PlayTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP,(int)(Calrelor.options[10]*1.15));
        txt_Text.setTextSize(TypedValue.COMPLEX_UNIT_SP,(int)(Calrelor.options[10]*1.25));
        // getExtras() must not be null, and month, name, apolitikio, day, type and txt must be
        // present, because these strings are dereferenced further down without checks.
        mMonth = getIntent().getExtras().getString("month");
		mName = getIntent().getExtras().getString("name");
		mApolitikio = getIntent().getExtras().getString("apolitikio");
		mDay = getIntent().getExtras().getString("day");
		mType = getIntent().getExtras().getString("type");
		mImg = getIntent().getExtras().getString("img");
		mText = getIntent().getExtras().getString("txt");
		mLigth = getIntent().getExtras().getBoolean("ligth");
		mYear = getIntent().getExtras().getString("year");
		mId = getIntent().getExtras().getInt("id");
		mLinks = getIntent().getExtras().getString("link");
		mComments = getIntent().getExtras().getString("comments");
		mIsMones = getIntent().getExtras().getBoolean("mones");
		
		// Option 29 equal to 1 turns the polytonic text into monotonic before it is put into HTML,
		// so the displayed body already uses the simpler accents.
		if(Calrelor.options[29]==1) mText = myutil.politonicToMonotonic(mText);
		
        // The "ligth" extra keeps the screen on for as long as this window is shown.
        if(mLigth)getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        if(m_Monastiria_Message.length()==0)m_Monastiria.setVisibility(View.GONE);
        m_Monastiria.setOnClickListener(new View.OnClickListener() 
        {
        	@Override
			public void onClick(View v) 
        	{
        		myutil.Print("ΜΟΝΑΣΤΗΡΙΑ - "+mName, m_Monastiria_Message, "Close", false, null);
			}
        });
		
		
	    // Html.fromHtml folds raw newlines into spaces, so they become <br> tags to keep the line
	    // breaks of the text.
	    String htmlmess = mText.replace("\n", "<br>");

	    // Psalm records with a track ignore mText and show the text for
	    // ApkService.m_CurrentIdReaded under "ΨΑΛΜΟΣ n"; day and month "00"/"00" mean no date, so
	    // the header is just the name; otherwise the header is "(day/month/year) - name", e.g.
	    // "(06/01/2020) - name".
	    if((mType.equals("ΨΑΛΜΟΣ")||mType.equals("ΨΑΛΜΟΣ Ν"))&&mApolitikio.length()>0)
	    {
	    	txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+"ΨΑΛΜΟΣ "+String.valueOf(ApkService.m_CurrentApolitikioNumber)+"</font>"+"<br><br>"+ApkService.GetDataFromId(ApkService.m_CurrentIdReaded)));
	    }
	    else if(mDay.equals("00") && mMonth.equals("00")) txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+mName+"</font>"+"<br><br>"+htmlmess));
	    else txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+"("+mDay+"/"+mMonth+"/"+mYear+")"+" - "+mName+"</font>"+"<br><br>"+htmlmess));
		if(mType.equals("ΠΡΟΣΕΥΧΕΣ")) txt_Text.setGravity(Gravity.CENTER);
		// With no track name the play row is hidden; with one, it is shown only when the service
		// reports the track as loaded, and the bar's maximum is set to the duration in
		// milliseconds so progress, duration and GetMinSec all use the same unit.
		if(mApolitikio.length()==0)
		{
			MediaButtonsHide();
		}
		else
		{
			if(ApkService.m_CurrentApolitikioLoadedCorrect)
			{
				MediaButtonsShow();
				m_PlayBar.setMax(ApkService.m_MediaPlayer.getDuration());
	        	m_PlayTimer.setText(myutil.GetMinSec(ApkService.m_MediaPlayer.getCurrentPosition())+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
	        }
			else MediaButtonsHide();
			// Option 9 makes the help note one-shot: it is saved as 1 before the note is shown, so
			// later openings skip it.
			if(Calrelor.options[9]==0)
			{
				Calrelor.SaveOptions(9, 1);
				myutil.Print("ΒΟΗΘΕΙΑ", "Το ψαλτήρι ή το απολυτίκιο θα σταματήσει μετά το τέλος του κομματιού, αν πατήσετε το πλήκτρο πίσω.\nΘα παίζει δε συνεχόμενα αν πατήσετε το πλήκτρο εξόδου από την εφαρμογή ή διατηρήσετε το τρέχων παράθυρο και έχετε πατημένο το κουμπί της επανάληψης όλων των κοματιών.", "\u039f\u039a", false, null);
			}
		}
		// Number 0 means no psalm is being stepped through, so previous and next are hidden.
		if(ApkService.m_CurrentApolitikioNumber==0)
		{
			m_Privius.setVisibility(View.GONE);
			m_Next.setVisibility(View.GONE);
		}
		// The display state is one above the service's repeat value (repeat 0 shows case 1, 1
		// shows 2, 2 shows 3), which restores the button that matches the current mode.
		MediaRepeatShow(ApkService.m_MediaPlayerRepeat+1);
		
		//Timer
		m_handler = new Handler();
		// The runnable schedules its next run before anything else, so the loop keeps going even
		// while m_ApkStoped makes it skip the work; only removeCallbacks in onDestroy ends it.
		m_runnable = new Runnable()
		{
			public void run() 
			{
				m_handler.postDelayed(m_runnable, 500);
				if(m_ApkStoped) return;
				Timer500msec();
			}
		};
		// Calling run() directly does the first tick at once and schedules the next one.
		m_runnable.run();
		img=BitmapFactory.decodeFile(GetFilePath());
		if(img == null)
		{
			// No image name means the record has no picture, so the view is hidden; otherwise a
			// download placeholder is shown and tapping it fetches the file.
			if(mImg.length() == 0)
			{
				Image.setVisibility(View.GONE);
			}
			else
			{
				Image.setImageDrawable(getResources().getDrawable(R.drawable.download));
				Image.setOnClickListener(new View.OnClickListener() 
				{
		        	@Override
					public void onClick(View v)
					{
		        		if(myutil.isNetworkAvailable())
						{	
							myutil.Download_andsave_Sound(0, mImg, true);	
							// The file is decoded again after the download; a null result means
							// nothing usable was saved, and the menu items stay disabled.
							img=BitmapFactory.decodeFile(GetFilePath());
							if(img == null)
							{
								myutil.Print("", "Η εικόνα δεν κατέβηκε. Δοκιμάστε ξανά αργότερα.", "", true, null);
								return;
							}							
							m_MenuPrintImage.setEnabled(true);
							m_MenuSetWallpaper.setEnabled(true);
							// The image is scaled to the display width less a 40-pixel margin;
							// e.g. a 2000x1500 image on a 1000-pixel display gives ratio 2.0, so
							// 1000-20 = 980 by 750-20 = 730, and the small size is 326 by 243.
							float ratio = img.getWidth()  / (float) m_Display.getWidth();
					    	final int bigWidth = (int)(img.getWidth() / ratio)-(int)(40/ratio);
					    	final int bigHeight= (int)(img.getHeight() / ratio)-(int)(40/ratio);
					    	Image.setImageBitmap(myutil.ImgResize(BitmapFactory.decodeFile(GetFilePath()),bigWidth,bigHeight));
							IsImageBig = true;
							Image.setOnClickListener(new View.OnClickListener() 
							{
					        	@Override
								public void onClick(View v)
					        	{
					    			// Each tap swaps between the full size and one third of it,
					    			// using the sizes captured when the listener was built.
					    			if(IsImageBig) 
					    			{
					        			Image.setImageBitmap(myutil.ImgResize(img,bigWidth/3,bigHeight/3));
					        			Image.refreshDrawableState();
					        			IsImageBig = false;
					    			}
					    			else 
					    			{
					    				Image.setImageBitmap(myutil.ImgResize(img,bigWidth,bigHeight));
					    				IsImageBig = true;
					    			}
					        	}
					    	});
						}
		        		else myutil.Print("", "Πρέπει να είστε έχετε σύνδεση στο δίκτυο για να κατεβάσετε την εικόνα.", "", true, null);				
					}
				});	
			}
		}
		else
		{
			// Same scaling as after a download: ratio = image width / display width, and the
			// 40-pixel margin is divided by the same ratio.
			float ratio = img.getWidth()  / (float) m_Display.getWidth();
	    	final int Width = (int)(img.getWidth() / ratio)-(int)(40/ratio);
	    	final int Heigth = (int)(img.getHeight() / ratio)-(int)(40/ratio);
	    	Image.setImageBitmap(myutil.ImgResize(img,Width,Heigth));
			IsImageBig = true;
			Image.setOnClickListener(new View.OnClickListener() 
			{
	        	@Override
				public void onClick(View v)
	        	{
	    			if(IsImageBig) 
	    			{
	        			Image.setImageBitmap(myutil.ImgResize(img,Width/3,Heigth/3));
	        			Image.refreshDrawableState();
	        			IsImageBig = false;
	    			}
	    			else 
	    			{
	    				Image.setImageBitmap(myutil.ImgResize(img,Width,Heigth));
	    				IsImageBig = true;
	    			}
	        	}
	    	});	
		}
		// The repeat buttons form a cycle in which the visible one shows the current mode: white
		// (stop at end) leads to black (repeat one), black leads to "all" for psalms or back to
		// white otherwise, and "all" leads back to white.
		m_RepeatWhite.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v) 
        	{
        		MediaRepeatShow(2);        		
			}
        });
		
		m_RepeatBlack.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v) 
        	{
        		if(mType.equals("ΨΑΛΜΟΣ")||mType.equals("ΨΑΛΜΟΣ Ν"))
                {
                	MediaRepeatShow(3);
                }
                else MediaRepeatShow(1);
			}
        });
		
		m_RepeatAll.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v) 
        	{
        		MediaRepeatShow(1);
			}
        });
		// Play and pause swap visibility so only the action that makes sense for the player's
		// state is offered.
		m_Play.setOnClickListener(new View.OnClickListener() {
        	@Override
			public void onClick(View v) {
    	        ApkService.m_MediaPlayer.start();
        		m_Play.setVisibility(View.GONE);
        		m_Pause.setVisibility(View.VISIBLE);
		}});
		
		m_Pause.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v)
        	{
        		ApkService.m_MediaPlayer.pause();        		
        		m_Pause.setVisibility(View.GONE);
        		m_Play.setVisibility(View.VISIBLE);
        	}}
		);
		
		// Stop pauses and rewinds but keeps the track loaded, so play starts it again from the
		// beginning.
		m_Stop.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v)
        	{
        		if(ApkService.m_MediaPlayer.isPlaying()) ApkService.m_MediaPlayer.pause();
        		m_PlayBar.setProgress(0);
        		m_Play.setVisibility(View.VISIBLE);
        		m_Pause.setVisibility(View.GONE);        		
    			ApkService.m_MediaPlayer.seekTo(0);
    			m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
			}}
		);
		
		// At psalm 1 the number is set to 151 and the id raised by 150 before the shared
		// decrement, so it wraps to 150 with the id 149 higher; e.g. number 1, id 500 gives 150,
		// id 649.
		m_Privius.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v)
        	{
        		if(ApkService.m_CurrentApolitikioNumber==1)
            	{
        			ApkService.m_CurrentApolitikioNumber=151;
        			ApkService.m_CurrentIdReaded=ApkService.m_CurrentIdReaded+150;
            	}
            	ApkService.m_CurrentApolitikioNumber--;
            	ApkService.m_CurrentIdReaded--;
            	txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+"ΨΑΛΜΟΣ "+String.valueOf(ApkService.m_CurrentApolitikioNumber)+"</font>"+"<br><br>"+ApkService.GetDataFromId(ApkService.m_CurrentIdReaded)));
        		// Pads to three digits for the file name, e.g. 7 becomes "007" and the file
        		// "psalmos007".
        		String apolik=String.valueOf(ApkService.m_CurrentApolitikioNumber);
        		while(apolik.length()<3)apolik="0"+apolik;
        		// Taken before the new track is prepared, so playback is resumed on the new track
        		// only if the old one was playing.
        		boolean IsPlaying = ApkService.m_MediaPlayer.isPlaying();
            	// Type "ΨΑΛΜΟΣ" uses the "psalmos" file prefix; any other type here, in practice
            	// "ΨΑΛΜΟΣ Ν", uses "psalmosdhm".
            	if(mType.equals("ΨΑΛΜΟΣ"))
            	{
            		ApkService.PrapareMusicPlayer("psalmos"+apolik);
            	}
            	else 
            	{
            		ApkService.PrapareMusicPlayer("psalmosdhm"+apolik);            		
            	}
            	m_PlayBar.setMax(ApkService.m_MediaPlayer.getDuration());
    			m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
				m_PlayBar.setProgress(0);
            	if(IsPlaying&&!ApkService.m_MediaPlayer.isPlaying())ApkService.m_MediaPlayer.start();
            	if(ApkService.m_CurrentApolitikioLoadedCorrect)MediaButtonsShow();
            	else MediaButtonsHide();
            	// The new psalm's file may not be on disk yet, so downloading is offered again.
            	if(mApolitikio.length()>0) m_MenuDownloadApolitikio.setEnabled(true);
		}});
		
		m_Next.setOnClickListener(new View.OnClickListener() 
		{
        	@Override
			public void onClick(View v)
        	{
	    		// At psalm 150 the number is set to 0 and the id lowered by 150 before the shared
	    		// increment, so it wraps to 1 with the id 149 lower.
	    		if(ApkService.m_CurrentApolitikioNumber==150)
	        	{
	    			ApkService.m_CurrentApolitikioNumber=0;
	    			ApkService.m_CurrentIdReaded=ApkService.m_CurrentIdReaded-150;
	        	}
	    		ApkService.m_CurrentApolitikioNumber++;
	    		ApkService.m_CurrentIdReaded++;
	    		txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+"ΨΑΛΜΟΣ "+String.valueOf(ApkService.m_CurrentApolitikioNumber)+"</font>"+"<br><br>"+ApkService.GetDataFromId(ApkService.m_CurrentIdReaded)));
	    		String apolik=String.valueOf(ApkService.m_CurrentApolitikioNumber);
        		while(apolik.length()<3)apolik="0"+apolik;
        		boolean IsPlaying = ApkService.m_MediaPlayer.isPlaying();
	    		if(mType.equals("ΨΑΛΜΟΣ"))
            	{
            		ApkService.PrapareMusicPlayer("psalmos"+apolik);
            	}
            	else 
            	{
            		ApkService.PrapareMusicPlayer("psalmosdhm"+apolik);            		
            	}
            	m_PlayBar.setMax(ApkService.m_MediaPlayer.getDuration());
    			m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
				m_PlayBar.setProgress(0);
            	if(IsPlaying&&!ApkService.m_MediaPlayer.isPlaying())ApkService.m_MediaPlayer.start();
	    		if(ApkService.m_CurrentApolitikioLoadedCorrect)MediaButtonsShow();
            	else MediaButtonsHide();
            	if(mApolitikio.length()>0) m_MenuDownloadApolitikio.setEnabled(true);
		}});
		
		// Touching the bar pauses playback and releasing it starts playback, whatever the state
		// was before the drag.
		m_PlayBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{
		      @Override
		      public void onStopTrackingTouch(SeekBar seekBar) 
		      {
		    	  	ApkService.m_MediaPlayer.start();
		      }

		      @Override
		      public void onStartTrackingTouch(SeekBar seekBar)
		      {
			    		if(ApkService.m_MediaPlayer.isPlaying()) ApkService.m_MediaPlayer.pause();
		      }

		      @Override
		      public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
		      {		    	  		
		    	  	// onProgressChanged also runs for the timer's setProgress calls; only user
		    	  	// drags seek the player, while the timer text and the end-of-track check run
		    	  	// for both.
		    	  	if(fromUser)
		    	  	{
		    	  		ApkService.m_MediaPlayer.seekTo(progress);
		    	  		m_Play.setVisibility(View.GONE);
		    	  		m_Pause.setVisibility(View.VISIBLE);		    	  		
		    	  	}
		    	  	m_PlayTimer.setText(myutil.GetMinSec(m_PlayBar.getProgress())+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
		    	  	// E.g. with a maximum of 180000 ms, progress 179800 gives 180100, which is
		    	  	// past the maximum and counts as the end.
		    	  	if(progress+300 > m_PlayBar.getMax() && mApolitikio.length()>0)//treat the last 300 msec as the end of the track
		    	  	{
		    	  		// Repeat 0 rewinds and pauses; 1 rewinds and keeps playing the same track;
		    	  		// 2 moves to the next psalm with the same wrap as the next button, waits
		    	  		// one second and starts it.
		    	  		switch(ApkService.m_MediaPlayerRepeat)
		    	  		{
		    	  			case 0:
		    	  				ApkService.m_MediaPlayer.pause();
		    	  				ApkService.m_MediaPlayer.seekTo(0);
		    	  				m_PlayBar.setProgress(0);
		    	  				m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
		    	  			break;
		    	  			case 1:
		    	  				ApkService.m_MediaPlayer.seekTo(0);
		    	  				m_PlayBar.setProgress(0);
		    	  				m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
			    	  		break;
		    	  			case 2:
		    	  				if(ApkService.m_CurrentApolitikioNumber==150)
		    	    	    	{
		    	    				ApkService.m_CurrentApolitikioNumber=0;
		    	    				ApkService.m_CurrentIdReaded=ApkService.m_CurrentIdReaded-150;
		    	    	    	}
		    	    	    	ApkService.m_CurrentApolitikioNumber++;
		    	    	    	ApkService.m_CurrentIdReaded++;
		    	    	    	txt_Text.setText(Html.fromHtml("<font color='#790f01'>"+"ΨΑΛΜΟΣ "+String.valueOf(ApkService.m_CurrentApolitikioNumber)+"</font>"+"<br><br>"+ApkService.GetDataFromId(ApkService.m_CurrentIdReaded)));
		    	    	    	String apolik=String.valueOf(ApkService.m_CurrentApolitikioNumber);
		    	        		while(apolik.length()<3)apolik="0"+apolik;
		    	        		if(mType.equals("ΨΑΛΜΟΣ")) ApkService.PrapareMusicPlayer("psalmos"+apolik);
		    	            	else ApkService.PrapareMusicPlayer("psalmosdhm"+apolik);
		    	            	if(ApkService.m_CurrentApolitikioLoadedCorrect)MediaButtonsShow();
		    	            	else 
		    	            	{
		    	            		MediaButtonsHide();
		    	            		if(mApolitikio.length()>0) m_MenuDownloadApolitikio.setEnabled(true);
		    	            	}
		    	            	
		    	            	m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
		    	            	m_PlayBar.setProgress(0);
		    	            	m_PlayBar.setMax(ApkService.m_MediaPlayer.getDuration());
		    	            	// The one-second wait blocks the thread that calls this listener
		    	            	// before the next track starts.
		    	            	try {
		    						Thread.sleep(1000);
		    					} catch (InterruptedException e) {
		    						e.printStackTrace();
		    					}
		    	        		ApkService.m_MediaPlayer.start();
			    	  		break;
		    	  		}
		    	  		// Brings the play and pause buttons in line with the player after any of
		    	  		// the three branches.
		    	  		if(ApkService.m_CurrentApolitikioLoadedCorrect)MediaButtonsShow();
		    	  	}
		      }
		});
		// The engine starts asynchronously; onInit tries Greek and shows the missing-voice note
		// only once, guarded by option 27, while an init failure is reported on every opening.
		m_TTS = new TextToSpeech(getApplicationContext(),new TextToSpeech.OnInitListener() 
		{
			@Override
			public void onInit(int status) 
			{
				if(status == TextToSpeech.SUCCESS) 
				{
					int result=m_TTS.setLanguage(new Locale("el", "GR"));
					if((result == TextToSpeech.LANG_MISSING_DATA)||(result == TextToSpeech.LANG_NOT_SUPPORTED))
					{
						if(Calrelor.options[27]==0)
						{
							Calrelor.SaveOptions(27, 1);
							myutil.Print("TTS - no voice", "Δεν υπάρχει η Ελληνική γλώσσα φωνητικά στην συσκευή σας. Κατεβάστε την εφαρμογή `Κείμενο σε ομιλία Google` και εγκαταστήστε την Ελληνική γλώσσα. Για να αρχίσει η συσκευή να διαβάζει το κείμενο πατήστε παρατεταμένα το κείμενο με το δάχτυλο σας.", "OK", false, null);
						}
					}
				} 
				else 
				{
					myutil.Print("TTS - error", "Λάθος tts (text to speech). Δεν είναι εγκαταστημένο tts πρόγραμμα. Εγκαταστήστε το talk back της google.", "OK", false, null);
				}
			}
		});
    	
		myutil.setContext(Seedata.this);
	}

    /**
     * Hides the whole play row, including the bar and timer.
     */
    public void MediaButtonsHide()
    {
    	m_PlayLayout.setVisibility(View.GONE);
    }
    /**
     * Does nothing for records without a track; otherwise shows the row and offers pause while
     * playing and play while stopped.
     */
    public void MediaButtonsShow()
    {
    	if(mApolitikio.length()==0) return;
    	m_PlayLayout.setVisibility(View.VISIBLE);
    	if(ApkService.m_MediaPlayer.isPlaying())
    	{
    		m_Play.setVisibility(View.GONE);
    		m_Pause.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		m_Play.setVisibility(View.VISIBLE);
    		m_Pause.setVisibility(View.GONE);
    	}
    }
    
    /**
     * Runs every 500 ms on the main thread; moving the bar while playing fires onProgressChanged,
     * which updates the timer text and checks for the end of the track.
     */
    public void Timer500msec()
    {
    	if(ApkService.m_MediaPlayer==null || Util == null)return;
    	if(null != ApkService.m_MediaPlayer && ApkService.m_MediaPlayer.isPlaying())
		{
			m_PlayBar.setProgress(ApkService.m_MediaPlayer.getCurrentPosition());
		}
    	// The download thread cannot touch views, so it only leaves a code in m_LoadMessage, and
    	// this tick shows the result and resets it to 0 so each result is handled once.
    	if(!m_Loading && m_LoadDialog.isShowing())m_LoadDialog.hide();
    	if(m_LoadMessage==1)
    	{
    		// The file name is rebuilt the same way the download thread built it, so the existence
    		// check looks at the file that was just fetched.
    		String apolik = mApolitikio;
    		if(mType.equals("ΨΑΛΜΟΣ")||mType.equals("ΨΑΛΜΟΣ Ν"))
            {
    			apolik=String.valueOf(ApkService.m_CurrentApolitikioNumber);
        		while(apolik.length()<3)apolik="0"+apolik;
        		if(mType.equals("ΨΑΛΜΟΣ")) apolik="psalmos"+apolik;
	            else apolik="psalmosdhm"+apolik;
            }
			if(myutil.IsFileExist(1,apolik))
    		{
    			myutil.Print("", "Το απολυτίκιο κατέβηκε.", "", true, null);
    			ApkService.PrapareMusicPlayer(apolik);
    			m_PlayBar.setMax(ApkService.m_MediaPlayer.getDuration());
    			m_PlayTimer.setText(myutil.GetMinSec(0)+"/"+myutil.GetMinSec(m_PlayBar.getMax()));
    			MediaButtonsShow();
    			m_MenuDownloadApolitikio.setEnabled(false);
    			m_MenuAddRingtone.setEnabled(true);
    		}
    		else
    		{
    			m_MenuDownloadApolitikio.setEnabled(true);
    			myutil.Print("", "Παρουσιάστηκε πρόβλημα στο κατέβασμα του απολυτίκιου. Δοκιμάστε ξανά αργότερα.", "", true, null);
    		}
    		m_LoadMessage=0;
    	}
    	else if(m_LoadMessage==2)
    	{
    		myutil.Print("", "Το Wallpaper άλλαξε.", "", true, null);
    		m_LoadMessage=0;
    	}
    	else if(m_LoadMessage==3)
    	{
    		myutil.Print("", "Το Wallpaper δεν άλλαξε. Υπάρχει πρόβλημα...", "", true, null);
    		m_LoadMessage=0;
    	}
    }

    /**
     * Option 4 equal to 0 uses a plain ".jpg" name; otherwise a dot-prefixed name with ".jpg_" is
     * used, e.g. mImg "abc" gives ".../sinaxaristis/img/.abc.jpg_".
     */
    private String GetFilePath() 
    {
      return (Calrelor.options[4]==0)?myutil.GetExternalSdcardPath()+"/sinaxaristis/img/"+mImg+".jpg":myutil.GetExternalSdcardPath()+"/sinaxaristis/img/."+mImg+".jpg_";
    }
	/**
	 * Takes the display state 1 to 3 and sets the service repeat mode to that value minus one; for
	 * non-psalm types it is forced to 0, which hides navigation and all repeat buttons and sets
	 * repeat to 0 so playback stops at the end.
	 */
	private void MediaRepeatShow(int which)
	{
		if(!mType.equals("ΨΑΛΜΟΣ")&&!mType.equals("ΨΑΛΜΟΣ Ν"))which=0;
		switch(which)
    	{
    		case 0:
    			m_Privius.setVisibility(View.GONE);
    			m_Next.setVisibility(View.GONE);
    			m_RepeatWhite.setVisibility(View.GONE);
    			m_RepeatBlack.setVisibility(View.GONE);
    			m_RepeatAll.setVisibility(View.GONE);
    			ApkService.m_MediaPlayerRepeat = 0;
    		break;
    		case 1:
    			m_RepeatWhite.setVisibility(View.VISIBLE);
    			m_RepeatBlack.setVisibility(View.GONE);
    			m_RepeatAll.setVisibility(View.GONE);
    			ApkService.m_MediaPlayerRepeat = 0;
    		break;
    		case 2:
    			m_RepeatWhite.setVisibility(View.GONE);
    			m_RepeatBlack.setVisibility(View.VISIBLE);
    			m_RepeatAll.setVisibility(View.GONE);
    			ApkService.m_MediaPlayerRepeat = 1;
    		break;
    		case 3:
    			m_RepeatWhite.setVisibility(View.GONE);
    			m_RepeatBlack.setVisibility(View.GONE);
    			m_RepeatAll.setVisibility(View.VISIBLE);
    			ApkService.m_MediaPlayerRepeat = 2;
    		break;
    	}
	}

    @Override
    protected void onStart()
    {
      super.onStart();
    }

    /**
     * Clearing the flag lets the timer ticks do their work again, and the play row is brought back
     * in line with the player.
     */
    @Override
    protected void onResume()
    {		   	
      super.onResume();
      if(ApkService.m_CurrentApolitikioLoadedCorrect)MediaButtonsShow();
      		m_ApkStoped = false;
    }

    @Override
    protected void onStop()
    {
      super.onStop();
    }
    /**
     * Speech is stopped and the engine released; the flag is set and the pending tick removed so
     * the loop ends; dismiss, not hide, releases the dialog's window together with the activity.
     */
    @Override
    protected void onDestroy()
    {
    	if(m_TTS!=null)
    	{
    		m_TTS.stop();
    		m_TTS.shutdown();
    	}
      m_ApkStoped = true;
      m_handler.removeCallbacks(m_runnable);
      m_handler = null;
      m_LoadDialog.dismiss();
	  super.onDestroy();
	  System.gc();
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Every handled item returns true; anything else is passed to the base class.
		switch(item.getItemId())
		{
			case R.id.menu_seedata_about:
			{
				String links = mLinks;
				boolean linkspresent = false;
				// Links and comments are joined with a newline; comments alone are shown by
				// themselves.
				if(links!=null && links.length()>0)linkspresent = true;
				if(mComments!=null && mComments.length()>0)
				{
					links = (linkspresent ? links + "\n" : "") + mComments;
					linkspresent = true;
				}
				if(linkspresent) myutil.Print("ΣΤΟΙΧΕΙΑ ΕΓΓΡΑΦΗΣ", links, "\u039f\u039a", false, null);
				else myutil.Print("ΣΤΟΙΧΕΙΑ ΕΓΓΡΑΦΗΣ", "Δεν υπάρχουν πρόσθετα στοιχεία για την εγγραφή.", "\u039f\u039a", false, null);
				return true;
			}
			case R.id.menu_seedata_setWallpaper:
				// Hands the image to any app that accepts ACTION_ATTACH_DATA through a chooser;
				// img must not be null, which the menu enforces by disabling this item.
				Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
		        intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setDataAndType(myutil.getImageUri(this,img), "image/jpg");
		        intent.putExtra("mimeType", "image/jpg");
		        startActivity(Intent.createChooser(intent, "Ορισμός εικόνας ως: Wallpaper, εικονίδιο επαφής κ.α."));	
			return true;
			case R.id.menu_seedata_speech:
			{
				// The language is checked again on each press; with no Greek voice the store page
				// of the Google TTS engine is opened, trying the market: scheme first and falling
				// back to the https page when no store app can handle it.
				int result = m_TTS.setLanguage(new Locale("el", "GR"));
				if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
				{
					myutil.Print("TTS - no voice", "Δεν υπάρχει η Ελληνική γλώσσα φωνητικά στην συσκευή σας. Κατεβάστε την εφαρμογή `Κείμενο σε ομιλία Google` και εγκαταστήστε την Ελληνική γλώσσα.", "OK", false, null);
					try 
					{
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + "com.google.android.tts")));
					} catch (ActivityNotFoundException anfe) 
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.tts")));
					}
				}
				else
				{
					// Starting converts the shown text to monotonic and speaks it in chunks; a
					// second press stops the engine and resets the icon.
					if(!m_Speech_Started)
					{
						m_Speech_Started = true;
						m_MenuSpeech.setIcon(getResources().getDrawable(R.drawable.pause_white));
						speech(myutil.politonicToMonotonic(txt_Text.getText().toString()));
					}
					else
					{
						m_Speech_Started = false;
						m_MenuSpeech.setIcon(getResources().getDrawable(R.drawable.play_white));
						m_TTS.stop();
					}						
				}
			}
			return true;
			case android.R.id.home:  //go back
				finish();
			return true;
			// The overflow menu item itself has no action.
			case R.id.menu_SeedataMenu:
			return true;
			case R.id.menu_seedata_addringtone:
				// From API 23 changing the ringtone needs the WRITE_SETTINGS grant; without it the
				// user is sent to the settings screen and the action ends.
				if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					if(!Settings.System.canWrite(getApplicationContext())) 
					{
					    Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
					    settingsIntent.setData(Uri.parse("package:" + getApplication().getPackageName()));
					    startActivity(settingsIntent);
					    myutil.Print("ΕΠΑΝΕΚΚΙΝΗΣΗ", "Πρέπει να επανεκκινήσετε την εφαρμογή για να τρέχει με το απαραίτητο δικαίωμα αλλαγής ήχου κλήσης, αλλιώς ο ήχος κλήσης θα είναι κενός", "\u039f\u039a", false, null);
					    return true;
					}
				}
				// For psalms the ringtone file is the current psalm's file, not the record's own
				// track name.
				String apolitikio = mApolitikio;
    			if(getIntent().getExtras().getString("type").equals("ΨΑΛΜΟΣ")||getIntent().getExtras().getString("type").equals("ΨΑΛΜΟΣ Ν"))
                {
    				String apol = String.valueOf(ApkService.m_CurrentApolitikioNumber);
    				while(apol.length()<3)apol="0"+apol;
    				if(getIntent().getExtras().getString("type").equals("ΨΑΛΜΟΣ"))apolitikio="psalmos"+apol;
                	else apolitikio="psalmosdhm"+apol;
                }
        		if(apolitikio.length()==0)
        		{
        			myutil.Print("", "System error seedata1.", "", true, null);
        			return true;
        		}
				if(myutil.IsFileExist(1, apolitikio))
    			{
					if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if (!Settings.System.canWrite(this))
						{
						    Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
						    settingsIntent.setData(Uri.parse("package:" + getPackageName()));
						    settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						    startActivity(settingsIntent);
						}
					}
    				// The ringtone label is name, a space, dayOfMonth, "-" and month; removal and
    				// the isRingtone checks build the same key, so the three stay consistent.
    				if(myutil.SetRingtone(getIntent().getExtras().getString("name")+" "+getIntent().getExtras().getString("dayOfMonth")+"-"+getIntent().getExtras().getString("month"),apolitikio))
        			{
        				m_MenuAddRingtone.setEnabled(false);
        				myutil.Print("", "Το απολυτίκιο προστέθηκε σαν ήχος κλήσης.", "", true, null);
        				m_MenuDelRingtone.setEnabled(true);
        				if(Calrelor.options[12]==1)myutil.Print("", "Έχετε την αυτόματη ανανέωση ringtone ενεργοποιημένη. Για να γνωρίζετε ο ήχος θα αλλάξει ξανά αυτόματα.", "", true, null);
        			}
        			else myutil.Print("", "Σφάλμα του συστήματος... Το απολυτίκιο δεν προστέθηκε σαν ήχος κλήσης.", "", true, null);
    			}
    			else myutil.Print("", "Πρέπει να κατεβάσετε το απολυτίκιο για να το βάλετε ήχο κλήσης.", "", true, null);
				return true;
			case R.id.menu_seedata_delringtone:
				if(myutil.RemoveRingtone(getIntent().getExtras().getString("name")+" "+getIntent().getExtras().getString("dayOfMonth")+"-"+getIntent().getExtras().getString("month"))) 
				{
					m_MenuAddRingtone.setEnabled(true);
					m_MenuDelRingtone.setEnabled(false);
					myutil.Print("RINGTONES", "Το απολυτίκιο αφαιρέθηκε από την λίστα ringtone. Αν το είχατε σαν ήχος κλήσης τότε πρέπει να επιλέξετε κάποιον γιατί δεν θα ακούγονται οι εισερχόμενες κλήσεις.", "OK", false, null);
				}
			return true;
	    	case R.id.menu_seedata_printImage:
	    		imagePrint();
	    	return true; 
	    	// The download runs on its own thread; m_Loading is cleared before m_LoadMessage is
	    	// set to 1, so the tick that reports the result also hides the dialog.
	    	case R.id.menu_seedata_downloadapolitikio:
				if(myutil.isNetworkAvailable())
		        {
					m_Loading = true;
					m_LoadDialog.setMessage("Downloading...");
					m_LoadDialog.show();
					new Thread()
					{
						public void run() 
			        	{
							String apolitikio = mApolitikio;
							if(mType.equals("ΨΑΛΜΟΣ")||mType.equals("ΨΑΛΜΟΣ Ν"))
				            {
								String apol = String.valueOf(ApkService.m_CurrentApolitikioNumber);
				        		while(apol.length()<3)apol="0"+apol;
				        		if(mType.equals("ΨΑΛΜΟΣ"))apolitikio="psalmos"+apol;
			                	else apolitikio="psalmosdhm"+apol;
				            }
							myutil.Download_andsave_Sound(1, apolitikio, false);
							m_Loading = false;
							m_LoadMessage=1;
			        	}
					}.start(); 
		        }
	    		else myutil.Print("", "Δεν υπάρχουν σύνδεση στο internet.", "", true, null);
	    	return true;
	    	// Needs a network connection, and opens the map only for records flagged with "mones",
	    	// passing its id and name.
	    	case R.id.menu_seedata_mones:
	    		if(myutil.isNetworkAvailable())
		        {
		    		if(mIsMones)
		    		{
		    			Intent mapsIntent = new Intent(Seedata.this, MonasteriaMaps.class);
						mapsIntent.putExtra( "id" , mId);
						mapsIntent.putExtra( "name" , mName);
						startActivity(mapsIntent);
					}
		        }
	    		else myutil.Print("ΣΥΝΔΕΣΗ ΣΤΟ INTERNET", "Πρέπει να συνδεθείτε στο internet για να δείτε τις εκκλησίες / μοναστήρια.", "OK", false, null);
	    	return true;
	    	// Switching on converts the shown text at once and saves option 29; switching off only
	    	// saves the option, because the polytonic text is not kept, so the record has to be
	    	// opened again.
	    	case R.id.menu_seedata_to_monotonic:
	    		if(Calrelor.options[29]==0)
	    		{
	    			txt_Text.setText(myutil.politonicToMonotonic(txt_Text.getText().toString()));
	    			myutil.Print("ΤΟΝΙΣΜΟΣ", "Το κείμενο θα εμφανίζετε μονοτονικά. Αυτό βοηθάει κυρίως για άτομα με πρόβλημα όρασης για να λειτουργεί σωστά το φωνητικό πρόγραμμα το οποίο δεν λειτουργεί στο πολυτονικό σύστημα.", "OK", false, null);
	    			Calrelor.SaveOptions(29, 1);
	    		}
	    		else
	    		{
	    			myutil.Print("ΤΟΝΙΣΜΟΣ", "Το κείμενο θα εμφανίζετε κανονικά (πολυτονικά). Πατήστε πίσω και ξαναμπείτε στην προβολή εγγραφής για να το δείτε πολυτονικά.", "OK", false, null);
	    			Calrelor.SaveOptions(29, 0);
	    		}
	    	return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Caches the menu items that the listeners and timer enable or disable later, and sets their
	 * first state from the record: no image disables wallpaper and print, no track or an existing
	 * ringtone disables adding, and no track or a file already on disk disables downloading.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.seedata, menu);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)getActionBar().setDisplayHomeAsUpEnabled(true);//go back
		m_MenuAddRingtone = menu.findItem(R.id.menu_seedata_addringtone);
		m_MenuPrintImage = menu.findItem(R.id.menu_seedata_printImage);
		m_MenuDelRingtone = menu.findItem(R.id.menu_seedata_delringtone);
		m_MenuSpeech = menu.findItem(R.id.menu_seedata_speech);
		if(!myutil.isRingtone(getIntent().getExtras().getString("name")+" "+getIntent().getExtras().getString("dayOfMonth")+"-"+getIntent().getExtras().getString("month")))
		{
			m_MenuDelRingtone.setEnabled(false);
		}
		m_MenuSetWallpaper = menu.findItem(R.id.menu_seedata_setWallpaper);
		if(img==null)
		{
			m_MenuSetWallpaper.setEnabled(false);
			m_MenuPrintImage.setEnabled(false);
		}
		if(mApolitikio.length()==0||myutil.isRingtone(getIntent().getExtras().getString("name")+" "+getIntent().getExtras().getString("dayOfMonth")+"-"+getIntent().getExtras().getString("month")))
		{
			m_MenuAddRingtone.setEnabled(false);
		}
		m_MenuDownloadApolitikio = menu.findItem(R.id.menu_seedata_downloadapolitikio);
		if(mApolitikio.length()==0||myutil.IsFileExist(1,mApolitikio))
		{
			m_MenuDownloadApolitikio.setEnabled(false);
		}
		m_MenuMones = menu.findItem(R.id.menu_seedata_mones);
		if(!getIntent().getExtras().getBoolean("mones"))
		{
			m_MenuMones.setVisible(false);
		}
		return true;
	}
	
	/**
	 * Prints the loaded bitmap in fill mode, which scales the image to cover the page and crops
	 * what overflows.
	 */
	private void imagePrint() 
    {
		PrintHelper printHelper = new PrintHelper(this);
		printHelper.setScaleMode(PrintHelper.SCALE_MODE_FILL);
		printHelper.printBitmap("Εκτύπωση ("+mName+")", img);
    }
	
	@Override
	public void onConfigurationChanged(Configuration config) 
	{
	  super.onConfigurationChanged(config);
	}

	// Speaks the text in chunks of 3900 characters
	private void speech(String text) 
	{
		// substring(i, j) throws once j passes the end, and the catch speaks the rest and ends the
		// loop; e.g. 8000 characters give 0–3900 and 3900–7800, then 7800–11700 throws and
		// 7800–8000 is spoken.
		int i=0;
		int j=3900;
		while(true)
		{
			Log.e("in loop", ""+i);
			try
			{
				String sub = text.substring(i,j);
				i=i+3900;
				j=j+3900;
				HashMap<String, String> map = new HashMap<String, String>();
				// Each full chunk uses its own text as the utterance id.
				map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,sub);
				m_TTS.speak(sub, TextToSpeech.QUEUE_ADD, map);
			}
			catch(Exception e)
			{
				String sub = text.substring(i,text.length());
				m_TTS.speak(sub, TextToSpeech.QUEUE_ADD, null);
				break;
			}
		}
	}

	/**
	 * Stops speech when the activity leaves the foreground.
	 */
	@Override
	public void onPause() 
	{
		if(m_TTS != null)m_TTS.stop();
		super.onPause();
	}
}
