/*
 * Handles the two goal-type choices. Each one posts a GoalTypeChosenAnalyticEvent and then asks
 * the router to open add-goal with that type.
 */
package org.valnoria.areabook.view.goal.typechooser

import javax.inject.Inject
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.domain.analytics.goal.GoalTypeChosenAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BasePresenter

class GoalTypeChooserPresenter @Inject constructor(): BasePresenter<GoalTypeChooserView>() {

    private var goalTypeChooserView: GoalTypeChooserView? = null
    /**
     * Must be set through setRouter before any click handler runs, or the lateinit access throws.
     */
    private lateinit var goalTypeChooserRouter: GoalTypeChooserRouter

    override fun setView(view: GoalTypeChooserView) {
        goalTypeChooserView = view
    }

    fun setRouter(router: GoalTypeChooserRouter) {
        goalTypeChooserRouter = router
    }

    /**
     * The event is posted before navigation, so it is sent even though the router then finishes
     * the activity.
     */
    fun onPeopleTypeClicked() {
        Analytics.postEvent(GoalTypeChosenAnalyticEvent(GoalType.People))
        goalTypeChooserRouter.moveToAddGoal(GoalType.People)
    }

    fun onFindingTypeClicked() {
        Analytics.postEvent(GoalTypeChosenAnalyticEvent(GoalType.Finding))
        goalTypeChooserRouter.moveToAddGoal(GoalType.Finding)
    }
}
