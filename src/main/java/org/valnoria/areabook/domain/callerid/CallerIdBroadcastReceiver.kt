/*
 * Reacts to phone-state broadcasts. On each ringing call it posts an analytic event, and on
 * Android P and later it shows the caller-ID-unavailable notice if that notice has not been shown
 * yet. When the broadcast carries an incoming number, it looks that number up among people and
 * shows a toast and a notification for the match. When the call is answered or ends, it cancels
 * the toast instead. Lookup, display and the enable and verified flags all go through
 * CallerIdService.
 */
package org.valnoria.areabook.domain.callerid

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.valnoria.areabook.domain.analytics.other.CallerIdLookupAnalyticEvent
import org.valnoria.areabook.domain.analytics.other.ReceivedPhoneCallAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.fullName

@AndroidEntryPoint
class CallerIdBroadcastReceiver : Hilt_CallerIdBroadcastReceiver() {

    @Inject
    lateinit var callerIdService: CallerIdService

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt parent does the field injection here, so this call must come before
        // callerIdService is read.
        super.onReceive(context, intent)
        val callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        // This may be null or blank, in which case the lookup and the toast cancel below are both
        // skipped.
        val lookupNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

        Logs.d("CallStateChanged")
        Logs.d("Received broadcast for action: " + intent.action)

        //Log analytics for how many people have caller ID enabled and how many get incoming calls
        if (TelephonyManager.EXTRA_STATE_RINGING == callState) {
            val callerIdEnabled : Boolean = callerIdService.isCallerIdEnabled()
            Analytics.postEvent(
                ReceivedPhoneCallAnalyticEvent(callerIdEnabled)
            )

            // This check runs on every ringing broadcast, even one without a number; the shown
            // flag is what stops it repeating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!callerIdService.isCallerIdNoLongerAvailableMessageShown()) {
                    callerIdService.showCallerIdNoLongerAvailableNotification()
                }
            }
        }

        if (!lookupNumber.isNullOrBlank()) {
            if (callerIdService.isCallerIdEnabled() && TelephonyManager.EXTRA_STATE_RINGING == callState) {
                Logs.d("Getting a call from $lookupNumber")
                // runBlocking holds onReceive until the lookup has finished on
                // Dispatchers.Default, so the toast and notification are issued before the
                // broadcast completes.
                runBlocking {
                    lookupAndShowCallerID(context, lookupNumber)
                }
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == callState || TelephonyManager.EXTRA_STATE_IDLE == callState) {
                callerIdService.cancelToastMessage()
            }
        }
    }

    /**
     * Posts whether any person matched, including a miss. On a match it shows the toast only until
     * caller ID is marked verified, and it sends the notification on every match.
     */
    internal suspend fun lookupAndShowCallerID(
        context: Context,
        lookupNumber: String
    ) {
        var person = withContext(Dispatchers.Default) {
            callerIdService.getPersonForLookupNumber(lookupNumber)
        }
        Analytics.postEvent(
            CallerIdLookupAnalyticEvent(person != null)
        )

        person?.let {
            if (!callerIdService.isCallerIdWorkingVerified()) {
                callerIdService.showToastMessage(it.fullName)
            }
            callerIdService.showNotification(context, it)
        }
    }

}
