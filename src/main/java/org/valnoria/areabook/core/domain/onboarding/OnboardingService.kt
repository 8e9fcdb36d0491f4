/*
 * Reads and writes the hide flags for onboarding tips stored in OnboardingPreferences, with one
 * master flag that overrides all of them. Each is-getter returns true when the master flag is set
 * or when its own stored flag is exactly true, so an unset (null) flag counts as shown. Setters
 * write the stored flag, and tips that also have a MutableStateFlow push the same value into it,
 * so observers see changes made through this service. Each flow is seeded once, at construction,
 * from its getter. resetOnboardingPreferences clears the per-tip flags through these setters and
 * marks every tap target as shown again.
 */
package org.valnoria.areabook.core.domain.onboarding

import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingService(
    private val onboardingPreferences: OnboardingPreferences,
) {
    /**
     * A null stored value means no choice was ever saved, and it is read as false, so onboarding
     * is shown.
     */
    fun isHideOnboarding(): Boolean =
        onboardingPreferences.isHideOnboarding ?: false

    fun setHideOnboarding(value: Boolean) {
        onboardingPreferences.isHideOnboarding = value
    }

    /**
     * The master flag wins: when isHideOnboarding is true, this returns true even if the tip's own
     * flag is false or null. Otherwise only an own value of true hides the tip.
     */
    fun isHideSmartSortInfoMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideSmartSortInfoMessage == true

    fun setHideSmartSortInfoMessage(value: Boolean) {
        onboardingPreferences.isHideSmartSortInfoMessage = value
    }

    fun isHideLongPressInfoMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideLongPressInfoMessage == true

    fun setHideLongPressInfoMessage(value: Boolean) {
        onboardingPreferences.isHideLongPressInfoMessage = value
    }

    fun isHideTrainingItemsMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideTrainingItemsMessage == true

    fun setHideTrainingItemsMessage(value: Boolean) {
        onboardingPreferences.isHideTrainingItemsMessage = value
    }

    // Event onboarding
    val isHideSwipeEventMessageFlow = MutableStateFlow<Boolean>(isHideSwipeEventMessage())
    fun isHideSwipeEventMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideSwipeEventMessage == true

    fun setHideSwipeEventMessage(value: Boolean) {
        onboardingPreferences.isHideSwipeEventMessage = value
        // The flow is updated only after the preference holds the new value, so collectors are
        // notified once the stored flag has already changed.
        isHideSwipeEventMessageFlow.value = value
    }

    // Calendar onboarding
    val isHideCalendarMultiSelectMessageFlow = MutableStateFlow<Boolean>(isHideCalendarMultiSelectMessage())
    fun isHideCalendarMultiSelectMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideCalendarMultiSelectMessage == true

    fun setHideCalendarMultiSelectMessage(value: Boolean) {
        onboardingPreferences.isHideCalendarMultiSelectMessage = value
        isHideCalendarMultiSelectMessageFlow.value = value
    }

    /**
     * Seeded by calling the getter during construction. Properties initialize in declaration
     * order, and the getter only needs the constructor's onboardingPreferences, which is already
     * set by then.
     */
    val isHideScheduleFromCalendarMessageFlow = MutableStateFlow<Boolean>(isHideScheduleFromCalendarMessage())
    fun isHideScheduleFromCalendarMessage(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideScheduleFromCalendarMessage == true

    fun setHideScheduleFromCalendarMessage(value: Boolean) {
        onboardingPreferences.isHideScheduleFromCalendarMessage = value
        isHideScheduleFromCalendarMessageFlow.value = value
    }

    // BYU Pathway onboarding
    val isHideByuPathwayReferralTypeTipFlow = MutableStateFlow<Boolean>(isHideByuPathwayReferralTypeTip())
    fun isHideByuPathwayReferralTypeTip(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideByuPathwayReferralTypeTip == true

    fun setHideByuPathwayReferralTypeTip(value: Boolean) {
        onboardingPreferences.isHideByuPathwayReferralTypeTip = value
        isHideByuPathwayReferralTypeTipFlow.value = value
    }

    val isHideByuPathwayAdditionalFriendsTipFlow = MutableStateFlow<Boolean>(isHideByuPathwayAdditionalFriendsTip())
    fun isHideByuPathwayAdditionalFriendsTip(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideByuPathwayAdditionalFriendsTip == true

    fun setHideByuPathwayAdditionalFriendsTip(value: Boolean) {
        onboardingPreferences.isHideByuPathwayAdditionalFriendsTip = value
        isHideByuPathwayAdditionalFriendsTipFlow.value = value
    }

    // ChurchInvitations onboarding
    val isHideChurchInvitationsHomeScreenTipFlow = MutableStateFlow<Boolean>(isHideChurchInvitationsHomeScreenTip())
    fun isHideChurchInvitationsHomeScreenTip(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideChurchInvitationsHomeScreenTip == true

    fun setHideChurchInvitationsHomeScreenTip(value: Boolean) {
        onboardingPreferences.isHideChurchInvitationsHomeScreenTip = value
        isHideChurchInvitationsHomeScreenTipFlow.value = value
    }

    /**
     * No flow exists for this flag, so a change is seen only by callers that call this getter
     * again.
     */
    fun isHideInvitationsToChurchOnboarding(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideInvitationsToChurchOnboarding == true

    fun setHideInvitationsToChurchOnboarding(value: Boolean) {
        onboardingPreferences.isHideInvitationsToChurchOnboarding = value
    }

    fun isHideChurchInvitationsListOnboarding(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideChurchInvitationsListOnboarding == true

    fun setHideChurchInvitationsListOnboarding(value: Boolean) {
        onboardingPreferences.isHideChurchInvitationsListOnboarding = value
    }

    // LiveSync onboarding
    val isHideLiveSyncHomeScreenTipFlow = MutableStateFlow<Boolean>(isHideLiveSyncHomeScreenTip())
    fun isHideLiveSyncHomeScreenTip(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideLiveSyncHomeScreenTip == true

    fun setHideLiveSyncHomeScreenTip(value: Boolean) {
        onboardingPreferences.isHideLiveSyncHomeScreenTip = value
        isHideLiveSyncHomeScreenTipFlow.value = value
    }

    val isHideLiveSyncSyncScreenTipFlow = MutableStateFlow<Boolean>(isHideLiveSyncSyncScreenTip())
    fun isHideLiveSyncSyncScreenTip(): Boolean =
        isHideOnboarding() || onboardingPreferences.isHideLiveSyncSyncScreenTip == true

    fun setHideLiveSyncSyncScreenTip(value: Boolean) {
        onboardingPreferences.isHideLiveSyncSyncScreenTip = value
        isHideLiveSyncSyncScreenTipFlow.value = value
    }

    // Calendar suggestion training: set once the user finishes or closes it.
    fun setHideCalendarSuggestionShowcase(value: Boolean) {
        onboardingPreferences.isHideCalendarSuggestionShowcase = value
    }

    /**
     * Each per-tip flag is set to false through its setter, which also resets the matching flow to
     * false where one exists. The master flag is left unchanged, so if it is true, every getter
     * still returns true after this call.
     */
    fun resetOnboardingPreferences() {
        setHideSmartSortInfoMessage(false)
        setHideLongPressInfoMessage(false)
        setHideTrainingItemsMessage(false)
        setHideSwipeEventMessage(false)
        setHideCalendarMultiSelectMessage(false)
        setHideScheduleFromCalendarMessage(false)
        setHideByuPathwayReferralTypeTip(false)
        setHideByuPathwayAdditionalFriendsTip(false)
        setHideChurchInvitationsHomeScreenTip(false)
        setHideInvitationsToChurchOnboarding(false)
        setHideChurchInvitationsListOnboarding(false)
        setHideLiveSyncHomeScreenTip(false)
        setHideLiveSyncSyncScreenTip(false)

        // Every entry, currently only MAP_SMART_SORT_ICON, is marked to show again, so new enum
        // entries are covered without editing this loop.
        OnboardingTapTarget.entries.forEach { onboardingTapTarget ->
            onboardingPreferences.setShowTapTarget(onboardingTapTarget, true)
        }
    }
}
