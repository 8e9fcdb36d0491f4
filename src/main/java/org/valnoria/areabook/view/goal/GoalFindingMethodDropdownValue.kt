/*
 * Pairs an optional finding method with the label a dropdown shows through toString, so an entry
 * can have a label but no method.
 */
package org.valnoria.areabook.view.goal

import java.io.Serializable

import org.valnoria.areabook.data.dto.goal.GoalFindingMethod

class GoalFindingMethodDropdownValue(
    val goalFindingMethod: GoalFindingMethod?,
    private val findingMethodName: String
) : Serializable {

    override fun toString(): String {
        return findingMethodName
    }

}
