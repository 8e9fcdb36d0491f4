/*
 * Bundles one teaching item's event details, serializable through Java serialization.
 */
package org.valnoria.areabook.core.data.dto

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TaughtLevel

/**
 * Start time and taught level may be absent; status and both ids are required.
 */
data class WeeklyPlanningPrincipleInfo(
    val teachingItemId: String,
    val eventStartTime: Long? = null,
    val eventStatus: EventVerifyStatus,
    val taughtLevel: TaughtLevel? = null,
    val eventId: String,
) : Serializable
