/*
 * Keeps the view and router handed over by the fragment. Both stay null until setView and
 * setRouter are called, and this class itself never reads them.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training

import javax.inject.Inject

import org.valnoria.areabook.view.BasePresenter

class ProgressRecordTrainingPresenter @Inject constructor(
): BasePresenter<ProgressRecordTrainingView>() {

    private var progressRecordTrainingView: ProgressRecordTrainingView? = null
    private var progressRecordTrainingRouter: ProgressRecordTrainingRouter? = null

    override fun setView(view: ProgressRecordTrainingView) {
        this.progressRecordTrainingView = view
    }

    fun setRouter(router: ProgressRecordTrainingRouter) {
        this.progressRecordTrainingRouter = router
    }
}
