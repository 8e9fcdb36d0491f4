/*
 * Presenter for the quick type dialog; it only stores the view that the dialog passes in
 * onViewCreated.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype

import javax.inject.Inject
import org.valnoria.areabook.view.basedialog.BaseDialogPresenter

class QuickTypeDialogPresenter @Inject constructor() : BaseDialogPresenter<QuickTypeDialogView>() {

    /**
     * Reading this before setView throws.
     */
    private lateinit var quickTypeDialogView: QuickTypeDialogView

    override fun setView(view: QuickTypeDialogView) {
        quickTypeDialogView = view
    }
}
