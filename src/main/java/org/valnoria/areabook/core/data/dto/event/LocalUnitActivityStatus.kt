/*
 * Turns a stored status string into an activity status; null or unknown text gives null.
 */
package org.valnoria.areabook.core.data.dto.event

enum class LocalUnitActivityStatus(val status: String) {
    Scheduled ("SCHEDULED"),
    Cancelled ("CANCELLED"),
    Deleted ("DELETED"),
    ;

    companion object {
        fun fromStatusString(status: String?) =
            entries.firstOrNull { it.status == status }
    }
}
