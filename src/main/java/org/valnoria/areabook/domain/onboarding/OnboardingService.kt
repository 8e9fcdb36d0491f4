/*
 * Adds defaults and a master switch on top of OnboardingPreferences. While the hide-onboarding
 * flag is true, every message getter reports hidden and every tap target reports not shown,
 * whatever its own flag holds. Setters pass values straight through, and a reset re-enables the
 * messages and tap targets.
 */
package org.valnoria.areabook.domain.onboarding

import javax.inject.Inject

class OnboardingService @Inject constructor(
    private val onboardingPreferences: OnboardingPreferences
) {

    //region Hide onboarding preferences
    fun isHideOnboarding() =
        onboardingPreferences.isHideOnboarding() ?: false
    fun setHideOnboarding(value: Boolean) =
        onboardingPreferences.setHideOnboarding(value)

    /**
     * A null or false flag counts as not hidden: hide-onboarding false with a null flag gives
     * false, while hide-onboarding true gives true whatever the flag holds.
     */
    fun isHideTrainingItemsMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideTrainingItemsMessage() == true
    fun setHideTrainingItemsMessage(value: Boolean) =
        onboardingPreferences.setHideTrainingItemsMessage(value)

    fun isHideSmartSortInfoMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideSmartSortInfoMessage() == true
    fun setHideSmartSortInfoMessage(value: Boolean) =
        onboardingPreferences.setHideSmartSortInfoMessage(value)

    fun isHideLongPressInfoMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideLongPressInfoMessage() == true
    fun setHideLongPressInfoMessage(value: Boolean) =
        onboardingPreferences.setHideLongPressInfoMessage(value)

    fun isHideShareGospelLibraryContentMessage(): Boolean =
        isHideOnboarding()
                || onboardingPreferences.isHideShareGospelLibraryContentMessage() == true
    fun setHideShareGospelLibraryContentMessage(value: Boolean) =
        onboardingPreferences.setHideShareGospelLibraryContentMessage(value)
    //endregion

    //region Onboarding tap target preferences
    fun isShowTapTarget(tapTarget: OnboardingTapTarget): Boolean =
        if (isHideOnboarding()) false else onboardingPreferences.isShowTapTarget(tapTarget) ?: true
    /**
     * Storing false makes isShowTapTarget return false until a reset stores true; a target never
     * set counts as shown.
     */
    fun stopShowingTapTarget(tapTarget: OnboardingTapTarget) =
        onboardingPreferences.setShowTapTarget(tapTarget, false)
    //endregion

    fun resetOnboardingPreferences() {
        // The hide-onboarding flag is left as it is, so if it is set, every getter still reports
        // hidden after this reset.
        setHideSmartSortInfoMessage(false)
        setHideLongPressInfoMessage(false)
        setHideShareGospelLibraryContentMessage(false)
        setHideTrainingItemsMessage(false)
        // Iterating values() also resets constants added to the enum later.
        OnboardingTapTarget.values().forEach { onboardingPreferences.setShowTapTarget(it, true) }
    }
}
