/*
 * Shows a yes/no radio choice backed by event statuses and reports the tapped status unchanged to
 * the caller.
 */
package org.valnoria.areabook.core.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.RadioButtons

@Composable
fun EventStatusButtons(
    eventStatus: EventVerifyStatus,
    onEventStatusClicked: (EventVerifyStatus) -> Unit,
) {
    // Selection is keyed on eventStatus, so Unreported selects neither button, and every other
    // status selects the button whose happened flag matches. Labels depend only on happened.
    RadioButtons(
        items = listOf(EventVerifyStatus.ContactedOrTaught, EventVerifyStatus.MissedUnknown),
        itemSelected = remember(eventStatus) { { it: EventVerifyStatus ->
            eventStatus != EventVerifyStatus.Unreported && eventStatus.happened == it.happened
        } },
        itemDisplayName = remember { { it: EventVerifyStatus ->
            toResourceString(if (it.happened) R.string.yes else R.string.no)
        } },
        onItemSelected = onEventStatusClicked
    )
}
