package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.feature.event.R

@Composable
private fun Attempted(info: EventInfo) {
    // Attempt events never show this row.
    if (info.eventType == EventType.ATTEMPT) {
        return
    }

    // Only missed events that are not an other type and whose missed status is known get this row;
    // Yes or No follows the status's attempted flag.
    if (!info.eventType.isOtherType() && info.missed && info.eventStatus != EventVerifyStatus.MissedUnknown) {
        LabelValueItem(
            stringResource(R.string.attempted),
            stringResource(
                if (info.eventStatus.attempted) R.string.yes else R.string.no
            )
        )
    }
}
