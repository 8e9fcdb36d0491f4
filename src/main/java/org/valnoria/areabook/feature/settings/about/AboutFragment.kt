/*
 * Shows the about screen inside a Compose view wrapped in the app theme, pointing it at the
 * licenses.html page; context wrapping and injection are handled by the Hilt_AboutFragment base
 * class before this view is created.
 */
package org.valnoria.areabook.feature.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.mobile.about.ux.about.AboutScreen

class AboutFragment : Hilt_AboutFragment() {

    companion object {
        fun newInstance() = AboutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    // Back finishes the whole host activity rather than popping this fragment, and
                    // the screen draws no app bar of its own.
                    AboutScreen(
                        "licenses.html",
                        false,
                        onBack = { activity?.finish() },
                        showAppBar = false
                    )
                }
            }
        }
    }

}
