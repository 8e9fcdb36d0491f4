/*
 * Builds the Compose form for sending or reassigning people, driven entirely by SendViewModel.
 * ScreenContent shows a page spinner until the model reports its data loaded, then lays out the
 * Who, Send options, Reason and Where sections in one scrolling column. Each section collects the
 * model's flows with collectAsStateWithLifecycle and sends user actions back through model methods
 * or by writing a flow's value directly. Later sections depend on earlier choices: Reason and
 * Where appear only once a send type is chosen, and address, country and method details appear
 * only once a method other than UNKNOWN is chosen. When massReassign is set, the country, address
 * and send-option parts are hidden.
 */
package org.valnoria.areabook.feature.send

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.map.MapLocationEditView
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.EditableAddress
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.RadioButtons
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
private fun CountryDropdown(
    model: SendViewModel,
) {
    // Mass reassign returns before any flow is collected, so no country picker is composed.
    if (model.massReassign) return
    val countries = model.countriesFlow.collectAsStateWithLifecycle().value
    val selectedCountry = model.selectedCountryFlow.collectAsStateWithLifecycle()
    // Countries are matched by id rather than by equality, and the field shows an error until a
    // country is selected.
    Dropdown(
        label = stringResource(R.string.country),
        items = countries,
        itemSelected = { it.id == selectedCountry.value?.id },
        itemDisplayName = { it.name },
        onItemSelected = { model.onCountrySelected(it) },
        text = stringResource(R.string.unknown),
        isError = selectedCountry.value == null
    )
}

@Composable
private fun FollowAfterSend(
    selectedSendType: SendType,
    model: SendViewModel,
) {
    // Follow-after-send applies only to referrals, so a Reassign choice composes nothing here.
    if (selectedSendType != SendType.Referral) return

    val followAfterSend = model.followAfterSendFlow.collectAsStateWithLifecycle()
    YesNoRadioButtons(
        itemSelected = { it == followAfterSend.value },
        onItemSelected = { model.onFollowAfterSendChanged(it) },
        label = stringResource(R.string.follow_after_send)
    )
    // The warning appears only when No is the selected answer.
    if (followAfterSend.value == false) {
        WarningMessage(stringResource(R.string.no_longer_see_record))
    }
}

@Composable
private fun ReferralNote(
    selectedSendType: SendType?,
    model: SendViewModel,
) {
    // Guards the same way as FollowAfterSend, so the note field exists only for referrals.
    if (selectedSendType != SendType.Referral) return

    // Edits are written straight into sendNoteFlow instead of going through a model method, and
    // SendNoteMaxByteLength is passed as the field's byte limit.
    AbpTextField(
        value = model.sendNoteFlow.collectAsStateWithLifecycle().value,
        label = stringResource(R.string.note),
        placeholder = stringResource(R.string.send_note_prompt),
        maxByteLength = SendNoteMaxByteLength,
        onValueChange = { model.sendNoteFlow.value = it },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        )
    )
}

@Composable
private fun ScreenContent(
    model: SendViewModel,
) {
    // Placed before the loading check so dialogs the model raises are handled even while the page
    // spinner is showing.
    DialogHandler(model)

    // Returning here keeps every section from reading model flows until dataLoadedFlow turns true.
    if (!model.dataLoadedFlow.collectAsStateWithLifecycle().value) {
        PageLoadingProgressIndicator()
        return
    }

    // Because padding comes after verticalScroll, the 16dp bottom space is part of the scrolled
    // content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = 16.dp)
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: SendViewModel,
) {
    // Mass reassign gets an explanatory banner and a divider above the Who section.
    if (model.massReassign) {
        InfoMessage(stringResource(R.string.send_reassign_info))
        AbpSpacerDivider()
    }

    WhoSection(model)

    SendOptionsSection(model)

    SendReasonSection(model)

    WhereSection(model)
}

@Composable
private fun SelectedSendMethod(
    selectedSendMethod: SendMethodType,
    geoCodingAddress: Boolean,
    model: SendViewModel,
) {
    // Picking a location-based area while offline adds a confirmation notice above the method's
    // other rows.
    if (selectedSendMethod == SendMethodType.LOCATION_SELECT_AREA && !model.networkOnline) {
        InfoMessage(stringResource(R.string.location_based_areas_confirm))
    }

    if (selectedSendMethod == SendMethodType.AREA_IN_MISSION) {
        // Each method row shows the current choice or the unknown text, and a click asks the model
        // to open that method's selection.
        LabelValueItem(
            label = stringResource(R.string.area_in_mission),
            value = model.areaInMissionFlow.collectAsStateWithLifecycle().value?.name ?: stringResource(R.string.unknown),
            onClick = { model.onSelectAreaInMissionClicked() }
        )
    }

    if (selectedSendMethod == SendMethodType.LOCATION_SELECT_AREA) {
        // While an address is being geocoded, a small spinner takes the place of the area row.
        if(geoCodingAddress) {
            LoadingProgressIndicator(
                modifier = Modifier
                    .padding(horizontal = sideGutter, vertical = 16.dp)
                    .size(20.dp),
                strokeWidth = 2.dp,
            )
        } else {
            LabelValueItem(
                label = stringResource(R.string.location_select_an_area),
                value = model.locationSelectedLocalInfoAreaFlow.collectAsStateWithLifecycle().value?.name ?: stringResource(R.string.unknown),
                onClick = { model.onLocationSelectAnAreaClicked() }
            )
        }
    }

    if (selectedSendMethod == SendMethodType.MISSIONARY_IN_MISSION) {
        // The name comes from missionaryFullName, then the fullName extension, then the unknown
        // string when no missionary is selected.
        LabelValueItem(
            label = stringResource(R.string.missionary),
            value = model.selectedMissionaryFlow.collectAsStateWithLifecycle().value.let { it?.missionaryFullName ?: it?.fullName } ?: stringResource(R.string.unknown),
            onClick = { model.onSelectMissionaryClicked() }
        )
    }
}

@Composable
private fun SendAddress(
    geoCodingAddress: Boolean,
    model: SendViewModel,
) {
    // Mass reassign has no single address, so neither the address editor nor the map is shown.
    if (model.massReassign) return
    EditableAddress(
        address = model.sendAddressFlow.collectAsStateWithLifecycle().value ?: "",
        onAddressValueChange = { model.onAddressValueChange(it) },
        onAddressSaveClicked = { model.onSaveAddress() },
    )

    // Read as a plain property rather than collected from a flow.
    val networkOnline = model.networkOnline

    // The Box lets the geocoding spinner sit centered over the map view.
    Box(contentAlignment = Alignment.Center) {
        MapLocationEditView(
            latLong = model.addressLatLongFlow.collectAsStateWithLifecycle().value,
            canEdit = true,
            isOnline = networkOnline,
            onAddLocationClicked = { model.onAddLocationClicked() },
            onEditClicked = { model.onLocationEditClicked() },
            onDeleteClicked = { model.onLocationDeleteClicked() },
        )
        if(geoCodingAddress) {
            LoadingProgressIndicator(
                modifier = Modifier
                    .padding(8.dp)
                    .size(20.dp)
                    .align(Alignment.Center),
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
private fun SendOptionsSection(
    model: SendViewModel,
) {
    // Mass reassign skips the Referral/Reassign choice and everything nested under it.
    if (model.massReassign) return
    val selectedSendType = model.selectedSendTypeFlow.collectAsStateWithLifecycle().value

    AbpSpacerDivider()
    SectionHeader(stringResource(R.string.send_options))
    RadioButtons(
        items = listOf(SendType.Referral, SendType.Reassign),
        itemSelected = { it == selectedSendType },
        itemDisplayName = { it.displayName },
        onItemSelected = { model.onSendTypeSelected(it) },
        label = stringResource(R.string.refer_reassign)
    )
    // Choosing Reassign shows a warning directly under the radio buttons.
    if (selectedSendType == SendType.Reassign) {
        WarningMessage(stringResource(R.string.send_refer_info))
    }

    // Both children are composed only after a type is picked, and each returns early unless it is
    // Referral.
    selectedSendType?.let {
        FollowAfterSend(
            selectedSendType = it,
            model = model,
        )
        ReferralNote(
            selectedSendType = selectedSendType,
            model = model,
        )
    }
}

@Composable
private fun SendReasonSection(
    model: SendViewModel,
) {
    val selectedSendType = model.selectedSendTypeFlow.collectAsStateWithLifecycle().value
    val sendReasons = model.sendReasonsFlow.collectAsStateWithLifecycle().value
    // Returns when no type is chosen or reasons have not arrived; an empty list gets past this
    // check but is handled below.
    if (selectedSendType == null || sendReasons == null) return

    val selectedSendReason = model.selectedSendReasonFlow.collectAsStateWithLifecycle()
    // An empty reason list shows no header or dropdown, whereas a non-empty list flags an error
    // until one is picked.
    if (sendReasons.isNotEmpty()) {
        AbpSpacerDivider()
        SectionHeader(stringResource(R.string.reason_to_send))
        Dropdown(
            items = sendReasons,
            itemSelected = { it == selectedSendReason.value },
            itemDisplayName = { it.description },
            onItemSelected = { model.onSendReasonSelected(it) },
            label = stringResource(R.string.reason),
            text = stringResource(R.string.unknown),
            isError = selectedSendReason.value == null
        )
    }
}

@Composable
fun SendScreen(
    viewModel: SendViewModel,
) {
    // The title is reassign online or reassign local under mass reassign, otherwise send, and the
    // same model serves as both the scaffold's view model and its edit model.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        titleResId = if (viewModel.massReassign) { if (viewModel.reassignOnline) R.string.reassign_online else R.string.reassign_local } else R.string.send,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.SEND
    )
}

/**
 * Chooses its text the same way SendScreen chooses titleResId, so the two always show the same
 * title.
 */
@Composable
private fun TitleContent(model: SendViewModel) {
    Text(
        stringResource(
            if (model.massReassign) {
                if (model.reassignOnline)
                    R.string.reassign_online
                else
                    R.string.reassign_local
            } else {
                R.string.send
            }
        )
    )
}

@Composable
private fun WhereSection(
    model: SendViewModel,
) {
    // If no send type selected, show no more options
    if (model.selectedSendTypeFlow.collectAsStateWithLifecycle().value == null) return

    // Null methods end the section before the divider and header are drawn.
    val sendMethods = model.sendMethodsFlow.collectAsStateWithLifecycle().value ?: return

    val selectedSendMethod = model.selectedSendMethodFlow.collectAsStateWithLifecycle()
    AbpSpacerDivider()
    SectionHeader(stringResource(R.string.send_where))
    Dropdown(
        text = null,
        label = stringResource(R.string.send_method),
        items = sendMethods,
        itemSelected = { it == selectedSendMethod.value },
        itemDisplayName = { it.displayName },
        onItemSelected = { model.selectedSendMethodFlow.value = it },
    )

    // UNKNOWN leaves only the method dropdown, hiding the address, country and method detail rows.
    if (selectedSendMethod.value == SendMethodType.UNKNOWN) return

    // Collected once and passed to both SendAddress and SelectedSendMethod, so their spinners show
    // and hide together.
    val geoCodingAddress = model.geoCodingAddressFlow.collectAsStateWithLifecycle().value
    SendAddress(geoCodingAddress, model)

    CountryDropdown(model)

    SelectedSendMethod(selectedSendMethod.value, geoCodingAddress, model)

}

@Composable
private fun WhoSection(
    model: SendViewModel,
) {
    SectionHeader(stringResource(R.string.send_who), titleTopPadding = 0.dp)
    // People can be added only under mass reassign, and the screen's own personId, when present,
    // cannot be removed; a null personId means every chip is removable.
    EditablePersonChipList(
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
        persons = model.personsFlow.collectAsStateWithLifecycle().value,
        onAddPersonClicked = { model.onAddPeopleClicked() },
        onRemovePersonClicked = { model.onPersonRemoved(it) },
        allowAddingPeople = model.massReassign,
        nonRemovablePersonIds = model.personId?.let { listOf(it) } ?: listOf()
    )
}
