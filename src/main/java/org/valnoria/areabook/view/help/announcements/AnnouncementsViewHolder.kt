/*
 * Binds one AnnouncementInfo into a GVSGItemView row and forwards taps and long presses to the
 * AnnouncementListener. The listeners are installed once in init and read the lateinit
 * announcementInfo, so bind must run before the row is touched. A recycled holder reports whatever
 * it was last bound to. bind picks the title from the title, then the summary, then the cleaned
 * note. It shows the summary as a subtitle only when it differs from the title and puts the
 * relative start date in the subtitle slot that remains.
 */
package org.valnoria.areabook.view.help.announcements

import androidx.recyclerview.widget.RecyclerView
import java.time.Clock
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.AnnouncementInfo
import org.valnoria.areabook.domain.analytics.announcements.LongPressAnnouncementAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.removeXml
import org.valnoria.areabook.core.extensions.timeAgoString
import org.valnoria.areabook.view.custom.component.GVSGItemView

class AnnouncementsViewHolder(
    private val announcementListener: AnnouncementListener,
    private val announcementItemView: GVSGItemView,
    private val clock: Clock
): RecyclerView.ViewHolder(announcementItemView) {

    private lateinit var announcementInfo: AnnouncementInfo

    init {
        announcementItemView.setOnClickListener { announcementListener.onAnnouncementTapped(announcementInfo) }
        announcementItemView.setOnLongClickListener {
            announcementListener.onAnnouncementLongPressed(announcementInfo) {
                Analytics.postEvent(LongPressAnnouncementAnalyticEvent())
                // Highlight marks unread rows and is recomputed from announcementInfo after the
                // toggle succeeds.
                announcementItemView.toggleHighlight(!announcementInfo.isReadByUser)
            }
            // Returning true consumes the long press so the click listener does not also fire.
            true
        }
    }

    fun bind(announcementInfo: AnnouncementInfo) {
        this.announcementInfo = announcementInfo

        val title = announcementInfo.title ?: announcementInfo.summary ?: announcementInfo.note.removeXml(" ")
            .replace('\n', ' ')
            .trim()
        // Example: with a null title and summary "Update", the title becomes "Update" and the
        // subtitle is null, so the same text is not shown twice.
        val subtitle = if (title == announcementInfo.summary) null else announcementInfo.summary
        val date = announcementInfo.startDate?.timeAgoString(
            announcementItemView.context,
            clock,
            R.string.today,
            R.string.yesterday,
            R.string.days_ago,
            R.string.month_ago,
            R.string.months_ago
        )

        announcementItemView.title = title
        announcementItemView.setTruncateTitleText(true)
        if (subtitle != null) {
            announcementItemView.setSubtitle(subtitle)
            announcementItemView.setTruncateSubTitleText(true, 2)
            announcementItemView.setSecondarySubtitle(date)
        } else {
            // With no subtitle the date moves up into the subtitle slot. The secondary slot is
            // cleared so a recycled row shows no stale date.
            announcementItemView.setSubtitle(date)
            announcementItemView.setSecondarySubtitle(null)
        }
        announcementItemView.toggleHighlight(!announcementInfo.isReadByUser)
    }
}
