package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import android.view.View
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled

class ConvertDataEntrySignatureButtonClickListener(
    private val view: View,
    private val fragment: ConvertDataEntryFragment
) : View.OnClickListener {

    /**
     * Clicks are disabled before the presenter runs, so repeat taps do nothing until clicks are
     * enabled again.
     */
    override fun onClick(v: View?) {
        if (view.isClickDisabled)
            return

        view.isClickDisabled = true
        fragment.presenter.onSignatureButtonClicked()
    }
}
