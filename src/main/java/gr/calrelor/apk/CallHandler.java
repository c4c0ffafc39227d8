/*
 * Pauses ApkService's shared media player while the phone rings or a call is active, and resumes
 * it once the call state returns to idle.
 */
package gr.calrelor.apk;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallHandler extends PhoneStateListener {
	
	public void onCallStateChanged(int state, String incomingNumber)
    {
        super.onCallStateChanged(state, incomingNumber);
        
        switch( state ) {
	        case TelephonyManager.CALL_STATE_IDLE:
	        	// The static flag is set only when this listener paused live playback, so idle
	        	// restarts music that a call interrupted and nothing else.
	        	if( ApkService.m_Telephony_musicWasRunning ) {
	        		ApkService.m_MediaPlayer.start();
	        		ApkService.m_Telephony_musicWasRunning = false;
	        	}
	            break;
	        case TelephonyManager.CALL_STATE_OFFHOOK:
	        	if( ApkService.m_MediaPlayer.isPlaying() ) {
	        		ApkService.m_Telephony_musicWasRunning = true;
	        		ApkService.m_MediaPlayer.pause();
	        	}
	            break;
	        case TelephonyManager.CALL_STATE_RINGING:
	        	if( ApkService.m_MediaPlayer.isPlaying() ) {
	        		ApkService.m_Telephony_musicWasRunning = true;
	        		ApkService.m_MediaPlayer.pause();
	        	}
	            break;
        }
    }
}
