/*
 * Adds non-null defaults and bulk operations to the stored commitment filter flags. Each property
 * reads its CommitmentsFilterPreferences counterpart and substitutes true when nothing is stored,
 * so a fresh install starts with all five checked. Writes go straight through to preferences and
 * nothing is cached here. Calling setAllToFalse and then setFilter leaves exactly one status
 * checked.
 */
package org.valnoria.areabook.core.domain.commitments

import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus

class CommitmentsFilterService(
    private val commitmentsFilterPreferences: CommitmentsFilterPreferences,
) {
    /**
     * Unset flags read as true, so a filter that was never touched also counts as default: five
     * stored nulls give true, while a single stored false gives false.
     */
    val isFilterDefault : Boolean
        get() = isNotInvitedChecked &&
                isNotKeepingChecked &&
                isInvitedChecked &&
                isKeepingChecked &&
                isNoFollowupNeededChecked

    var isInvitedChecked: Boolean
        get() {
            return commitmentsFilterPreferences.isInvitedChecked ?: true
        }
        set(checked) {
            commitmentsFilterPreferences.isInvitedChecked = checked
        }

    var isKeepingChecked: Boolean
        get() {
            return commitmentsFilterPreferences.isKeepingChecked ?: true
        }
        set(checked) {
            commitmentsFilterPreferences.isKeepingChecked = checked
        }

    var isNoFollowupNeededChecked: Boolean
        get() {
            return commitmentsFilterPreferences.isNoFollowupNeededChecked ?: true
        }
        set(checked) {
            commitmentsFilterPreferences.isNoFollowupNeededChecked = checked
        }

    var isNotInvitedChecked: Boolean
        get() {
            return commitmentsFilterPreferences.isNotInvitedChecked ?: true
        }
        set(checked) {
            commitmentsFilterPreferences.isNotInvitedChecked = checked
        }

    var isNotKeepingChecked: Boolean
        get() {
            return commitmentsFilterPreferences.isNotKeepingChecked ?: true
        }
        set(checked) {
            commitmentsFilterPreferences.isNotKeepingChecked = checked
        }

    /**
     * Stores explicit true values rather than clearing the keys, which reads the same under the
     * null-to-true rule in the getters and makes isFilterDefault true.
     */
    fun resetToDefaults() {
        isNotInvitedChecked = true
        isNotKeepingChecked = true
        isInvitedChecked = true
        isKeepingChecked = true
        isNoFollowupNeededChecked = true
    }

    /**
     * Stores explicit false values, so none of the getter defaults apply afterwards.
     */
    fun setAllToFalse() {
        isNotInvitedChecked = false
        isNotKeepingChecked = false
        isInvitedChecked = false
        isKeepingChecked = false
        isNoFollowupNeededChecked = false
    }

    /**
     * Only ever sets one flag to true and leaves the others as they are, so it adds the status to
     * the current selection.
     */
    fun setFilter(commitmentStatus: CommitmentStatus) {
        when (commitmentStatus) {
            CommitmentStatus.NOT_INVITED -> isNotInvitedChecked = true
            CommitmentStatus.INVITED -> isInvitedChecked = true
            CommitmentStatus.KEEPING -> isKeepingChecked = true
            CommitmentStatus.NOT_KEEPING -> isNotKeepingChecked = true
            CommitmentStatus.NO_FOLLOW_UP_NEEDED -> isNoFollowupNeededChecked = true
        }
    }
}
