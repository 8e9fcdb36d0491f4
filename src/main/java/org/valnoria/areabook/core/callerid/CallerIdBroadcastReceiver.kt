/*
 * Reacts to phone-state broadcasts. On a ringing call with caller ID enabled, it looks up the
 * incoming number, reports analytics, and shows the matched person's name as a repeating toast and
 * as a notification. When the call is answered or ends, it cancels that toast. Every lookup,
 * display and preference check goes through the injected CallerIdService.
 */
package org.valnoria.areabook.core.callerid

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.valnoria.areabook.core.callerid.analytics.CallerIdLookupAnalyticEvent
import org.valnoria.areabook.core.callerid.analytics.ReceivedPhoneCallAnalyticEvent
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.logs.Logs

@AndroidEntryPoint
internal class CallerIdBroadcastReceiver : Hilt_CallerIdBroadcastReceiver() {

    @Inject
    lateinit var callerIdService: CallerIdService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val phoneNumberState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)

        Logs.d("CallStateChanged")
        Logs.d("Received broadcast for action: " + intent.action)
        // Recorded on every ringing broadcast, even when the number is missing or caller ID is
        // off.
        if (TelephonyManager.EXTRA_STATE_RINGING == phoneNumberState) {
            Analytics.postEvent(ReceivedPhoneCallAnalyticEvent(callerIdEnabled = callerIdService.isCallerIdEnabled()))
        }

        if (!incomingNumber.isNullOrBlank()) {
            if (callerIdService.isCallerIdEnabled() && TelephonyManager.EXTRA_STATE_RINGING == phoneNumberState) {
                Logs.d("Getting a call from $incomingNumber")
                // runBlocking holds onReceive until the lookup finishes, so the toast and
                // notification are issued before the receiver returns; the query itself runs on
                // Dispatchers.Default.
                runBlocking {
                    lookupAndShowCallerID(context, incomingNumber)
                }
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == phoneNumberState ||
                TelephonyManager.EXTRA_STATE_IDLE == phoneNumberState
            ) {
                // Stops the repeating toast once the call is picked up or ends; nothing is
                // cancelled when the broadcast carries no number.
                callerIdService.cancelToastMessage()
            }
        }
    }

    private suspend fun lookupAndShowCallerID(context: Context, lookupNumber: String) {
        val person = withContext(Dispatchers.Default) {
            callerIdService.getPersonForLookupNumber(lookupNumber)
        }

        Analytics.postEvent(CallerIdLookupAnalyticEvent(personFound = person != null))

        person ?: return

        // The toast is shown only until caller ID is marked as verified working, while the
        // notification is shown for every match.
        if (!callerIdService.isCallerIdWorkingVerified()) {
            callerIdService.showToastMessage(person.getFullName())
        }
        callerIdService.showNotification(context, person)
    }

}
