/*
 * Holds one plan step of a goal, keyed by goalId, with a name, description, due and completed
 * dates and an optional reminder offset.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class GoalPlan: org.valnoria.areabook.data.entities.BaseSyncEntity() {

    @Expose
    var goalId: String = ""

    @Expose
    var name: String = ""

    @Expose
    var description: String? = null

    @Expose
    var dueDate: Long? = null

    @Expose
    var completedDate: Long? = null

    @Expose
    var modBy: String? = null

    @Expose
    var reminderMinutes: Long? = null

    private var reminderTime: Long? = null

    fun setReminderTime(reminderTime: Long?) {
        this.reminderTime = reminderTime
    }

    /**
     * Subtracts reminderMinutes, converted to milliseconds, from the due date, or returns null if
     * either is missing; for example 10 minutes before a due date of 600,000 gives 0.
     */
    fun getReminderTime(): Long? {
        return if (dueDate == null || reminderMinutes == null || dueDate == null) null
                else dueDate!! - reminderMinutes!! * 60 * 1000
    }
}
