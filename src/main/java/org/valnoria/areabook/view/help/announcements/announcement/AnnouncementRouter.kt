/*
 * Gives the presenter the id of the announcement to load.
 */
package org.valnoria.areabook.view.help.announcements.announcement

interface AnnouncementRouter {
    val announcementId: Long
}
