package org.valnoria.areabook.view.units

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ListChurchUnit
import org.valnoria.areabook.util.formatBishopName
import org.valnoria.areabook.util.formatChurchStartTime
import org.valnoria.areabook.view.util.toResourceString

/**
 * A null start time shows the localized unknown-meeting-time text instead of a formatted time.
 */
fun ListChurchUnit.toUnitItemData() = ChurchUnitItemData(
    unitId = unitId,
    name = name,
    bishop = bishopName.formatBishopName(bishopTitleId),
    sacramentTime = startTime?.formatChurchStartTime() ?: R.string.meeting_time_unknown.toResourceString()
)
