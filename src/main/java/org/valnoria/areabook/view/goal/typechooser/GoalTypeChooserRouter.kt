/*
 * Lets the presenter reach its host for the optional person id and for navigation.
 */
package org.valnoria.areabook.view.goal.typechooser

import org.valnoria.areabook.data.dto.goal.GoalType

interface GoalTypeChooserRouter {

    fun getPersonId(): String?

    fun moveToAddGoal(goalType: GoalType)
}
