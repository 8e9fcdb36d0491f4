/*
 * Receives taps and long presses on announcement rows; a long press also passes a callback to the
 * handler.
 */
package org.valnoria.areabook.view.help.announcements

import org.valnoria.areabook.data.dto.AnnouncementInfo

interface AnnouncementListener {

    fun onAnnouncementTapped(announcementInfo: AnnouncementInfo)

    fun onAnnouncementLongPressed(announcementInfo: AnnouncementInfo, callback: () -> Unit)

}
