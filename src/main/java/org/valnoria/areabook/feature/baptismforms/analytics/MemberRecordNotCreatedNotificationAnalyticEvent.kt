/*
 * Builds an analytic event whose only Info1 attribute records whether the user's setting blocked
 * the record-not-created notification.
 */
package org.valnoria.areabook.feature.baptismforms.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class MemberRecordNotCreatedNotificationAnalyticEvent(isNotificationBlockedByUserSetting: Boolean):
    AnalyticEvent("cde", "record not created notification")
{
    init {
        // The Boolean's text after the colon comes from the shared core analyticDescription
        // extension, not from this file.
        addTextAttribute(
            AnalyticTextAttribute.Info1,
            "User Blocked Notification: ${isNotificationBlockedByUserSetting.analyticDescription}"
        )
    }
}
