package org.valnoria.areabook.core.domain.analytics

import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.attributes.CustomDimension
import org.valnoria.areabook.core.analytics.attributes.ProfileAttribute

/**
 * Maps each CustomDimension to its Firebase user property name. The `when` has no else branch, so
 * a new enum constant will not compile until it gets a name here. Changing a string sends the
 * value under a different property name.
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
 * Maps text attributes to Firebase event parameter names. Unlike the user property mappings, this
 * one is public. The exhaustive `when` forces a name for every new constant.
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
 * Maps ProfileAttribute to its user property name. It has the same "user_" prefix as the custom
 * dimensions.
 */
private val ProfileAttribute.firebaseAnalyticsUserPropertyName: String
    get() {
        return when (this) {
            ProfileAttribute.DeviceId -> "user_device_id"
        }
    }
/**
 * Maps numeric attributes to Firebase event parameter names. The exhaustive `when` forces a name
 * for every new constant.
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
 * These match Firebase Analytics length limits: 40 characters for event names, 100 for event
 * parameter values and 36 for user property values.
 */
private const val MAX_EVENT_NAME_LENGTH = 40
private const val MAX_EVENT_PARAM_VALUE_LENGTH = 100
private const val MAX_PROPERTY_VALUE_LENGTH = 36
