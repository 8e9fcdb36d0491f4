@file:JvmName("OnboardingPreferencesKt")

package org.valnoria.areabook.core.domain.onboarding

/**
 * These strings are saved keys. Changing one makes its earlier stored value unreachable, so
 * existing users would see that message again.
 */
internal const val HIDE_ONBOARDING = "hide_onboarding"
internal const val HIDE_LONG_PRESS_INFO_MESSAGE = "hide_long_press_info_message"
internal const val HIDE_CALENDAR_MULTI_SELECT_MESSAGE = "hide_calendar_multi_select_message"
/**
 * This key has no "hide_" prefix. Leave it as is so stored values still match.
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
internal const val ONBOARDING_TAP_TARGET_PREFIX = "onboarding_tap_target_"
