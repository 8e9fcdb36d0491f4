/*
 * Routes one incoming value either to one of twenty-six state setters or to a web-view loader, and
 * every branch shares the one MutableState captured at construction. The caller fixes classId
 * once. Each call then casts its argument to the type that handler expects and passes it on
 * together with the state. The setters come from several feature packages, so one class covers
 * handlers for settings, feedback, stop-teaching, assignment and person deletion. A value of the
 * wrong type for the chosen classId fails its cast and never reaches the setter.
 */
package org.valnoria.areabook.feature.send

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.LocalInfoOrg
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.feature.referrals.feedback.setFeedbackFlagState
import org.valnoria.areabook.feature.settings.setAlternateContactTypeState
import org.valnoria.areabook.feature.settings.setAlternateLanguageState
import org.valnoria.areabook.feature.settings.setAutoContactEventSettingState
import org.valnoria.areabook.feature.settings.setContactTypeState
import org.valnoria.areabook.feature.settings.setLanguageState
import org.valnoria.areabook.feature.settings.setLimitState
import org.valnoria.areabook.feature.settings.setNumberState
import org.valnoria.areabook.feature.settings.setOffsetState
import org.valnoria.areabook.feature.settings.setPushMessageTypeState
import org.valnoria.areabook.feature.settings.setSortByState
import org.valnoria.areabook.feature.settings.setThemeColorState
import org.valnoria.areabook.feature.settings.setThemeState
import org.valnoria.areabook.feature.settings.setTimeInputTypeState
import org.valnoria.areabook.feature.settings.preferences.setPreferenceValueState
import org.valnoria.areabook.feature.stopteaching.edit.setPersonStatusState
import org.valnoria.areabook.feature.stopteaching.edit.setReminderNotificationTypeState
import org.valnoria.areabook.feature.stopteaching.edit.setStopTeachingFlagState
import org.valnoria.areabook.feature.teachingrecord.assignment.setAreaState
import org.valnoria.areabook.feature.teachingrecord.assignment.setOrgState
import org.valnoria.areabook.feature.teachingrecord.deleteperson.setDeletePersonReasonState

/**
 * Shared single-argument callback bound to a [MutableState]; [classId] selects the handler.
 */
class SendScreenLambda1(
    val state: MutableState<*>,
    val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen setter returns; the argument is untyped because the class
     * implements the generic Function1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            // Cases 0, 1 and 20 all take a Boolean but go to different setters, so classId, not
            // the value's type, picks the target.
            0 -> setSendFlagState(state, p1 as Boolean)
            1 -> setFeedbackFlagState(state, p1 as Boolean)
            2 -> setSendTypeState(state, p1 as SendType)
            3 -> setSendReasonState(state, p1 as SendReason)
            4 -> setSendMethodState(state, p1 as SendMethodType)
            5 -> setCountryState(state, p1 as Country)
            6 -> setThemeState(state, p1 as SettingsTheme)
            7 -> setTimeInputTypeState(state, p1 as TimeInputType)
            // Cases 8 and 11 both take a Language, and 16 and 17 both take a ContactType; only
            // classId tells them apart.
            8 -> setLanguageState(state, p1 as Language)
            // Cases 9, 13 and 14 each cast to Int, so a Long or other number type fails here even
            // when its value would fit.
            9 -> setNumberState(state, p1 as Int)
            10 -> setPushMessageTypeState(state, p1 as PushMessageType)
            11 -> setAlternateLanguageState(state, p1 as Language)
            12 -> setSortByState(state, p1 as SettingsSortBy)
            13 -> setLimitState(state, p1 as Int)
            14 -> setOffsetState(state, p1 as Int)
            15 -> setAutoContactEventSettingState(state, p1 as AutoContactEventSetting)
            16 -> setContactTypeState(state, p1 as ContactType)
            17 -> setAlternateContactTypeState(state, p1 as ContactType)
            18 -> setThemeColorState(state, p1 as ThemeColorType)
            // The String is passed through unchanged; a null argument makes this cast throw, as it
            // does in every non-null branch.
            19 -> setPreferenceValueState(state, p1 as String)
            20 -> setStopTeachingFlagState(state, p1 as Boolean)
            21 -> setPersonStatusState(state, p1 as PersonStatus)
            22 -> setReminderNotificationTypeState(state, p1 as ReminderNotificationType)
            23 -> setOrgState(state, p1 as LocalInfoOrg)
            24 -> setAreaState(state, p1 as LocalInfoArea)
            25 -> setDeletePersonReasonState(state, p1 as DeletePersonReason)
            else -> {
                // Loads the HTML held in the state into the web view, if any
                val view = p1 as WebView
                // Any classId outside 0 to 25 lands here; the state must hold a String or null, or
                // this cast throws.
                val value = state.value as String?
                if (value != null) {
                    // Example: a state holding "<p>Hi</p>" loads that markup as text/html in
                    // UTF-8; a null value skips the call and leaves the view's current content as
                    // it was.
                    view.loadData(value, "text/html", "utf-8")
                }
                // Returns Unit explicitly so this branch yields a value, as the setter branches
                // do.
                Unit
            }
        }
    }
}
