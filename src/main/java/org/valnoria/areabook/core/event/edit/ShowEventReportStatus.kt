/*
 * The report status is shown only when the type is not an other type, the content section is
 * hidden and the event happened; all three must hold.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.EventType

@Suppress("SameParameterValue")
private fun showEventReportStatus(
    type: EventType,
    contentSectionVisible: Boolean,
    happened: Boolean,
) = !type.isOtherType && !contentSectionVisible && happened
