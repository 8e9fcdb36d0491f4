/*
 * Callbacks the presenter uses to show a loaded announcement or report a failed load.
 */
package org.valnoria.areabook.view.help.announcements.announcement

import org.valnoria.areabook.data.dto.AnnouncementInfo

interface AnnouncementView {
    fun bindAnnouncement(announcementInfo: AnnouncementInfo)
    fun showAnnouncementError()
}
