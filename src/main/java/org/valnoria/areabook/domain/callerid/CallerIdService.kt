/*
 * Central caller-ID logic shared as a singleton. It reads and writes the settings in
 * CallerIdPreferences and matches an incoming number to a person through PersonService. Results
 * appear as a repeating toast, through one lazily created CallerIdMessageTimer, and as
 * notifications, through NotificationManagerService. CallerIdBroadcastReceiver drives it once per
 * broadcast, and the shown and verified flags set here change what later calls display.
 */
package org.valnoria.areabook.domain.callerid

import android.content.Context
import android.os.Build
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.notification.AreaBookNotificationChannel
import org.valnoria.areabook.domain.notification.NotificationManagerService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.toResourceString

private const val CALLER_ID_NOTIFICATION_TAG = "CALLER_ID"
/**
 * Default count of trailing digits matched when no count is saved.
 */
private const val CALLER_ID_DEFAULT_VAL = "7"

@Singleton
class CallerIdService @Inject constructor(
    private val notificationManagerService: NotificationManagerService,
    private val personService: PersonService,
    private val callerIdPreferences: CallerIdPreferences,
) {

    /**
     * Created on first use and reused, so cancelToastMessage acts on the same timer that
     * showToastMessage started.
     */
    private val callerIdMessageTimer: CallerIdMessageTimer by lazy { CallerIdMessageTimer() }

    /**
     * When unset, caller ID counts as enabled only below Android P; an explicitly saved value wins
     * on any version.
     */
    fun isCallerIdEnabled(): Boolean = callerIdPreferences.isCallerIdEnabled ?: (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)

    fun setCallerIdEnabled(value: Boolean) {
        callerIdPreferences.isCallerIdEnabled = value
    }

    fun isCallerIdWorkingVerified(): Boolean = callerIdPreferences.isCallerIdWorkingVerified ?: false

    /**
     * A saved non-numeric string makes toInt() throw; inside getPersonForLookupNumber that is
     * caught and yields null.
     */
    fun getCallerIdDigits(): Int {
        val preference = callerIdPreferences.callerIdDigits ?: CALLER_ID_DEFAULT_VAL
        return preference.toInt()
    }

    fun setCallerIdDigits(value: Int) {
        callerIdPreferences.callerIdDigits = value.toString()
    }

    fun isCallerIdNoLongerAvailableMessageShown(): Boolean = callerIdPreferences.isCallerIdNoLongerAvailableMessageShown ?: false

    fun setCallerIdNoLongerAvailableMessageShown(value: Boolean) {
        callerIdPreferences.isCallerIdNoLongerAvailableMessageShown = value
    }

    suspend fun getPersonForLookupNumber(lookupNumber: String?) =
        try {
            if (lookupNumber.isNullOrBlank()) {
                null
            } else {
                // With digits 7 and lookup "8015551234" (10 chars), the pattern becomes
                // "%5551234%". A number of 7 or fewer characters is wrapped whole.
                var adjustedLookupNumber = "%$lookupNumber%"

                getCallerIdDigits().also { digits ->
                    if (digits < lookupNumber.length) {
                        adjustedLookupNumber = "%" + lookupNumber.substring(lookupNumber.length - digits) + "%"
                    }
                }

                // Only the first match is returned, so when several people share those digits, the
                // order from PersonService decides who is shown.
                personService.getNonCmisPersonsByPhoneNumber(adjustedLookupNumber)
                    .firstOrNull()
            }
        } catch (e: Exception) {
            Logs.e("Failed to display caller ID", e)
            null
        }

    fun showToastMessage(text: String) {
        // Replaces the text on the shared timer before starting it, so the repeated toasts show
        // the latest name.
        callerIdMessageTimer
            .also { it.text = text }
            .start()
    }

    fun cancelToastMessage() {
        callerIdMessageTimer.cancel()
    }

    fun showNotification(context: Context, person: Person) {
        val notificationPendingIntent = TeachingRecordActivity.buildNotificationIntent(
            context,
            person.id,
            person.status,
            person.isThrottled,
            person.isHideMemberProgress
        )

        // A fresh random id is drawn per call with the shared tag, so separate calls are not sent
        // under one fixed id.
        notificationManagerService.sendBasicNotification(
            CALLER_ID_NOTIFICATION_TAG,
            random.nextInt(),
            AreaBookNotificationChannel.CALLER_ID,
            R.string.received_call_from_name.toResourceString(person.fullName),
            R.string.tap_to_view_teaching_record.toResourceString(),
            notificationPendingIntent
        )
    }

    fun showCallerIdNoLongerAvailableNotification() {
        // The flag is saved before sending, so the receiver's check skips this notice on later
        // ringing calls even if sending fails.
        setCallerIdNoLongerAvailableMessageShown(true)
        notificationManagerService.sendBasicNotification(
            CALLER_ID_NOTIFICATION_TAG,
            random.nextInt(),
            AreaBookNotificationChannel.CALLER_ID,
            R.string.caller_id_no_longer_available.toResourceString(),
            R.string.caller_id_no_longer_available_reason.toResourceString(),
            null
        )
    }

    fun verifiedCallerIdIsWorking() {
        callerIdPreferences.isCallerIdWorkingVerified = true
    }

    companion object {
        private val random: Random = Random()
    }

}
