/*
 * Reports whether the read phone state permission was granted as an other-category analytic event.
 */
package org.valnoria.areabook.core.analytics.other

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription

class ReadPhoneStatePermissionEvent(
    permissionGranted: Boolean
) : AnalyticEvent(category = "other", action = "read phone state permission") {
    init {
        // The Boolean goes through the shared getAnalyticDescription extension, then gets a prefix
        // for the Info1 attribute.
        addTextAttribute(attribute = AnalyticTextAttribute.Info1, value = "Permission granted: ${permissionGranted.getAnalyticDescription()}")
    }
}
