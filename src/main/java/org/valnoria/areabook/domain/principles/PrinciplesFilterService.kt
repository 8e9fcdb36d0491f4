/*
 * Exposes the principle filter flags as non-null booleans over PrinciplesFilterPreferences. A flag
 * with no stored value reads as true, so the default filter shows taught, revisit and not-taught
 * principles alike.
 */
package org.valnoria.areabook.domain.principles

import javax.inject.Inject

class PrinciplesFilterService @Inject constructor(
    private val principlesFilterPreferences: PrinciplesFilterPreferences,
) {

    /**
     * True only when all three flags read true, including when none have been stored.
     */
    fun isFilterDefault(): Boolean =
        isTaughtChecked && isRevisitChecked && isNotTaughtChecked

    fun resetToDefaults() {
        isTaughtChecked = true
        isRevisitChecked = true
        isNotTaughtChecked = true
    }

    fun setAllToFalse() {
        isTaughtChecked = false
        isRevisitChecked = false
        isNotTaughtChecked = false
    }

    /**
     * The elvis fallback makes an unset flag count as checked.
     */
    var isTaughtChecked: Boolean
        get() = principlesFilterPreferences.isTaughtChecked ?: true
        set(value) {
            principlesFilterPreferences.isTaughtChecked = value
        }

    var isRevisitChecked: Boolean
        get() = principlesFilterPreferences.isRevisitChecked ?: true
        set(value) {
            principlesFilterPreferences.isRevisitChecked = value
        }

    var isNotTaughtChecked: Boolean
        get() = principlesFilterPreferences.isNotTaughtChecked ?: true
        set(value) {
            principlesFilterPreferences.isNotTaughtChecked = value
        }
}
