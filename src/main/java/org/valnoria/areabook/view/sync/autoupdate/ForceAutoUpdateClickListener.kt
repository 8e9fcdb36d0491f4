/*
 * Click listener that forwards every click to the fragment presenter's force-auto-update handler,
 * ignoring which view was clicked.
 */
package org.valnoria.areabook.view.sync.autoupdate

import android.view.View

internal class ForceAutoUpdateClickListener(private val fragment: AutoUpdateFragment): View.OnClickListener {

    override fun onClick(view: View) {
        fragment.autoUpdatePresenter.onForceAutoUpdateClicked()
    }
}
