/*
 * Keeps the view and router that the training fragment hands in. Both are null until set, and each
 * setter overwrites the previous reference.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training

import javax.inject.Inject
import org.valnoria.areabook.view.BasePresenter

class Uncontacted24HourTrainingPresenter @Inject constructor() :
    BasePresenter<Uncontacted24HourTrainingView>() {
    private var uncontacted24HourTrainingView: Uncontacted24HourTrainingView? = null
    private var router: Uncontacted24HourTrainingRouter? = null

    public override fun setView(view: Uncontacted24HourTrainingView) {
        uncontacted24HourTrainingView = view
    }

    fun setRouter(router: Uncontacted24HourTrainingRouter) {
        this.router = router
    }
}
