/*
 * Common parent type for the presenters of dialog fragments.
 */
package org.valnoria.areabook.view.basedialog

import org.valnoria.areabook.view.BasePresenter

abstract class BaseDialogPresenter<V> : BasePresenter<V>() {
}
