/*
 * Stores the view and router passed in by the fragment. Both are lateinit, so reading either
 * before setView and setRouter throws.
 */
package org.valnoria.areabook.view.people.mergepending

import javax.inject.Inject
import org.valnoria.areabook.view.BasePresenter

class MergePendingPresenter @Inject constructor(): BasePresenter<MergePendingView>() {

    private lateinit var mergePendingView: MergePendingView
    private lateinit var mergePendingRouter: MergePendingRouter


    override fun setView(view: MergePendingView) {
        mergePendingView = view
    }

    fun setRouter(router: MergePendingRouter) {
        mergePendingRouter = router
    }

}
