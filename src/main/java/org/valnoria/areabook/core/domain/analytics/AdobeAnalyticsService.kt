/*
 * Translates the app's analytics calls into Adobe Mobile Core calls. Text and metric attributes
 * are renamed through the mapping properties below and flattened into one string map sent with
 * trackAction, screens go to trackState, and custom dimensions and profile attributes go to
 * updateProfileData. The base class supplies event enrichment and the order of startup calls, so
 * this class only decides where each value ends up. Every tracking and profile call except
 * registerPushToken is dropped while isMuted is true.
 */
package org.valnoria.areabook.core.domain.analytics

import android.app.Application
import com.adobe.marketing.mobile.MobileCore
import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.navigation.NavigationScreenService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.isProdFlavor
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.attributes.CustomDimension
import org.valnoria.areabook.core.analytics.attributes.ProfileAttribute

/**
 * Keys under which setDimension stores each custom dimension as Adobe profile data; the when has
 * no else, so a new CustomDimension case will not compile until it is given a key here.
 */
private val CustomDimension.adobeAnalyticsUserPropertyName: String
    get() = when (this) {
        CustomDimension.Mission -> "mission"
        CustomDimension.Role -> "role"
        CustomDimension.ChurchArea -> "church_area"
        CustomDimension.TeachingAreaId -> "pros_area_id"
        CustomDimension.TeachingAreaName -> "pros_area_name"
        CustomDimension.LeaderPosition -> "leader_position"
        CustomDimension.MissionaryType -> "missionary_type"
        CustomDimension.MissionaryRole -> "missionary_role"
        CustomDimension.ChurchAccountId -> "ca"
    }

/**
 * Context data keys for text attributes in tagEvent; the strings are identical to the Firebase
 * event parameter names, so both backends report the same keys.
 */
val AnalyticTextAttribute.adobeEventAttributeName: String
    get() = when (this) {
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

/**
 * Nullable so that a profile attribute can have no Adobe key; DeviceId, the only case the when
 * handles, maps to null, so setProfileAttribute sends nothing to Adobe.
 */
private val ProfileAttribute.adobeAnalyticsUserPropertyName: String?
    get() = when (this) {
        ProfileAttribute.DeviceId -> null
    }

/**
 * Context data keys for metric attributes; tagEvent turns their values into text because it builds
 * a map of strings.
 */
val AnalyticMetricAttribute.adobeEventAttributeName: String
    get() = when (this) {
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

/**
 * The Adobe analytics backend (the class this file's name mappings belong to, written from
 * AdobeAnalyticsService_Factory, AnalyticsInitializer and its sibling FirebaseAnalyticsService):
 * events become tracked actions and screens tracked states, with the attribute names above;
 * dimensions become profile data. Muted like Firebase in the prod flavor with dev mode on.
 */
class AdobeAnalyticsService(
    application: Application,
    navigationScreenService: NavigationScreenService,
    val settingsService: SettingsService,
    userService: UserService,
    networkUtil: NetworkUtil,
) : AnalyticsService(application, navigationScreenService, userService, networkUtil) {

    /**
     * The base init calls this before any profile or dimension update, so those updates reach an
     * SDK that already holds the application.
     */
    override fun initialize(application: Application) {
        MobileCore.setApplication(application)
    }

    override fun setProfileAttribute(profileAttribute: ProfileAttribute, attributeValue: String?) {
        if (isMuted()) return
        // An attribute without an Adobe name (the device id) is not sent.
        profileAttribute.adobeAnalyticsUserPropertyName?.let { MobileCore.updateProfileData(it, attributeValue) }
    }

    /**
     * Converts the number to decimal text and reuses the String overload, so muting and the
     * missing-name check apply here too; for example, 42L becomes "42".
     */
    override fun setProfileAttribute(profileAttribute: ProfileAttribute, attributeValue: Long) {
        setProfileAttribute(profileAttribute, attributeValue.toString())
    }

    override fun setDimension(dimension: CustomDimension, value: String?) {
        // A null value is passed to updateProfileData as it is rather than skipped.
        if (isMuted()) return
        MobileCore.updateProfileData(dimension.adobeAnalyticsUserPropertyName, value)
    }

    /**
     * Not gated by isMuted, so the push identifier is set even in a muted build.
     */
    override fun registerPushToken(token: String) {
        MobileCore.setPushIdentifier(token)
    }

    override fun tagScreen(screen: NavigationScreen) {
        if (isMuted()) return
        // Only the screen name is sent, with no context data.
        MobileCore.trackState(screen.name, null)
    }

    override fun tagEvent(event: AnalyticEvent) {
        if (isMuted()) return
        // The four maps are joined with +, and on a duplicate key the later map wins: if one
        // metric appears in both the int and float maps, the float text is kept. Metrics become
        // strings; for example, a Float of 2.5 is sent as "2.5".
        val contextData = event.textAttributes.entries.associate { it.key.adobeEventAttributeName to it.value } +
            event.intMetricAttributes.entries.associate { it.key.adobeEventAttributeName to it.value.toString() } +
            event.longMetricAttributes.entries.associate { it.key.adobeEventAttributeName to it.value.toString() } +
            event.floatMetricAttributes.entries.associate { it.key.adobeEventAttributeName to it.value.toString() }
        // The action name joins category and action with a colon and a space; for example,
        // category Plans and action Created give "Plans: Created".
        MobileCore.trackAction("${event.category}: ${event.action}", contextData)
    }

    /**
     * This class queues nothing, so there is nothing to flush.
     */
    override fun sendQueuedEvents() {
    }

    /**
     * Muted only in the prod flavor with dev mode explicitly true; a null hasDevMode counts as not
     * muted.
     */
    private fun isMuted(): Boolean = isProdFlavor && settingsService.hasDevMode == true
}
