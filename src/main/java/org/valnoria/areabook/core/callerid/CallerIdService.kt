/*
 * Matches an incoming number to a stored person by its trailing digits. It shows the result as a
 * repeating toast through one shared CallerIdMessageTimer and as a notification that opens the
 * person's teaching record. It also reads and writes the caller ID settings, filling in defaults
 * when a preference is unset: seven digits, enabled only below Android P, and not verified.
 */
package org.valnoria.areabook.core.callerid

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import java.util.Random
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.entities.Person

class CallerIdService(

    private val notificationManagerService: NotificationManagerService,
    private val personService: PersonService,
    private val callerIdPreferences: CallerIdPreferences,
    private val pendingIntentBuilder: PendingIntentBuilder,

    ) {

    /**
     * One timer for the whole service, so a new toast or cancelToastMessage acts on the same
     * countdown.
     */
    private val callerIdMessageTimer: CallerIdMessageTimer by lazy { CallerIdMessageTimer() }

    fun cancelToastMessage() {
        callerIdMessageTimer.cancel()
    }

    /**
     * Throws NumberFormatException if the stored text is not a whole number.
     */
    fun getCallerIdDigits() : Int =
        (callerIdPreferences.callerIdDigits ?: CALLER_ID_DEFAULT_VAL).toInt()

    fun setCallerIdDigits(numDigits: Int) {
        callerIdPreferences.callerIdDigits = numDigits.toString()
    }

    suspend fun getPersonForLookupNumber(lookupNumber: String?): Person? {
        lookupNumber ?: return null

        try {
            if (lookupNumber.isBlank()) return null

            val callerIdDigits = getCallerIdDigits()
            // Example: with 7 digits, "+15551234567" (12 characters) becomes "%1234567%"; a number
            // no longer than the digit count is wrapped whole.
            val matchString =
                if (callerIdDigits < lookupNumber.length) {
                    "%${lookupNumber.substring(lookupNumber.length - callerIdDigits)}%"
                } else {
                    "%${lookupNumber}%"
                }

            val result = personService.getNonCmisPersonsByPhoneNumber(matchString)

            // When several people share the digits, only the first result is used.
            return result.firstOrNull()
        } catch (e: Exception) {
            Logs.e("Failed to display caller ID", e)
        }

        return null
    }

    fun isCallerIdEnabled() : Boolean =
        callerIdPreferences.isCallerIdEnabled ?: (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) // default value (enabled prior to Android API 28, Android P)

    fun setCallerIdEnabled(isEnabled: Boolean) {
        callerIdPreferences.isCallerIdEnabled = isEnabled
    }

    fun isCallerIdWorkingVerified() : Boolean =
        callerIdPreferences.isCallerIdWorkingVerified ?: false

    fun showNotification(context: Context, person: Person) {
        val pendingIntent = pendingIntentBuilder.buildPendingIntent(context, PendingIntentRoute.TeachingRecord(person))

        notificationManagerService.sendBasicNotification(
            notificationTag = CALLER_ID_NOTIFICATION_TAG,
            notificationId = random.nextInt(),
            notificationChannel = AreaBookNotificationChannel.CALLER_ID,
            title = R.string.received_call_from_name.toResourceString(person.getFullName()),
            text = R.string.tap_to_view_teaching_record.toResourceString(),
            intent = pendingIntent
        )

    }

    fun showToastMessage(text: String) {
        callerIdMessageTimer.text = text
        // The text is set before start because the countdown shows its first toast as soon as it
        // starts; calling again while running restarts the full minute with the new name.
        callerIdMessageTimer.start()
    }

    /**
     * Once this is set, the receiver stops showing toasts and relies on the notification alone.
     */
    fun verifiedCallerIdIsWorking() {
        callerIdPreferences.isCallerIdWorkingVerified = true
    }

    companion object {
        private val random = Random()
    }

}

private const val CALLER_ID_DEFAULT_VAL = "7"

private const val CALLER_ID_NOTIFICATION_TAG = "CALLER_ID"
