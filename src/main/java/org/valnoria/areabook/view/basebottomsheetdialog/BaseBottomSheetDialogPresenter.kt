package org.valnoria.areabook.view.basebottomsheetdialog

import org.valnoria.areabook.view.BasePresenter

// Common parent for all bottom sheet presenters
abstract class BaseBottomSheetDialogPresenter<V> : BasePresenter<V>() {
}
