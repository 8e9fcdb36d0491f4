/*
 * The contact type is shown only for ATTEMPT events that happened; every other combination gives
 * false.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.EventType

@Suppress("SameParameterValue")
private fun showContactTypeInContactReport(
    type: EventType,
    happened: Boolean,
) = type == EventType.ATTEMPT && happened
