/*
 * Binds the detail view to the training type the router supplies, once per resume, with no service
 * involved. Both collaborators are lateinit, so setView and setRouter must come before
 * onViewResumed.
 */
package org.valnoria.areabook.view.baptismformtraining.detail

import javax.inject.Inject

import org.valnoria.areabook.view.BasePresenter

class BaptismFormTrainingDetailPresenter @Inject constructor() :
    BasePresenter<BaptismFormTrainingDetailView>() {
    private lateinit var baptismFormTrainingDetailRouter: BaptismFormTrainingDetailRouter
    private lateinit var baptismFormTrainingDetailView: BaptismFormTrainingDetailView

    fun onViewResumed() {
        // The type is read fresh from the router on each call, not cached.
        baptismFormTrainingDetailView.bindBaptismFormTrainingDetail(baptismFormTrainingDetailRouter.getBaptismFormTrainingType())
    }

    override fun setView(view: BaptismFormTrainingDetailView) {
        this.baptismFormTrainingDetailView = view
    }

    fun setRouter(router: BaptismFormTrainingDetailRouter) {
        this.baptismFormTrainingDetailRouter = router
    }
}
