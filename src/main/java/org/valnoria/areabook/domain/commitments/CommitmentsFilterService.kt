/*
 * Wraps CommitmentsFilterPreferences so that callers see plain Booleans, treating a flag that was
 * never stored as checked. It also offers whole-filter operations: checking whether all four flags
 * are on, turning all on, or turning all off.
 */
package org.valnoria.areabook.domain.commitments

import javax.inject.Inject

class CommitmentsFilterService @Inject constructor(
    private val commitmentsFilterPreferences: CommitmentsFilterPreferences
) {

    /**
     * A null stored value becomes true, so on first use every filter reads as checked.
     */
    fun isNotInvitedChecked(): Boolean {
        return commitmentsFilterPreferences.isNotInvitedChecked ?: true
    }

    fun setNotInvitedChecked(checked: Boolean) {
        commitmentsFilterPreferences.isNotInvitedChecked = checked
    }

    fun isNotKeepingChecked(): Boolean {
        return commitmentsFilterPreferences.isNotKeepingChecked ?: true
    }

    fun setNotKeepingChecked(checked: Boolean) {
        commitmentsFilterPreferences.isNotKeepingChecked = checked
    }

    fun isInvitedChecked(): Boolean {
        return commitmentsFilterPreferences.isInvitedChecked ?: true
    }

    fun setInvitedChecked(checked: Boolean) {
        commitmentsFilterPreferences.isInvitedChecked = checked
    }

    fun isKeepingChecked(): Boolean {
        return commitmentsFilterPreferences.isKeepingChecked ?: true
    }

    fun setKeepingChecked(checked: Boolean) {
        commitmentsFilterPreferences.isKeepingChecked = checked
    }

    /**
     * This is true when all four getters return true, which includes flags that were never stored,
     * because those default to true.
     */
    fun isFilterDefault(): Boolean {
        return isNotInvitedChecked() && isNotKeepingChecked() && isInvitedChecked() && isKeepingChecked()
    }

    fun resetToDefaults() {
        setNotInvitedChecked(true)
        setNotKeepingChecked(true)
        setInvitedChecked(true)
        setKeepingChecked(true)
    }

    /**
     * This writes explicit false values rather than clearing the flags, so the getters stop
     * falling back to true afterwards.
     */
    fun setAllToFalse() {
        setNotInvitedChecked(false)
        setNotKeepingChecked(false)
        setInvitedChecked(false)
        setKeepingChecked(false)
    }

}
