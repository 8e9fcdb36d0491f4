/*
 * Presenter for the training screen that stores the view and router the fragment hands it; both
 * are lateinit and stay unset until setView and setRouter run.
 */
package org.valnoria.areabook.view.keyindicators.training

import javax.inject.Inject

import org.valnoria.areabook.view.BasePresenter

class KeyIndicatorGoalsTrainingPresenter @Inject constructor() : BasePresenter<KeyIndicatorGoalsTrainingView>() {

    private lateinit var keyIndicatorGoalsTrainingView: KeyIndicatorGoalsTrainingView
    private lateinit var keyIndicatorGoalsTrainingRouter: KeyIndicatorGoalsTrainingRouter

    override fun setView(view: KeyIndicatorGoalsTrainingView) {
        keyIndicatorGoalsTrainingView = view
    }

    fun setRouter(router: KeyIndicatorGoalsTrainingRouter) {
        keyIndicatorGoalsTrainingRouter = router
    }

}
