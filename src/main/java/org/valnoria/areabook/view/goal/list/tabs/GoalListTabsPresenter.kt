/*
 * Presenter for the goal list tabs screen; it has no dependencies and only keeps the view passed
 * to setView.
 */
package org.valnoria.areabook.view.goal.list.tabs

import javax.inject.Inject
import org.valnoria.areabook.view.BasePresenter

class GoalListTabsPresenter @Inject constructor(

): BasePresenter<GoalListTabsView>() {

    private var goalListTabsView: GoalListTabsView? = null

    override fun setView(view: GoalListTabsView) {
        this.goalListTabsView = view
    }
}
