/*
 * Shows one announcement in a WebView. Once the view exists it asks the injected presenter to
 * load, after onSetViewAndRouterOnPresenter has given the presenter this fragment as view and the
 * host activity as router. The presenter then calls back either bindAnnouncement or
 * showAnnouncementError. bindAnnouncement sets the host toolbar title and wraps the note in an
 * HTML page whose text, link and background colours come from the app's colour resources.
 */
package org.valnoria.areabook.view.help.announcements.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.databinding.FragmentAnnouncementBinding
import org.valnoria.areabook.view.drawer.DrawerActivity
import org.valnoria.areabook.view.util.toColorInt

@AndroidEntryPoint
class AnnouncementFragment : Hilt_AnnouncementFragment(), AnnouncementView {

    @Inject
    lateinit var announcementPresenter: AnnouncementPresenter

    override val presenter: AnnouncementPresenter get() {
        return announcementPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAnnouncementBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated()
    }

    override fun bindAnnouncement(announcementInfo: AnnouncementInfo) {
        // The title is applied only when it is non-null and the host is a DrawerActivity;
        // otherwise the toolbar keeps its current title.
        announcementInfo.title?.let { (activity as? DrawerActivity<*>)?.toolbarTitle = it }

        val note = extractNote(announcementInfo)

        // extractNote returns null when the fragment has no context, and in that case nothing is
        // loaded.
        if (note != null) {
            binding?.announcementWebView?.loadDataWithBaseURL(null, note, "text/html", "UTF-8", null)
        }
    }

    private fun extractNote(announcementInfo: AnnouncementInfo): String? {

        context?.let {
            // Side effect: the WebView background is set here, before the page is built.
            binding?.announcementWebView?.setBackgroundColor(R.color.background.toColorInt(it))

            // Colors are formatted as AARRGGBB and reordered to RRGGBBAA for CSS
            val textColor = String.format("%06X", (0xFFFFFFFF and R.color.text.toColorInt(it).toLong()))
            // Masking turns the signed colour Int into an unsigned 32-bit value, e.g. opaque black
            // -16777216 becomes 0xFF000000 and formats as "FF000000", which the rotation below
            // turns into "000000FF".
            val accentColor = String.format("%06X", (0xFFFFFFFF and R.color.accent.toColorInt(it).toLong()))

            // The note is inserted unescaped, so any HTML it contains is rendered as markup in the
            // WebView.
            val note = """
            <html>
                <head>
                    <style>
                        body {
                            color: #${textColor.substring(2) + textColor.substring(0, 2)};
                        }
                        a {
                            color: #${accentColor.substring(2) + accentColor.substring(0, 2)};
                        }
                    </style>
                </head>
                <body>
                    <div>
                        ${announcementInfo.note}
                    </div>
                </body>
            </html>
            """.trimIndent()

            return note
        }

        return null
    }

    override fun showAnnouncementError() {
        showError(R.string.announcement_error)
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The host activity must implement AnnouncementRouter, or this cast throws.
        presenter.setRouter(activity as AnnouncementRouter)
    }

    companion object {
        fun newInstance(): AnnouncementFragment {
            return AnnouncementFragment()
        }
    }
}
