/*
 * Presenter that Hilt creates through its empty injected constructor. It keeps the view and router
 * the fragment supplies, and both stay null until their setters run.
 */
package org.valnoria.areabook.view.communicationselection.training

import javax.inject.Inject

import org.valnoria.areabook.view.BasePresenter

class IndividualTextTrainingPresenter @Inject constructor(): BasePresenter<IndividualTextTrainingView>() {
    private var individualTextTrainingRouter: IndividualTextTrainingRouter? = null
    private var individualTextTrainingView: IndividualTextTrainingView? = null

    override fun setView(view: IndividualTextTrainingView) {
        this.individualTextTrainingView = view
    }

    fun setRouter(router: IndividualTextTrainingRouter) {
        this.individualTextTrainingRouter = router
    }
}
