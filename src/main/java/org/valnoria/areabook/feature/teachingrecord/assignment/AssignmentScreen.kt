/*
 * Renders an assignment screen inside the app's child drawer scaffold, driven by flows on
 * AssignmentViewModel. ScreenContent waits for localInfoFlow to be non-null, then stacks
 * scrollable sections: a last-refresh warning, the steward assignment, ward/branch and teaching
 * area dropdowns, and details for the chosen org and area. Dropdown picks write to selectedOrgFlow
 * and selectedAreaFlow, while the detail sections read orgFlow and areaFlow, so the view model
 * links a choice to the details shown. Whether model.personId is null switches the title, the
 * section headers and the Select button. downloadingDataFlow both hides the toolbar refresh action
 * and overlays a spinner on the content.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.preferEmpty
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.churchunits.bishopTitleToStringRes
import org.valnoria.areabook.core.ui.churchunits.formatChurchStartTime
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.extensions.buildFullName
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.LocalInfo
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.LocalInfoOrg
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun AssignmentScreen(
    viewModel: AssignmentViewModel,
    drawerViewModel: DrawerViewModel,
)
{
    // Places this screen's content, title and toolbar actions into the shared drawer scaffold
    // under the ASSIGNMENT navigation entry.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.ASSIGNMENT,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: AssignmentViewModel)
{
    // Composed before the loading check, so dialogs stay in composition even while only the
    // spinner is shown.
    DialogHandler(model)

    val localInfo by model.localInfoFlow.collectAsStateWithLifecycle()

    // Copied into a local val because a delegated `by` property cannot be smart-cast to non-null
    // after the null check.
    val localInfoLocal = localInfo
    if (localInfoLocal == null)
    {
        // Until local info arrives, only the spinner is composed and no section is drawn.
        PageLoadingProgressIndicator()
        return
    }

    val downloading by model.downloadingDataFlow.collectAsStateWithLifecycle()

    // The Box lets the download spinner draw over the scrolled content instead of replacing it, so
    // the current data stays visible during a refresh.
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            ScrollableContent(localInfoLocal, model)
        }

        if (downloading)
        {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(info: LocalInfo, model: AssignmentViewModel)
{
    // Sections are composed in this order, which is their top-to-bottom order on screen.
    LastRefreshDate(info)

    AssignmentSection(model, info)

    AssignmentSelectionSection(model, info)

    OrgSection(model, info)

    TeachingAreaSection(model, info)
}

@Composable
private fun LastRefreshDate(info: LocalInfo)
{
    // With no update record or no date, both the warning and its divider are skipped.
    info.updateInfo?.dateUpdated?.let {
        WarningMessage(
            text = stringResource(R.string.last_refresh_on_date, it.formatDateTime()))

        AbpSpacerDivider()
    }
}

@Composable
private fun AssignmentSection(model: AssignmentViewModel, info: LocalInfo)
{
    val onlineStewardship by model.onlineStewardshipFlow.collectAsStateWithLifecycle()

    // Only an explicit false hides the section; any other value lets it render.
    if (onlineStewardship == false) return

    SectionHeader(title = stringResource(R.string.assignment))

    // With no steward, the elvis branch shows an empty message instead, and no trailing divider is
    // drawn.
    info.steward?.also { steward ->
        LabelValueItem(
            label = stringResource(R.string.assigned_to),
            value = buildFullName(steward.firstName, steward.lastName)
        )

        // The blank check rules out null and blank numbers before the `!!` below.
        if (!steward.phoneNumber.isNullOrBlank()) {
            PhoneItem(
                steward.phoneNumber!!,
                true,
                model.whatsAppEnabledForAllPeople,
                model,
            )
        }

        if (!steward.emailAddress.isNullOrBlank()) {
            EmailItem(
                steward.emailAddress!!,
                model,
            )
        }

        AbpSpacerDivider()

    } ?: EmptyMessage(text = stringResource(R.string.no_local_info))
}

@Composable
private fun AssignmentSelectionSection(model: AssignmentViewModel, info: LocalInfo)
{
    val latLong by model.assignmentLatLongFlow.collectAsStateWithLifecycle()

    // No assignment coordinates means this whole section, including its closing divider, is
    // skipped.
    latLong ?: return

    // With no personId, one "send to area" header covers the section; with a personId, each
    // dropdown gets its own options header instead.
    if (model.personId == null) {
        SectionHeader(title = stringResource(R.string.send_to_area))
    }

    val selectedOrg by model.orgFlow.collectAsStateWithLifecycle()

    if (info.orgs.isNotEmpty())
    {
        if (model.personId != null) {
            SectionHeader(title = stringResource(R.string.ward_branch_options))
        }

        // Selection writes selectedOrgFlow while the highlight compares against orgFlow, so the
        // checked item is whatever org the view model derives from the pick.
        Dropdown(
            text = null,
            label = stringResource(R.string.ward_branch),
            items = info.orgs,
            itemSelected = { it == selectedOrg },
            itemDisplayName = { it.name!! },
            onItemSelected = { model.selectedOrgFlow.value = it },
        )
    }
    else
    {
        SectionHeader(title = stringResource(R.string.ward_branch))
        EmptyMessage(text = stringResource(R.string.no_local_info))
    }

    // The area list comes from areasFlow, not from info, unlike the org list above.
    val teachingAreas by model.areasFlow.collectAsStateWithLifecycle()

    if (teachingAreas.isNotEmpty())
    {
        // Collected only inside this branch, so areaFlow is not observed while the area list is
        // empty.
        val selectedArea by model.areaFlow.collectAsStateWithLifecycle()

        if (model.personId != null) {
            SectionHeader(title = stringResource(R.string.area_options))
        }

        Dropdown(
            text = null,
            label = stringResource(R.string.teaching_area),
            items = teachingAreas,
            itemSelected = { it == selectedArea },
            itemDisplayName = { it.name!! },
            onItemSelected = { model.selectedAreaFlow.value = it },
        )

        if (model.personId == null) {
            // The Select button appears only when there is no personId, passing the choice on
            // through onSelectAreaButtonClicked.
            CenterButton(stringResource(R.string.select), onClick = { model.onSelectAreaButtonClicked() }, modifier = Modifier.padding(bottom = 16.dp))
        }
    }
    else
    {
        SectionHeader(title = stringResource(R.string.teaching_area))
        EmptyMessage(text = stringResource(R.string.no_local_info))
    }

    AbpSpacerDivider()
}

@Composable
private fun OrgSection(model: AssignmentViewModel, info: LocalInfo)
{
    // Returns before drawing anything when no org is selected, so the header, rows and closing
    // divider are all absent.
    val org = model.orgFlow.collectAsStateWithLifecycle().value ?: return
    SectionHeader(title = stringResource(R.string.ward_branch))

    LabelValueItem(
        label = stringResource(R.string.ward_branch),
        value = org.name!!
    )

    // The formatted address is both shown and passed to onAddressClicked, so the click acts on
    // exactly the text the user sees.
    val addressFull = stringResource(
        R.string.street_city_state_zip,
        org.street.preferEmpty(),
        org.city.preferEmpty(),
        org.state.preferEmpty(),
        org.zip.preferEmpty()
    )

    LabelValueItem(
        label = stringResource(R.string.address),
        value = addressFull,
        endIconRes = R.drawable.ic_lds_maps_location_pin_24dp,
        onClick = { model.onAddressClicked(addressFull) }
    )

    // The sacrament meeting row appears only when formatChurchStartTime returns non-null.
    org.startTime.formatChurchStartTime()?.also {

        LabelValueItem(
            label = stringResource(R.string.sacrament_meeting),
            value = it
        )
    }

    org.timeZoneOffset?.also {
        // Shifts the current instant into the org's offset; for example 12:00 UTC with an offset
        // of "-05:00" gives a local time of 07:00.
        val time = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.of(it))

        LabelValueItem(
            label = stringResource(R.string.local_time),
            value = time.toLocalDateTime().formatTime()
        )
    }

    // BISHOP
    Bishop(info, org, model)

    // WARD MISSION LEADER
    WardMissionLeader(info, org, model)

    AbpSpacerDivider()
}

@Composable
private fun TeachingAreaSection(model: AssignmentViewModel, info: LocalInfo)
{
    // With no selected area, the whole teaching area section, including the mission part, is
    // skipped.
    val area = model.areaFlow.collectAsStateWithLifecycle().value ?: return
    SectionHeader(title = stringResource(R.string.teaching_area))

    LabelValueItem(
        label = stringResource(R.string.teaching_area),
        value = area.name!!
    )

    // The missionaries row appears only when missionaryNamesFlow holds a non-null value.
    val missionary = model.missionaryNamesFlow.collectAsStateWithLifecycle().value

    missionary?.also {

        LabelValueItem(
            label = stringResource(R.string.missionaries),
            value = it
        )
    }

    // Each non-blank number gets its own phone row, formatted through toFormattedPhoneNumber; a
    // null list shows no rows.
    area.phones
        ?.filter { it.isNotBlank() }
        ?.forEach {
            PhoneItem(
                it.toFormattedPhoneNumber(),
                true,
                model.whatsAppEnabledForAllPeople,
                model,
            )
        }

    if (!area.email.isNullOrBlank()) {
        EmailItem(
            area.email!!,
            model,
        )
    }

    MissionSection(model, info, area)
}

@Composable
private fun MissionSection(model: AssignmentViewModel, info: LocalInfo, area: LocalInfoArea)
{
    // Name and phone fall back to info.missionOrg independently, so a found mission with a null
    // phone still shows the mission org's phone.
    val mission = info.missionIdsToMission[area.missionId]
    val missionName = mission?.name ?: info.missionOrg?.name
    val missionPhone = mission?.phone ?: info.missionOrg?.phone

    // Without a name, neither the divider nor the phone is shown, even if a phone was found.
    missionName ?: return

    HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter, vertical = 12.dp))

    LabelValueItem(
        label = stringResource(R.string.mission),
        value = missionName
    )

    missionPhone?.takeIf { it.isNotBlank() }?.also {
        PhoneItem(
            it,
            true,
            model.whatsAppEnabledForAllPeople,
            model,
        )
    }
}

@Composable
private fun Bishop(info: LocalInfo, org: LocalInfoOrg, model: AssignmentViewModel)
{
    // The bishop is looked up by org.orgId; a missing entry or a null name hides the whole block.
    val bishop = info.orgIdsToBishops[org.orgId]

    bishop ?: return

    // Checked before the divider so no lone divider is drawn for a nameless bishop.
    bishop.name ?: return

    HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter, vertical = 12.dp))

    // The label comes from mapping titleId to a string resource, and clicking passes the bishop's
    // cmisId to the view model.
    LabelValueItem(
        label = stringResource(bishop.titleId.bishopTitleToStringRes()),
        value = bishop.name!!,
        onClick = { model.onBishopNameClicked(bishop.cmisId) }
    )

    bishop.phone?.takeIf { it.isNotBlank() }?.also {
        PhoneItem(
            it,
            true,
            model.whatsAppEnabledForAllPeople,
            model,
        )
    }

    bishop.email?.takeIf { it.isNotBlank() }?.also {
        EmailItem(
            it,
            model,
        )
    }
}

@Composable
private fun WardMissionLeader(info: LocalInfo, org: LocalInfoOrg, model: AssignmentViewModel)
{
    // Looked up by org.orgId; with no entry, neither the divider nor any rows appear.
    val wardMissionLeader = info.orgIdsToWardMissionLeaders[org.orgId]

    wardMissionLeader ?: return

    HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter, vertical = 12.dp))

    LabelValueItem(
        label = stringResource(R.string.ward_mission_leader),
        value = wardMissionLeader.name!!,
        onClick = { model.onWardMissionLeaderNameClicked() }
    )

    wardMissionLeader.phone?.takeIf { it.isNotBlank() }?.also {
        PhoneItem(
            it,
            true,
            model.whatsAppEnabledForAllPeople,
            model,
        )
    }

    wardMissionLeader.email?.takeIf { it.isNotBlank() }?.also {
        EmailItem(
            it,
            model,
        )
    }
}

@Composable
private fun TitleContent(model: AssignmentViewModel)
{
    // The title reads "send" when there is no personId and "assignment" otherwise, matching the
    // header mode used in the selection section.
    Text(stringResource(if (model.personId == null) R.string.send else R.string.assignment))
}

@Composable
private fun ToolbarActions(model: AssignmentViewModel)
{
    val downloading by model.downloadingDataFlow.collectAsStateWithLifecycle()

    // While downloading, the toolbar shows no actions, so a refresh cannot be started again until
    // the current download ends.
    if (downloading)
    {
        return
    }

    // The refresh icon hands its click straight to onRefreshClicked through a method reference.
    val refreshMenuItem =
        ToolbarMenuItem.Icon(
            icon = Icons.Default.Refresh,
            contentDescription = stringResource(R.string.refresh),
            onClick = model::onRefreshClicked
        )

    ToolbarMenuItems(
        listOf(refreshMenuItem),
    )
}
