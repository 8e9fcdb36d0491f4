/*
 * Analytics event with category notification and action send, posted by sendNotification. It
 * records whether notifications were enabled app-wide and for the channel at send time.
 */
package org.valnoria.areabook.core.notification

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class SendNotificationAnalyticEvent(
    notificationsEnabled: Boolean,
    channelNotificationsEnabled: Boolean,
    channel: AreaBookNotificationChannel?
) : AnalyticEvent(
    category = "notification",
    action = "send"
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Info1, "Notifications Enabled: ${notificationsEnabled.getAnalyticDescription()}")
        addTextAttribute(AnalyticTextAttribute.Info2, "Channel Enabled: ${channelNotificationsEnabled.getAnalyticDescription()}")
        // A channel that is null is recorded as Unknown; otherwise the enum entry's name is
        // recorded.
        addTextAttribute(AnalyticTextAttribute.Type, (channel?.toString() ?: "Unknown"))
    }
}
