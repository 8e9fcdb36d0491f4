/*
 * Bundles one goal with its people and plans for a list row, plus mutable expanded state.
 */
package org.valnoria.areabook.view.goal.list

import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Person

class GoalItem(
    val goal: Goal,
    val people: List<Person>,
    val goalPlans: List<GoalPlan>,
    var isExpanded: Boolean = false
)
