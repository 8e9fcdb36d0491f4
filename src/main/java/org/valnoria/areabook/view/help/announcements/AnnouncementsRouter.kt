/*
 * Navigation target the presenter calls with an announcement's id when a row is tapped.
 */
package org.valnoria.areabook.view.help.announcements

interface AnnouncementsRouter {

    fun moveToAnnouncement(announcementId: Long)
}
