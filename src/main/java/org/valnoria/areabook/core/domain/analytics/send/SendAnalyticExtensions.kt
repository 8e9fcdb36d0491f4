/*
 * Gives each SendMethodType a fixed label for send analytics. The when has no else branch, so a
 * new SendMethodType value won't compile until it gets a label.
 */
package org.valnoria.areabook.core.domain.analytics.send

import org.valnoria.areabook.core.data.dto.SendMethodType

val SendMethodType.analyticDescription: String
    get() = when (this) {
        SendMethodType.UNKNOWN -> "Unknown"
        SendMethodType.MISSIONARY_IN_MISSION -> "Missionary in Mission"
        SendMethodType.AREA_IN_MISSION -> "Area in Mission"
        SendMethodType.LOCATION_SELECT_AREA -> "Select Area by Location"
        SendMethodType.LOCATION_AUTO -> "Area Auto Assigned"
    }
