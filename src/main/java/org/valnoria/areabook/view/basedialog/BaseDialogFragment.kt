/*
 * Base for centered dialogs with the same state split as the bottom sheet base: StateSaver
 * restores fragment fields in onCreate, the presenter restores in onViewCreated, and both save
 * into one bundle. It removes the dialog title bar, offers a screen-relative sizing helper,
 * terminates the presenter on destroy and forwards errors to the hosting BaseActivity.
 */
package org.valnoria.areabook.view.basedialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.evernote.android.state.StateSaver
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.areabook.view.BaseActivity
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.util.isPhonePortrait

@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment(), BaseErrorView {

    protected abstract val presenter: BaseDialogPresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let { presenter.restoreInstanceState(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         return super.onCreateDialog(savedInstanceState).apply {
             // hides the title bar of the dialog
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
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
     * Sizes the window as a share of the screen. A phone in portrait gets 95% width and 85%
     * height, because the later if overrides the when; otherwise width is 80% and height is 75% in
     * landscape or 55% in portrait. Example: a 2560x1600 landscape screen that is not a phone in
     * portrait gives 2048x1200. Does nothing before the dialog exists.
     */
    protected fun startWithAlmostFullScreen() {

        dialog?.let { dialog ->

            val sWidth = resources.displayMetrics.widthPixels
            val sHeight = resources.displayMetrics.heightPixels

            var maxDialogWidthPercent = 80F
            var maxDialogHeightPercent = when {
                requireContext().isPhonePortrait -> 95F
                sWidth > sHeight -> 75F
                else -> 55F
            }

            if (requireContext().isPhonePortrait) {
                maxDialogWidthPercent = 95F
                maxDialogHeightPercent = 85F
            }

            val dialogWidth: Int = (sWidth * maxDialogWidthPercent / 100).toInt()
            val dialogHeight: Int = (sHeight * maxDialogHeightPercent / 100).toInt()

            // setLayout takes pixels; a missing window leaves the size unchanged.
            dialog.window?.setLayout(dialogWidth, dialogHeight)
        }
    }

    /**
     * Throws unless the host activity is a BaseActivity.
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
