/*
 * Holds the choices made when dropping a person: status, reminder date and kind, note, and three
 * switch states.
 */
package org.valnoria.areabook.data.dto.people.drop

import java.time.LocalDate
import org.valnoria.areabook.data.dto.people.PersonStatus

class DropPersonInfo(val personId: String, val dropId: String?) {

    var personStatus: PersonStatus? = null
    var reminderDate: LocalDate? = null
    var reminderNotificationType: ReminderNotificationType? = null
    var note: String? = null
    var isReminderSwitchChecked = false
    var isDoNotContactSwitchChecked = false
    /**
     * This is the only switch that starts on; the other two start off.
     */
    var isIncludeHouseholdSwitchChecked = true
}
