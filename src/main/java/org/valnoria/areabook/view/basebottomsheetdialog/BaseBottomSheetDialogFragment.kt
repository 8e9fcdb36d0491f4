/*
 * Base for bottom sheet dialogs that keep state in both the fragment and a presenter. StateSaver
 * restores the fragment's fields in onCreate, the presenter restores in onViewCreated, and both
 * write to the same bundle on save. The presenter is terminated on destroy, and errors go to the
 * hosting BaseActivity.
 */
package org.valnoria.areabook.view.basebottomsheetdialog

import android.os.Bundle
import android.view.View
import com.evernote.android.state.StateSaver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.util.getBottomSheetPeekHeight

@AndroidEntryPoint
abstract class BaseBottomSheetDialogFragment : Hilt_BaseBottomSheetDialogFragment(), BaseErrorView {

    protected abstract val presenter: BaseBottomSheetDialogPresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Presenter restore runs only on recreation; a first launch has a null bundle and skips
        // it.
        savedInstanceState?.let { presenter.restoreInstanceState(it) }
    }

    override fun onStart() {
        super.onStart()

        setPeekHeight()
    }

    private fun setPeekHeight() {
        // Without a BaseActivity host the default peek height is kept.
        val activity = activity as? BaseActivity ?: return
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = activity.getBottomSheetPeekHeight(50F)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
        presenter.saveInstanceState(outState)
    }

    override fun onDestroy() {
        presenter.terminate()

        super.onDestroy()
    }

    /**
     * Unlike setPeekHeight, these forwards cast without a check, so a host that is not a
     * BaseActivity throws.
     */
    override fun showLoadingError() {
        (activity as BaseActivity).showLoadingError()
    }

    override fun showSaveError() {
        (activity as BaseActivity).showSaveError()
    }

    override fun showCompleteActionError() {
        (activity as BaseActivity).showCompleteActionError()
    }

    override fun showUnableToOpenAppError() {
        (activity as BaseActivity).showUnableToOpenAppError()
    }
}
