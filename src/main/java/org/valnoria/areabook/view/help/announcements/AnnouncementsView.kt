/*
 * Display operations the presenter drives: binding the list, switching between list and empty
 * state, and showing a load error.
 */
package org.valnoria.areabook.view.help.announcements

import org.valnoria.areabook.data.dto.AnnouncementInfo

interface AnnouncementsView {

    fun bindAnnouncementInfos(announcementInfos: List<AnnouncementInfo>)

    fun showNoAnnouncements()

    fun hideNoAnnouncements()

    fun showAnnouncementsList()

    fun hideAnnouncementsList()

    fun showAnnouncementsError()
}
