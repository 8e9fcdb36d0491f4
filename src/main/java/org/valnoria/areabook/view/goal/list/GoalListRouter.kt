/*
 * Navigation the goal list needs from its host activity, plus an optional person id.
 */
package org.valnoria.areabook.view.goal.list

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface GoalListRouter {
    val personId: String?

    fun moveToGoal(goalId: String)
    fun moveToTeachingRecord(personFullNameAndStatusContainer: PersonFullNameAndStatusContainer)
}
