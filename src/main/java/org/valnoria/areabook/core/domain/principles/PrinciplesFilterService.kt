/*
 * Turns the nullable filter flags into plain booleans that default to checked, and writes each
 * flag through PrinciplesFilterPreferences. setFilter, setAllToFalse and resetToDefaults are built
 * from the three single-flag setters.
 */
package org.valnoria.areabook.core.domain.principles

import org.valnoria.areabook.core.data.dto.event.TaughtLevel

class PrinciplesFilterService(private val principlesFilterPreferences: PrinciplesFilterPreferences) {

    /**
     * Only sets the matching flag to true and leaves the other two as they are. A null level
     * counts as not taught.
     */
    fun setFilter(taughtLevel: TaughtLevel?) {
        when (taughtLevel) {
            null -> {
                setNotTaughtChecked(true)
            }
            TaughtLevel.TAUGHT -> {
                setTaughtChecked(true)
            }
            TaughtLevel.REVISIT -> {
                setRevisitChecked(true)
            }
        }
    }

    fun setAllToFalse() {
        setTaughtChecked(false)
        setRevisitChecked(false)
        setNotTaughtChecked(false)
    }

    fun resetToDefaults() {
        setTaughtChecked(true)
        setRevisitChecked(true)
        setNotTaughtChecked(true)
    }

    /**
     * A flag that was never written counts as checked.
     */
    fun isTaughtChecked() = principlesFilterPreferences.isTaughtChecked ?: true
    fun isRevisitChecked() = principlesFilterPreferences.isRevisitChecked ?: true
    fun isNotTaughtChecked() = principlesFilterPreferences.isNotTaughtChecked ?: true

    /**
     * True when all three are checked, which includes the case where none has been stored.
     */
    fun isFilterDefault() = isTaughtChecked() && isRevisitChecked() && isNotTaughtChecked()

    fun setTaughtChecked(checked: Boolean) {
        principlesFilterPreferences.isTaughtChecked = checked
    }

    fun setRevisitChecked(checked: Boolean) {
        principlesFilterPreferences.isRevisitChecked = checked
    }

    fun setNotTaughtChecked(checked: Boolean) {
        principlesFilterPreferences.isNotTaughtChecked = checked
    }

}
