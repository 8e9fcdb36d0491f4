/*
 * Stores onboarding visibility flags as booleans through BasePreferences, which receives the
 * SharedPreferences and EncryptUtil passed to the constructor. Fixed flags are properties, each
 * tied to one key constant. Tap targets share one prefix and get a key built for each target at
 * call time. Reads and writes go straight to getBoolean and setBoolean with no caching in this
 * class, so a value written in one place is returned by the next read anywhere.
 */
package org.valnoria.areabook.core.domain.onboarding

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Stores flags for hiding onboarding screens, messages, tips and tap targets. Each property reads
 * and writes one key from the constants below.
 */
class OnboardingPreferences(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil) : BasePreferences<OnboardingPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Every property below follows this pattern: the getter and setter use the same key, so a
     * property reads back the value last written through it, and its type is whatever getBoolean
     * returns.
     */
    var isHideOnboarding
        get() = getBoolean(HIDE_ONBOARDING)
        set(value) = setBoolean(HIDE_ONBOARDING, value)

    var isHideLongPressInfoMessage
        get() = getBoolean(HIDE_LONG_PRESS_INFO_MESSAGE)
        set(value) = setBoolean(HIDE_LONG_PRESS_INFO_MESSAGE, value)

    var isHideCalendarMultiSelectMessage
        get() = getBoolean(HIDE_CALENDAR_MULTI_SELECT_MESSAGE)
        set(value) = setBoolean(HIDE_CALENDAR_MULTI_SELECT_MESSAGE, value)

    var isHideScheduleFromCalendarMessage
        get() = getBoolean(HIDE_SCHEDULE_FROM_CALENDAR_MESSAGE)
        set(value) = setBoolean(HIDE_SCHEDULE_FROM_CALENDAR_MESSAGE, value)

    var isHideSwipeEventMessage
        get() = getBoolean(HIDE_SWIPE_EVENT_MESSAGE)
        set(value) = setBoolean(HIDE_SWIPE_EVENT_MESSAGE, value)

    var isHideTrainingItemsMessage
        get() = getBoolean(HIDE_TRAINING_ITEMS_MESSAGE)
        set(value) = setBoolean(HIDE_TRAINING_ITEMS_MESSAGE, value)

    var isHideSmartSortInfoMessage
        get() = getBoolean(HIDE_SMART_SORT_INFO_MESSAGE)
        set(value) = setBoolean(HIDE_SMART_SORT_INFO_MESSAGE, value)

    /**
     * The property name ends in Onboarding, but its key is the list message constant; stored data
     * is tied to the key string, not to the property name.
     */
    var isHideChurchInvitationsListOnboarding
        get() = getBoolean(HIDE_CHURCH_INVITATIONS_LIST_MESSAGE)
        set(value) = setBoolean(HIDE_CHURCH_INVITATIONS_LIST_MESSAGE, value)

    var isHideInvitationsToChurchOnboarding
        get() = getBoolean(HIDE_INVITATIONS_TO_CHURCH_MESSAGE)
        set(value) = setBoolean(HIDE_INVITATIONS_TO_CHURCH_MESSAGE, value)

    var isHideChurchInvitationsHomeScreenTip
        get() = getBoolean(HIDE_CHURCH_INVITATIONS_HOME_SCREEN_TIP)
        set(value) = setBoolean(HIDE_CHURCH_INVITATIONS_HOME_SCREEN_TIP, value)

    var isHideLiveSyncHomeScreenTip
        get() = getBoolean(HIDE_LIVE_SYNC_HOME_SCREEN_TIP)
        set(value) = setBoolean(HIDE_LIVE_SYNC_HOME_SCREEN_TIP, value)

    var isHideLiveSyncSyncScreenTip
        get() = getBoolean(HIDE_LIVE_SYNC_SYNC_SCREEN_TIP)
        set(value) = setBoolean(HIDE_LIVE_SYNC_SYNC_SCREEN_TIP, value)

    var isHideCalendarSuggestionShowcase
        get() = getBoolean(HIDE_CALENDAR_SUGGESTION_SHOWCASE)
        set(value) = setBoolean(HIDE_CALENDAR_SUGGESTION_SHOWCASE, value)

    var isHideByuPathwayReferralTypeTip
        get() = getBoolean(HIDE_BYU_PATHWAY_REFERRAL_TYPE_TIP)
        set(value) = setBoolean(HIDE_BYU_PATHWAY_REFERRAL_TYPE_TIP, value)

    var isHideByuPathwayAdditionalFriendsTip
        get() = getBoolean(HIDE_BYU_PATHWAY_ADDITIONAL_FRIENDS_TIP)
        set(value) = setBoolean(HIDE_BYU_PATHWAY_ADDITIONAL_FRIENDS_TIP, value)

    /**
     * The key is ONBOARDING_TAP_TARGET_PREFIX followed by the string form of tapTarget, so a
     * target whose string form is X is stored under onboarding_tap_target_X. Two targets with the
     * same string form would share one stored flag.
     */
    private fun getTapTargetPreferenceKey(tapTarget: OnboardingTapTarget): String =
        ONBOARDING_TAP_TARGET_PREFIX + tapTarget

    /**
     * Returns the nullable result of getBoolean unchanged, so callers decide what a missing value
     * means.
     */
    fun isShowTapTarget(tapTarget: OnboardingTapTarget): Boolean? =
        getBoolean(getTapTargetPreferenceKey(tapTarget))

    /**
     * Uses the same key builder as isShowTapTarget, which is what lets a value written here be
     * read back there.
     */
    fun setShowTapTarget(tapTarget: OnboardingTapTarget, show: Boolean) =
        setBoolean(getTapTargetPreferenceKey(tapTarget), show)
}

/**
 * These strings are the keys on disk. Changing a value leaves flags saved under the old string
 * unread, while renaming the Kotlin constant leaves stored data untouched.
 */
internal const val HIDE_ONBOARDING = "hide_onboarding"
internal const val HIDE_LONG_PRESS_INFO_MESSAGE = "hide_long_press_info_message"
internal const val HIDE_CALENDAR_MULTI_SELECT_MESSAGE = "hide_calendar_multi_select_message"
/**
 * Unlike its neighbours, this value has no hide_ prefix, and it is still the key that existing
 * flags were saved under.
 */
internal const val HIDE_SCHEDULE_FROM_CALENDAR_MESSAGE = "schedule_from_calendar_message"
internal const val HIDE_SWIPE_EVENT_MESSAGE = "hide_swipe_event_message"
internal const val HIDE_TRAINING_ITEMS_MESSAGE = "hide_training_items_message"
internal const val HIDE_SMART_SORT_INFO_MESSAGE = "hide_smart_sort_info_message"
internal const val HIDE_CHURCH_INVITATIONS_LIST_MESSAGE = "hide_church_invitations_list_message"
internal const val HIDE_INVITATIONS_TO_CHURCH_MESSAGE = "hide_invitations_to_church_message"
internal const val HIDE_CHURCH_INVITATIONS_HOME_SCREEN_TIP = "hide_church_invitations_home_screen_tip"
internal const val HIDE_LIVE_SYNC_HOME_SCREEN_TIP = "hide_live_sync_home_screen_tip"
internal const val HIDE_LIVE_SYNC_SYNC_SCREEN_TIP = "hide_live_sync_sync_screen_tip"
internal const val HIDE_CALENDAR_SUGGESTION_SHOWCASE = "hide_calendar_suggestion_showcase"
internal const val HIDE_BYU_PATHWAY_REFERRAL_TYPE_TIP = "hide_byu_pathway_referral_type_tip"
internal const val HIDE_BYU_PATHWAY_ADDITIONAL_FRIENDS_TIP = "hide_byu_pathway_additional_friends_tip"
/**
 * This is a prefix only, not a full key: getTapTargetPreferenceKey appends the target to it to
 * form each tap-target key.
 */
internal const val ONBOARDING_TAP_TARGET_PREFIX = "onboarding_tap_target_"
