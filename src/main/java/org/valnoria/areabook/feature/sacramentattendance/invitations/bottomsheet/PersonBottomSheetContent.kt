/*
 * Renders a person's details inside a bottom sheet on the church invitation list: contact
 * shortcuts, an event-creation button, this Sunday's invitation status and a scrollable sacrament
 * attendance timeline. PersonBottomSheetContent builds the vertical layout and delegates to
 * ContactActionButtons and SacramentTimeline, passing the same ChurchInvitationListViewModel to
 * each. Every tap is forwarded to a view-model callback, and all but the status widget and the
 * timeline items log an analytics event first. The timeline reads two view-model flows and draws
 * nothing until both have produced a non-null value. Dialog visibility is the only local state,
 * kept in a remembered flag.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.MailOutline
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.eventtype.EventTypeDialog
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.nextOrSameSunday
import org.valnoria.areabook.core.ui.common.AddButton
import org.valnoria.areabook.core.ui.icons.Whatsapp
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem
import org.valnoria.areabook.core.ui.sacrament.SacramentInvitationStatusInfo
import org.valnoria.areabook.feature.sacramentattendance.R
import org.valnoria.areabook.feature.sacramentattendance.analytics.ChurchInviteHalfSheetActionAnalyticEvent
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel

@Composable
fun PersonBottomSheetContent(person: ListPerson, viewModel: ChurchInvitationListViewModel) {
    // The whole sheet scrolls vertically, while the timeline at the bottom scrolls horizontally on
    // its own.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = person.personFullName,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Held with remember, so it survives recomposition but is reset whenever this content
        // leaves the composition.
        var showDialog by remember {
            mutableStateOf(false)
        }

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the contact buttons all width left after the 16dp spacer and the
            // Event button, so the FlowRow wraps its buttons instead of pushing the Event button
            // off the row.
            ContactActionButtons(person, viewModel, Modifier.weight(1f))
            Spacer(modifier = Modifier.width(16.dp))
            AddButton(stringResource(R.string.event), { showDialog = true })
        }

        if (showDialog) {
            // Choosing a type posts the analytics event, passes the person and type to the view
            // model, and then closes the dialog. Dismissing only closes it.
            EventTypeDialog(
                { eventType: EventType ->
                    Analytics.postEvent(ChurchInviteHalfSheetActionAnalyticEvent("create event"))
                    viewModel.onEventTypeSelected(person, eventType)
                    showDialog = false
                },
                { showDialog = false }
            )
        }

        HorizontalDivider(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp))

        Text(
            text = stringResource(R.string.attend_church_this_sunday),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.labelLarge,
        )

        // Uses the same LocalDate.now().nextOrSameSunday expression as the status check below, so
        // the date shown is the date the attendance comparison uses.
        Text(
            text = LocalDate.now().nextOrSameSunday.formatMediumPlusWeekday(LocalContext.current),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )

        // A person whose last attendance date equals the Sunday shown in the header is displayed
        // as Attended, whatever invitation status was loaded. Any other date, including null,
        // falls back to the loaded status, or NotInvited when none was loaded.
        val invitationStatus = when (person.lastSacramentAttendanceDate) {
            LocalDate.now().nextOrSameSunday -> SacramentInvitationStatus.Attended
            else -> person.loadedLastSacramentInvitationStatus ?: SacramentInvitationStatus.NotInvited
        }
        // The widget shows the status derived above and reports changes through the view-model
        // method reference.
        SacramentInvitationStatusInfo(invitationStatus, viewModel::onInvitationStatusChanged)

        HorizontalDivider(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp))

        Text(
            text = stringResource(R.string.sacrament_timeline),
            style = MaterialTheme.typography.labelLarge,
        )

        // SacramentTimeline draws nothing until its data is loaded, so only the label above may
        // appear at first.
        SacramentTimeline(viewModel)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ContactActionButtons(person: ListPerson, model: ChurchInvitationListViewModel, modifier: Modifier = Modifier) {
    FlowRow(modifier) {

        // Both phone buttons exist only when phoneNumber is non-null, which the phoneNumber!! in
        // their click handlers depends on.
        person.phoneNumber?.let {
            OutlinedIconButton(
                onClick = { model.onHalfSheetActionAnalyticEvent("phone call").also { model.onPhoneCallClicked(person.phoneNumber!!) } },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                Icon(
                    Icons.Outlined.Call, null,
                    Modifier.size(18.dp)
                )
            }

            // A person with a phone number always gets exactly one messaging button. WhatsApp is
            // used when the person is flagged for it or the view model enables it for everyone.
            // Otherwise an SMS button is shown.
            if (person.phoneNumberHasWhatsApp || model.getWhatsAppEnabledForAllPeople()) {
                OutlinedIconButton(
                    onClick = { model.onHalfSheetActionAnalyticEvent("whatsapp").also  { model.onWhatsAppClicked(person.whatsAppPhoneNumber ?: person.phoneNumber!!) } },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = true,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                ) {
                    Icon(
                        Icons.Outlined.Whatsapp, null,
                        Modifier.size(18.dp)
                    )
                }

            } else {
                OutlinedIconButton(
                    onClick = { model.onHalfSheetActionAnalyticEvent("phone text").also  { model.onPhoneTextClicked(person.phoneNumber!!) } },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = true,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                ) {
                    Icon(
                        Icons.Outlined.Sms, null,
                        Modifier.size(18.dp)
                    )
                }
            }
        }

        // Shown when coordinates exist or the address has non-whitespace text. An address of only
        // spaces with no coordinates hides the button.
        if (person.getLatLong() != null || !person.address.isNullOrBlank()) {
            OutlinedIconButton(
                onClick = { model.onHalfSheetActionAnalyticEvent("location").also { model.onLocationClicked(person) } },
                modifier = Modifier.padding(end = 8.dp),
                enabled = true,
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            ) {
                Icon(
                    Icons.Outlined.Place, null,
                    Modifier.size(18.dp)
                )
            }
        }

        // Email is offered only when the phone or location button is absent. A person with a phone
        // and an address gets call, message and place but no email, even with an email address. A
        // person with no phone but an address gets place and email.
        if (person.phoneNumber == null || (person.getLatLong() == null && person.address.isNullOrBlank())) {
            if (person.emailAddress != null) {
                OutlinedIconButton(
                    onClick = { model.onHalfSheetActionAnalyticEvent("email").also { model.onEmailClicked(person.emailAddress!!) } },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = true,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                ) {
                    Icon(
                        Icons.Outlined.MailOutline, null,
                        Modifier.size(18.dp)
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SacramentTimeline(model: ChurchInvitationListViewModel) {
    // Returns early while either flow value is null, so the count text and the timeline appear
    // together only once both are loaded.
    val sacramentAttendanceInfos = model.getBottomSheetPersonSacramentAttendanceInfosFlow().collectAsStateWithLifecycle().value ?: return
    val totalAttendedTimes = model.getBottomSheetPersonSacramentAttendanceCountFlow().collectAsStateWithLifecycle().value ?: return

    Text(
        text = pluralStringResource(R.plurals.attended_times, totalAttendedTimes, totalAttendedTimes),
        modifier = Modifier.padding(vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
    )

    // Read here because MaterialTheme is only available in composable code, and the drawBehind
    // lambda is a plain draw scope.
    val outlineColor = MaterialTheme.colorScheme.outline

    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
        // drawBehind comes after horizontalScroll, so it measures and draws over the full scrolled
        // content. The dashed line therefore spans every item and moves with them.
        Row(
            modifier = Modifier
                .padding(end = 5.dp)
                .horizontalScroll(rememberScrollState())
                .drawBehind {
                    // Dashed timeline line drawn behind the attendance items
                    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 3.dp.toPx()), 1f)
                    // The line sits 22dp from the top and stops 20dp short of the right edge. For
                    // content 400dp wide it runs from x=0 to x=380dp, in 6dp dashes with 3dp gaps.
                    drawLine(
                        color = outlineColor,
                        start = Offset(0f, 22.dp.toPx()),
                        end = Offset(size.width - 20.dp.toPx(), 22.dp.toPx()),
                        strokeWidth = 1.dp.toPx(),
                        pathEffect = dashEffect,
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each item is wrapped in 16dp outer padding, then a background in the sheet's
            // container color, then 2dp inner padding. The background paints over the dashed line
            // behind the item, leaving a 2dp clear margin around it, and the line shows only in
            // the 32dp gaps between items.
            sacramentAttendanceInfos.forEach { sacramentAttendanceInfo ->
                AttendanceItem(
                    sacramentAttendanceInfo,
                    true,
                    remember(model, sacramentAttendanceInfo) { { model.onSacramentAttendanceClicked(sacramentAttendanceInfo) } },
                    Modifier
                        .padding(horizontal = 16.dp)
                        .background(BottomSheetDefaults.ContainerColor, RectangleShape)
                        .padding(horizontal = 2.dp)
                )
            }
        }
    }
}
