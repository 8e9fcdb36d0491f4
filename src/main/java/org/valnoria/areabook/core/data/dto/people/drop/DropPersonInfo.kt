/*
 * Holds the values from a form about dropping a person. The caller must supply the person and drop
 * ids, the status and the household flag. The note, reminder, do-not-contact and report fields
 * default to false or null.
 */
package org.valnoria.areabook.core.data.dto.people.drop

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.people.PersonStatus

class DropPersonInfo(

        val personId: String,
        val dropId: String?,
        val personStatus: PersonStatus,

        val note: String? = null,

        val isReminderSwitchChecked: Boolean = false,
        val reminderNotificationType: ReminderNotificationType? = null,
        val reminderDate: LocalDate? = null,

        val isIncludeHouseholdSwitchChecked: Boolean,

        val isDoNotContactSwitchChecked: Boolean = false,

        val showOnCovenantPathProgressReport: Boolean? = null,
)
