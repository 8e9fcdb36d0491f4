/*
 * Names the send method kinds; the enum carries no extra data.
 */
package org.valnoria.areabook.core.data.dto

enum class SendMethodType {
    UNKNOWN,
    MISSIONARY_IN_MISSION,
    AREA_IN_MISSION,
    LOCATION_SELECT_AREA,
    LOCATION_AUTO
}
