package org.valnoria.areabook.view.basebottomsheetdialog

import androidx.viewbinding.ViewBinding

/**
 * A bottom sheet whose presenter has its own type P, for a view of type V.
 */
abstract class PresentedBottomSheetDialogFragment<VB : ViewBinding, V, P : BaseBottomSheetDialogPresenter<V>> :
    BaseViewBindingBottomSheetDialogFragment<VB>() {

    abstract override val presenter: P
}
