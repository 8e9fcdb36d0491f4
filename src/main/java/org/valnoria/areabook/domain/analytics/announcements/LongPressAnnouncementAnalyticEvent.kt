/*
 * Analytic event with a fixed name and no attributes, for long-pressing an announcement.
 */
package org.valnoria.areabook.domain.analytics.announcements

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class LongPressAnnouncementAnalyticEvent: AnalyticEvent("Announcements - Long Press on Announcement to Toggle Read/Unread")
