/*
 * Sends analytics to Firebase Analytics, reshaping names and values to fit the length caps defined
 * at the end. Each event becomes one logEvent call whose name formatValidEventName builds from
 * category and action, with the metric and text attributes placed in a Bundle. Screens become
 * screen_view events, and dimensions and profile attributes become user properties cut to 36
 * characters. Text and metric keys come from the mapping properties below and match the Adobe
 * names, while user property names carry a user_ prefix.
 */
package org.valnoria.areabook.core.domain.analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Locale
import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.CustomDimension
import org.valnoria.areabook.core.analytics.attributes.ProfileAttribute
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.isProdFlavor
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class FirebaseAnalyticsService(
    application: Application,
    navigationScreenService: NavigationScreenService,
    val settingsService: SettingsService,
    userService: UserService,
    networkUtil: NetworkUtil
) : AnalyticsService(application, navigationScreenService, userService, networkUtil) {

    /**
     * Compiled once per instance; formatString uses it to collapse each run of characters other
     * than ASCII letters, digits and underscore into a single underscore.
     */
    private val replaceRegex = Regex("[^a-zA-Z0-9_]+")

    /**
     * Needs no setup of its own, because Firebase.analytics is fetched on each call.
     */
    override fun initialize(application: Application) {
    }

    override fun setProfileAttribute(
        profileAttribute: ProfileAttribute,
        attributeValue: String?
    ) {
        if (isMuted()) return
        // A null value is passed through without truncation, and a longer value keeps only its
        // first 36 characters.
        Firebase.analytics.setUserProperty(profileAttribute.firebaseAnalyticsUserPropertyName, attributeValue?.take(MAX_PROPERTY_VALUE_LENGTH))
    }

    override fun setProfileAttribute(
        profileAttribute: ProfileAttribute,
        attributeValue: Long
    ) {
        setProfileAttribute(profileAttribute, attributeValue.toString())
    }

    override fun setDimension(
        dimension: CustomDimension,
        value: String?
    ) {
        if (isMuted()) return
        Firebase.analytics.setUserProperty(dimension.firebaseAnalyticsUserPropertyName, value?.take(MAX_PROPERTY_VALUE_LENGTH))
    }

    /**
     * Push tokens are not forwarded to Firebase by this service.
     */
    override fun registerPushToken(token: String) {
    }

    override fun tagScreen(screen: NavigationScreen) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            // Only the screen name parameter is set in the bundle.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.name)
        })
    }

    override fun tagEvent(event: AnalyticEvent) {
        if (isMuted()) return
        val bundle = Bundle().apply {
            // Metrics keep their numeric types and are not truncated, while text values are cut to
            // 100 characters. A key that is put twice keeps the last value, so a text attribute
            // would replace a metric with the same name.
            event.intMetricAttributes.forEach { putInt(it.key.firebaseEventAttributeName, it.value) }
            event.longMetricAttributes.forEach { putLong(it.key.firebaseEventAttributeName, it.value) }
            event.floatMetricAttributes.forEach { putFloat(it.key.firebaseEventAttributeName, it.value) }
            event.textAttributes.forEach { putString(it.key.firebaseEventAttributeName, it.value.take(MAX_EVENT_PARAM_VALUE_LENGTH)) }
        }
        Firebase.analytics.logEvent(formatValidEventName(event.category, event.action), bundle)
    }

    override fun sendQueuedEvents() {
    }

    /**
     * Same rule as the Adobe service: muted only in the prod flavor when hasDevMode is exactly
     * true.
     */
    private fun isMuted(): Boolean {
        return isProdFlavor && settingsService.hasDevMode == true
    }

    /**
     * Trims, lowercases with the default locale and replaces before truncating, so maxLength
     * counts the final characters; for example, " Add Person! " with maxLength 38 gives
     * "add_person_". Under a locale such as Turkish, "I" lowercases to a dotless letter, which
     * then becomes an underscore.
     */
    private fun formatString(name: String, maxLength: Int): String {
        return name.trim().lowercase(Locale.getDefault())
            .replace(replaceRegex, "_")
            .take(maxLength)
    }

    private fun formatValidEventName(category: String, name: String): String {
        // Character limit for 'type' or Firebase key name is 40
        var trimmedValue = formatString(category, 38)
        trimmedValue += "__"
        // Capping the category at 38 keeps the category plus the two-underscore separator at 40
        // characters or fewer, so the action's budget is never negative. For example,
        // "teaching_plan" (13) plus "__" makes 15, leaving the action 25 characters; a
        // 38-character category leaves 0, and the action is dropped entirely.
        trimmedValue += formatString(name, MAX_EVENT_NAME_LENGTH - trimmedValue.length)
        return trimmedValue
    }
}

/**
 * User property names for dimensions, all prefixed with user_ and spelled out; for example,
 * ChurchAccountId is user_church_account_id here but ca in the Adobe service.
 */
private val CustomDimension.firebaseAnalyticsUserPropertyName: String
    get() {
        return when (this) {
            CustomDimension.Mission -> "user_mission"
            CustomDimension.Role -> "user_role"
            CustomDimension.ChurchArea -> "user_church_area"
            CustomDimension.TeachingAreaId -> "user_pros_area_id"
            CustomDimension.TeachingAreaName -> "user_pros_area_name"
            CustomDimension.LeaderPosition -> "user_leader_position"
            CustomDimension.MissionaryType -> "user_missionary_type"
            CustomDimension.MissionaryRole -> "user_missionary_role"
            CustomDimension.ChurchAccountId -> "user_church_account_id"
        }
    }

/**
 * Bundle keys for text attributes, identical to the Adobe context data names.
 */
val AnalyticTextAttribute.firebaseEventAttributeName: String
    get() {
        return when (this) {
            AnalyticTextAttribute.Orientation -> "orientation"
            AnalyticTextAttribute.OnlineConnection -> "online_connection"
            AnalyticTextAttribute.MeteredConnection -> "metered_connection"
            AnalyticTextAttribute.OwnArea -> "own_area"
            AnalyticTextAttribute.CurrentScreen -> "current_screen"
            AnalyticTextAttribute.PreviousScreen -> "previous_screen"
            AnalyticTextAttribute.AppVersionCode -> "app_version_code"
            AnalyticTextAttribute.ClientEventTime -> "client_event_time"
            AnalyticTextAttribute.Language -> "language"
            AnalyticTextAttribute.Value -> "value"
            AnalyticTextAttribute.Checked -> "checked"
            AnalyticTextAttribute.Type -> "type"
            AnalyticTextAttribute.EventType -> "event_type"
            AnalyticTextAttribute.Status -> "status"
            AnalyticTextAttribute.Item -> "item"
            AnalyticTextAttribute.Section -> "section"
            AnalyticTextAttribute.PersonId -> "person_id"
            AnalyticTextAttribute.Info1 -> "info_1"
            AnalyticTextAttribute.Info2 -> "info_2"
            AnalyticTextAttribute.Info3 -> "info_3"
            AnalyticTextAttribute.Info4 -> "info_4"
            AnalyticTextAttribute.Info5 -> "info_5"
            AnalyticTextAttribute.Info6 -> "info_6"
            AnalyticTextAttribute.Info7 -> "info_7"
            AnalyticTextAttribute.Info8 -> "info_8"
            AnalyticTextAttribute.Info9 -> "info_9"
            AnalyticTextAttribute.Info10 -> "info_10"
            AnalyticTextAttribute.Info11 -> "info_11"
            AnalyticTextAttribute.Info12 -> "info_12"
        }
    }
/**
 * Unlike the Adobe mapping, DeviceId has a name here, so the device id that init sets is reported
 * to Firebase.
 */
private val ProfileAttribute.firebaseAnalyticsUserPropertyName: String
    get() {
        return when (this) {
            ProfileAttribute.DeviceId -> "user_device_id"
        }
    }
/**
 * Bundle keys for metrics, using the same strings as the Adobe metric names.
 */
val AnalyticMetricAttribute.firebaseEventAttributeName: String
    get() {
        return when (this) {
            AnalyticMetricAttribute.Bytes -> "bytes"
            AnalyticMetricAttribute.Count -> "count"
            AnalyticMetricAttribute.NumPeople -> "num_people"
            AnalyticMetricAttribute.NumContentItems -> "num_content_items"
            AnalyticMetricAttribute.NumPlans -> "num_plans"
            AnalyticMetricAttribute.NumUnsyncedActions -> "num_unsynced_actions"
            AnalyticMetricAttribute.NumFailedUnsyncedActions -> "num_failed_unsynced_actions"
            AnalyticMetricAttribute.NumOfferItems -> "num_offer_items"
            AnalyticMetricAttribute.ZoomLevel -> "zoom_level"
            AnalyticMetricAttribute.NumHouseholds -> "num_households"
            AnalyticMetricAttribute.TimeToConvert -> "time_to_convert"
            AnalyticMetricAttribute.Duration -> "duration"
            AnalyticMetricAttribute.ReminderMinutes -> "reminder_minutes"
            AnalyticMetricAttribute.NumRepeatDays -> "num_repeat_days"
        }
    }

/**
 * Length caps used in this file: 40 for the whole event name, 100 for each text parameter value
 * and 36 for each user property value.
 */
private const val MAX_EVENT_NAME_LENGTH = 40
private const val MAX_EVENT_PARAM_VALUE_LENGTH = 100
private const val MAX_PROPERTY_VALUE_LENGTH = 36
