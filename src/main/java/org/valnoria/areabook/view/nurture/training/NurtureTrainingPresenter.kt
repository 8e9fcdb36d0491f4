/*
 * Keeps the view and router that the fragment passes in. Both fields are lateinit, so setView and
 * setRouter must run before either is read.
 */
package org.valnoria.areabook.view.nurture.training

import javax.inject.Inject

import org.valnoria.areabook.view.BasePresenter

class NurtureTrainingPresenter @Inject constructor() : BasePresenter<NurtureTrainingView>() {

    private lateinit var nurtureTrainingView: NurtureTrainingView
    private lateinit var nurtureTrainingRouter: NurtureTrainingRouter

    override fun setView(view: NurtureTrainingView) {
        this.nurtureTrainingView = view
    }

    fun setRouter(router: NurtureTrainingRouter) {
        this.nurtureTrainingRouter = router
    }

}
