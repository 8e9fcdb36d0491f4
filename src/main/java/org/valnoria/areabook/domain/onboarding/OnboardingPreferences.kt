/*
 * Stores onboarding flags in shared preferences through BasePreferences: a master hide-onboarding
 * flag, one boolean per dismissible message, and one boolean per OnboardingTapTarget under a key
 * built from the enum constant. Each getter and its setter use the same key, so together they read
 * and write one stored value.
 */
package org.valnoria.areabook.domain.onboarding

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * These strings are the stored keys, so changing one stops the getter from finding values saved
 * under the old string.
 */
private const val HIDE_ONBOARDING = "hide_onboarding"
private const val HIDE_TRAINING_ITEMS_MESSAGE = "hide_training_items_message"
private const val HIDE_SMART_SORT_INFO_MESSAGE = "hide_smart_sort_info_message"
private const val HIDE_LONG_PRESS_INFO_MESSAGE = "hide_long_press_info_message"
private const val HIDE_SHARE_GOSPEL_LIBRARY_CONTENT_MESSAGE = "hide_share_gospel_library_content_message"

private const val ONBOARDING_TAP_TARGET_PREFIX = "onboarding_tap_target_"

class OnboardingPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<OnboardingPreferences>(sharedPreferences, encryptUtil) {

    //region Hide onboarding preferences
    fun isHideOnboarding() =
        getBoolean(HIDE_ONBOARDING)
    /**
     * The message setters take a nullable Boolean and pass it unchanged to setBoolean, so how null
     * is stored is up to BasePreferences.
     */
    fun setHideOnboarding(value: Boolean?) =
        setBoolean(HIDE_ONBOARDING, value)

    fun isHideTrainingItemsMessage() =
        getBoolean(HIDE_TRAINING_ITEMS_MESSAGE)
    fun setHideTrainingItemsMessage(value: Boolean?) =
        setBoolean(HIDE_TRAINING_ITEMS_MESSAGE, value)

    fun isHideSmartSortInfoMessage() =
        getBoolean(HIDE_SMART_SORT_INFO_MESSAGE)
    fun setHideSmartSortInfoMessage(value: Boolean?) =
        setBoolean(HIDE_SMART_SORT_INFO_MESSAGE, value)

    fun isHideLongPressInfoMessage() =
        getBoolean(HIDE_LONG_PRESS_INFO_MESSAGE)
    fun setHideLongPressInfoMessage(value: Boolean?) =
        setBoolean(HIDE_LONG_PRESS_INFO_MESSAGE, value)

    fun isHideShareGospelLibraryContentMessage() =
        getBoolean(HIDE_SHARE_GOSPEL_LIBRARY_CONTENT_MESSAGE)
    fun setHideShareGospelLibraryContentMessage(value: Boolean?) =
        setBoolean(HIDE_SHARE_GOSPEL_LIBRARY_CONTENT_MESSAGE, value)
    //endregion

    //region Onboarding tap target preferences
    fun isShowTapTarget(tapTarget: OnboardingTapTarget) =
        getBoolean(getTapTargetPreferenceKey(tapTarget))
    /**
     * Unlike the message setters, this takes a non-null value.
     */
    fun setShowTapTarget(tapTarget: OnboardingTapTarget, show: Boolean) =
        setBoolean(getTapTargetPreferenceKey(tapTarget), show)
    /**
     * Uses the enum constant's name, so MAP_SMART_SORT_ICON gives
     * onboarding_tap_target_MAP_SMART_SORT_ICON; renaming a constant leaves its saved flag under
     * the old key.
     */
    private fun getTapTargetPreferenceKey(tapTarget: OnboardingTapTarget) = "$ONBOARDING_TAP_TARGET_PREFIX$tapTarget"
    //endregion
}
