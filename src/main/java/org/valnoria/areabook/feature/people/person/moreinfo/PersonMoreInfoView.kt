/*
 * Renders the editable "more info" part of a person screen with Compose, reading every value from
 * StateFlows on PersonMoreInfoViewModel. Edits go back either by assigning a flow's value directly
 * or by calling a view-model handler. PersonMoreInfoView waits for the data-loaded flow, then
 * stacks creation details, assignment and additional information sections in that order. Each
 * sub-composable collects only the flows it needs and returns early when its gating conditions
 * fail, so what shows depends on privacy level, person status, cmisPerson, household membership
 * and feature flags. The collapsed flag, fed from addInformationIsExpanded, drops headers,
 * dividers and several optional fields.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package org.valnoria.areabook.feature.people.person.moreinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.person.toLocalizedAgeCategory
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.people.R as StringR
import org.valnoria.areabook.feature.people.findingsource.FindingSourceDialog

@Composable
fun PersonMoreInfoView(
    viewModel: PersonMoreInfoViewModel,
    addInformationIsExpanded: Boolean,
    addressesIdentical: Boolean,
    modifier: Modifier = Modifier,
) {
    // Collected with the lifecycle, so collection pauses while the screen is below STARTED and
    // resumes with the latest value.
    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Until the view model reports loaded data only the indicator renders, so none of the
        // section composables subscribe to their flows yet.
        if (!dataLoaded) {
            PageLoadingProgressIndicator()
        } else {
            PersonMoreInfoContent(
                model = viewModel,
                addInformationIsExpanded = addInformationIsExpanded,
                addressesIdentical = addressesIdentical,
            )
        }
    }
}

@Composable
private fun PersonMoreInfoContent(
    model: PersonMoreInfoViewModel,
    addInformationIsExpanded: Boolean,
    addressesIdentical: Boolean,
) {
    // addInformationIsExpanded is passed on as sectionIsCollapsed, so a true value hides the
    // section headers, dividers and collapse-gated fields below.
    PersonCreationDetails(
        model = model,
        sectionIsCollapsed = addInformationIsExpanded,
    )

    PersonAssignmentSection(
        viewModel = model,
        sectionIsCollapsed = addInformationIsExpanded,
    )

    PersonAdditionalInformation(
        viewModel = model,
        addInformationIsExpanded = addInformationIsExpanded,
        addressesIdentical = addressesIdentical
    )
}

@Composable
fun PersonAdditionalInformation(
    viewModel: PersonMoreInfoViewModel,
    addInformationIsExpanded: Boolean,
    addressesIdentical: Boolean,
) {
    val cmisPerson by viewModel.cmisPersonFlow.collectAsStateWithLifecycle()
    val isNonMemberOfRecord by viewModel.nonMemberOfRecordFlow.collectAsStateWithLifecycle()

    // The header shows only when the flag is false, matching the other sections, which show their
    // headers when sectionIsCollapsed is false.
    if (!addInformationIsExpanded) {
        SectionHeader(
            title = stringResource(StringR.string.additional_information)
        )
    }

    // Background information shows for any person where cmisPerson is false, and also for a
    // cmisPerson who is a nonmember of record. Type, age and gender below need cmisPerson to be
    // false.
    if (!cmisPerson || isNonMemberOfRecord) {
        BackgroundInformation(
            model = viewModel,
        )
    }
    if (!cmisPerson) {
        PersonTypeSection(
            viewModel = viewModel,
            sectionIsCollapsed = addInformationIsExpanded,
        )
    }
    if (!cmisPerson) {
        PersonAgeDropdown(
            model = viewModel,
            sectionIsCollapsed = addInformationIsExpanded,
        )
    }

    if (!cmisPerson) {
        // Gender is also hidden whenever addressesIdentical is true, even for a person where
        // cmisPerson is false.
        if (!addressesIdentical) {
            PersonGenderDropdown(
                model = viewModel,
                sectionIsCollapsed = addInformationIsExpanded,
            )
        }
    }
    // Preferred language is composed for every person and applies its own privacy and empty-list
    // gating.
    PersonPreferredLanguageDropdown(
        viewModel = viewModel,
        sectionIsCollapsed = addInformationIsExpanded,
    )

}

@Composable
fun PersonPreferredLanguageDropdown(viewModel: PersonMoreInfoViewModel, sectionIsCollapsed: Boolean) {
    val privacyLevel by viewModel.privacyLevelFlow.collectAsStateWithLifecycle()
    // When collapsed, the dropdown appears only at RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE. When not
    // collapsed, it appears at every privacy level.
    if (sectionIsCollapsed && privacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
        return
    }

    val languages by viewModel.languagesFlow.collectAsStateWithLifecycle()
    // An empty language list renders nothing rather than an empty dropdown, and the
    // selected-language flow is not collected.
    if (languages.isEmpty()) {
        return
    }

    val selectedPreferredLanguageId by viewModel.selectedPreferredLanguageIdFlow.collectAsStateWithLifecycle()

    // readOnly is true once a language id is selected, so the choice can be made only while none
    // is recorded. The selection writes the id straight into the flow.
    Dropdown(
        label = stringResource(StringR.string.preferred_language),
        items = languages,
        text = stringResource(StringR.string.not_recorded),
        itemSelected = { it.id == selectedPreferredLanguageId },
        itemDisplayName = { it.langName },
        onItemSelected = { viewModel.selectedPreferredLanguageIdFlow.value = it.id },
        readOnly = !(selectedPreferredLanguageId == null),
    )
}

@Composable
private fun BackgroundInformation(
    model: PersonMoreInfoViewModel,
) {
    val privacyLevel by model.privacyLevelFlow.collectAsStateWithLifecycle()
    // Only FULL_ABP shows background information. Every other level returns here, including the
    // restricted-with-notice level that still allows preferred language.
    if (privacyLevel != PrivacyLevel.FULL_ABP) {
        return
    }

    val backgroundInformation by model.backgroundInformationFlow.collectAsStateWithLifecycle()

    // Each keystroke is written straight to backgroundInformationFlow. The 1000-line cap lets long
    // notes grow rather than scroll in a small box.
    AbpTextField(
        value = backgroundInformation,
        onValueChange = { model.backgroundInformationFlow.value = it },
        label = stringResource(StringR.string.background_info),
        helpText = stringResource(StringR.string.background_info_help_text),
        maxLines = 1000,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        ),
    )
}

@Composable
private fun PersonGenderDropdown(model: PersonMoreInfoViewModel, sectionIsCollapsed: Boolean) {
    // When collapsed, gender and age show only for a household member (householdId not null). When
    // not collapsed, they show for everyone who reaches this point.
    if (sectionIsCollapsed && model.householdId == null) {
        return
    }

    val selectedGender by model.selectedGenderFlow.collectAsStateWithLifecycle()

    // The selection matches by equality with the collected gender. Labels are localized with
    // showNotRecorded, so an unrecorded value gets a readable label.
    Dropdown(
        text = null,
        label = stringResource(StringR.string.gender),
        items = model.genders,
        itemSelected = { it == selectedGender },
        itemDisplayName = { it.toLocalizedGender(showNotRecorded = true) },
        onItemSelected = { model.selectedGenderFlow.value = it },
    )
}

@Composable
private fun PersonAgeDropdown(model: PersonMoreInfoViewModel, sectionIsCollapsed: Boolean) {
    if (sectionIsCollapsed && model.householdId == null) {
        return
    }

    val selectedAge by model.selectedAgeFlow.collectAsStateWithLifecycle()

    Dropdown(
        text = null,
        label = stringResource(StringR.string.age),
        items = model.ages,
        itemSelected = { it == selectedAge },
        itemDisplayName = { it.toLocalizedAgeCategory(showNotRecorded = true) },
        onItemSelected = { model.selectedAgeFlow.value = it },
    )
}

@Composable
fun PersonTypeSection(viewModel: PersonMoreInfoViewModel, sectionIsCollapsed: Boolean) {
    val recentConvert by viewModel.recentConvertFlow.collectAsStateWithLifecycle()
    // Recent converts get no type field at all, whether or not they belong to a household.
    if (recentConvert) {
        return
    }

    // Type should always show for households
    if (viewModel.householdId != null) {
        PersonType(
            viewModel = viewModel
        )

        // For individuals, type only shows when the section is not collapsed.
    } else if (!sectionIsCollapsed) {

        // Compared with true so that a null selectedTypeMemberOnly falls through to the editable
        // dropdown, like false does.
        if (viewModel.selectedTypeMemberOnly == true) {
            LabelValueItem(
                label = stringResource(StringR.string.type),
                value = stringResource(StringR.string.member),
            )
        } else {
            PersonType(
                viewModel = viewModel
            )
        }
    }
}

@Composable
fun PersonType(viewModel: PersonMoreInfoViewModel) {
    val personStatus by viewModel.personStatusFlow.collectAsStateWithLifecycle()

    // The two items map false to nonmember and true to member. Unlike age and gender, a choice
    // goes through onPersonTypeSelected instead of a direct flow write.
    Dropdown(
        text = null,
        label = stringResource(StringR.string.type),
        items = listOf(false, true),
        itemSelected = { it == personStatus.isMember },
        itemDisplayName = {
            (if (it) {
                StringR.string.member

            } else {
                StringR.string.nonmember
            }).toResourceString()
        },
        onItemSelected = { viewModel.onPersonTypeSelected(isMember = it ) },
    )
}

@Composable
fun PersonAssignmentSection(
    viewModel: PersonMoreInfoViewModel,
    sectionIsCollapsed: Boolean,
) {
    // Don't show any information if this is a member of an existing household
    if (viewModel.householdId != null) {
        return
    }

    if (!sectionIsCollapsed) {
        SectionHeader(
            title = stringResource(StringR.string.assignment)
        )
    }

    val cmisHousehold by viewModel.cmisHouseholdFlow.collectAsStateWithLifecycle()
    // The online switch and church unit dropdown are composed only when cmisHousehold is false.
    // Teaching area and progress record are composed either way and gate themselves.
    if (!cmisHousehold) {
        OnlineSwitch(viewModel, sectionIsCollapsed)
        ChurchUnitDropdown(viewModel)
    }

    TeachingAreaDropdown(viewModel)

    ShowOnProgressRecord(viewModel, sectionIsCollapsed)

    ConditionalDivider(
        sectionIsCollapsed = sectionIsCollapsed,
    )
}

@Composable
private fun ShowOnProgressRecord(
    model: PersonMoreInfoViewModel,
    sectionIsCollapsed: Boolean
) {
    if (sectionIsCollapsed) {
        return
    }

    // The feature flag picks the switch label. The switch's behaviour is the same for both labels.
    val progressRecordSwitchStringRes = when {
        Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() -> StringR.string.show_on_covenant_path_progress_report
        else -> StringR.string.show_on_progress_record
    }

    val disableShowOnProgressRecordSwitch by model.disableShowOnProgressRecordSwitchFlow.collectAsStateWithLifecycle()

    val showOnProgressRecord by model.showOnProgressRecordFlow.collectAsStateWithLifecycle()

    // The checked state is read from showOnProgressRecordFlow, while toggles are written to
    // showOnProgressRecordSwitchFlow, a separate flow.
    LabeledSwitch(
        label = stringResource(progressRecordSwitchStringRes),
        checked = showOnProgressRecord,
        onCheckedChange = { model.showOnProgressRecordSwitchFlow.value = it },
        enabled = !disableShowOnProgressRecordSwitch,
    )

    // The reason is looked up only while the switch is disabled. A null reason shows no message.
    if (!disableShowOnProgressRecordSwitch) {
        return
    }

    val disableShowOnProgressRecordReason by model.disableShowOnProgressRecordReasonFlow.collectAsStateWithLifecycle()

    disableShowOnProgressRecordReason?.let { InfoMessage(it) }
}

@Composable
private fun TeachingAreaDropdown(model: PersonMoreInfoViewModel) {
    // A null area list returns before anything renders, so the dropdown waits until areas are
    // available.
    val teachingAreas = model.teachingAreasFlow.collectAsStateWithLifecycle().value ?: return
    val personAreaId by model.personAreaIdFlow.collectAsStateWithLifecycle()

    // With exactly one area the dropdown is hidden. With 0 areas the size is not 1, so an empty
    // dropdown still renders, and with 2 or more it renders normally.
    if (teachingAreas.size == 1) {
        return
    }

    Dropdown(
        label = stringResource(StringR.string.teaching_area),
        items = teachingAreas,
        itemSelected = { it.id == personAreaId },
        itemDisplayName = { it.name!! },
        onItemSelected = { model.personAreaIdFlow.value = it.id },
        readOnly = !(personAreaId == null),
        text = stringResource(StringR.string.none),
    )
}

@Composable
private fun OnlineSwitch(
    model: PersonMoreInfoViewModel,
    sectionIsCollapsed: Boolean
) {
    val churchUnits by model.churchUnitsFlow.collectAsStateWithLifecycle()
    val notPrimarySteward by model.notPrimaryStewardFlow.collectAsStateWithLifecycle()
    val hideOnlineToggle by model.hideOnlineToggleFlow.collectAsStateWithLifecycle()
    // The switch is hidden in any of these cases: the section is collapsed, church units are null
    // or empty, notPrimarySteward is true, or hideOnlineToggle is true.
    if (sectionIsCollapsed || churchUnits.isNullOrEmpty() || notPrimarySteward || hideOnlineToggle) {
        return
    }

    val onlineHousehold by model.onlineHouseholdFlow.collectAsStateWithLifecycle()

    LabeledSwitch(
        label = stringResource(StringR.string.online),
        checked = onlineHousehold,
        onCheckedChange = { model.onOnlineSwitchChanged(it) },
    )
}

@Composable
private fun ConditionalDivider(
    sectionIsCollapsed: Boolean,
) {
    if (sectionIsCollapsed) {
        return
    }

    AbpSpacerDivider()
}

@Composable
private fun ChurchUnitDropdown(
    model: PersonMoreInfoViewModel
) {
    val notPrimarySteward by model.notPrimaryStewardFlow.collectAsStateWithLifecycle()
    val onlineHousehold by model.onlineHouseholdFlow.collectAsStateWithLifecycle()
    val churchUnits by model.churchUnitsFlow.collectAsStateWithLifecycle()

    // An online household shows the switch but not this dropdown. Turning the switch on therefore
    // removes the church unit choice on the next recomposition.
    if (onlineHousehold || churchUnits.isNullOrEmpty() || notPrimarySteward) {
        return
    }

    val churchUnit by model.churchUnitFlow.collectAsStateWithLifecycle()
    val personStatus by model.personStatusFlow.collectAsStateWithLifecycle()

    // orEmpty is needed because a delegated local cannot be smart-cast, even though the check
    // above guarantees a non-empty list here.
    Dropdown(
        label = stringResource(StringR.string.assignment),
        items = churchUnits.orEmpty(),
        text = stringResource(StringR.string.other_unit),
        itemSelected = { it.id == churchUnit?.id },
        itemDisplayName = { it.orgName!! },
        onItemSelected = { model.onChurchUnitSelected(it) },
        readOnly = !(personStatus.isMember),
    )
}

@Composable
private fun PersonCreationDetails(
    model: PersonMoreInfoViewModel,
    sectionIsCollapsed: Boolean,
) {
    val personStatus by model.personStatusFlow.collectAsStateWithLifecycle()
    val cmisPerson by model.cmisPersonFlow.collectAsStateWithLifecycle()

    // Members, and any person where cmisPerson is true, get no creation details section: no
    // finding source, referral or campaign id.
    if (personStatus.isMember || cmisPerson) {
        return
    }

    if (!sectionIsCollapsed) {
        SectionHeader(
            title = stringResource(StringR.string.creation_details)
        )
    }

    PersonFindingSource(
        model = model
    )

    ReferredByPerson(
        model = model
    )

    AdCampaignId(model)

    ConditionalDivider(
        sectionIsCollapsed = sectionIsCollapsed,
    )
}

@Composable
private fun PersonFindingSource(model: PersonMoreInfoViewModel) {
    // Dialog visibility lives in remembered local state, so it resets to hidden if this composable
    // leaves composition.
    var showFindingSourceDialog by remember {
        mutableStateOf(false)
    }

    val selectedFindingSource by model.selectedFindingSourceFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    AbpTextField(
        value = selectedFindingSource?.name ?: stringResource(StringR.string.not_recorded),
        onValueChange = {},
        label = stringResource(StringR.string.finding_source),
        readOnly = true,
        modifier = Modifier.clickable {
            // Focus is cleared first so another field's focus is released before the dialog opens.
            // The visibility flag is then set inside a coroutine launched on the remembered scope.
            focusManager.clearFocus()
            coroutineScope.launch {
                showFindingSourceDialog = true
            }
        },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showFindingSourceDialog) },
    )

    if (!showFindingSourceDialog) {
        return
    }

    // If the map is still null the dialog is not composed, but the flag stays true, so it appears
    // once the map arrives.
    val findingSourceMap = model.findingSourceMapFlow.collectAsStateWithLifecycle().value ?: return

    // Both outcomes close the dialog. A selection is passed to the view model before the flag is
    // reset.
    FindingSourceDialog(
        selectedFindingSource = selectedFindingSource,
        findingSourceMap = findingSourceMap,
        onFindingSourceSelected = {
            model.onFindingSourceSelected(it)
            showFindingSourceDialog = false
        },
        onCancelled = { showFindingSourceDialog = false }
    )
}

@Composable
private fun ReferredByPerson(
    model: PersonMoreInfoViewModel
) {
    val personReferredChecked by model.personReferredCheckedFlow.collectAsStateWithLifecycle()
    val personReferredCheckboxDisabled by model.personReferredCheckboxDisabledFlow.collectAsStateWithLifecycle()

    LabeledCheckbox(
        label = stringResource(StringR.string.was_this_person_referred),
        checked = personReferredChecked,
        onCheckedChange = { model.onPersonReferredCheckChanged(it) },
        enabled = !personReferredCheckboxDisabled,
    )

    // The referral details render only while the checkbox is checked. Unchecking hides them
    // through onPersonReferredCheckChanged.
    if (!personReferredChecked) {
        return
    }

    val foundByPersonId by model.foundByPersonIdFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.padding(start = 16.dp)
    ) {
        // With no referring person id, the user gets a hint and an add button. Otherwise the chip
        // for that person shows.
        if (foundByPersonId == null) {
            InfoMessage(text = stringResource(StringR.string.add_referring_person_info_message))

            AddButtonFullWidth(
                text = stringResource(StringR.string.referring_person),
                onClick = { model.onAddReferringPersonClicked() }
            )

        } else {
            ReferringPersonChip(model)
        }
    }
}

@Composable
private fun ReferringPersonChip(model: PersonMoreInfoViewModel) {
    val referredByPerson by model.foundByPersonFlow.collectAsStateWithLifecycle()

    // If foundByPersonFlow is still null, nothing renders here, even though an id is set, until
    // the person is loaded.
    referredByPerson?.let { foundByPerson ->
        Column(
            modifier = Modifier.padding(start = getSideGutter(), end = getSideGutter(), bottom = 8.dp)
        ) {
            TinyLabel(
                text = stringResource(StringR.string.referring_person),
                modifier = Modifier.padding(bottom = 4.dp),
            )

            PersonChip(
                person = foundByPerson,
                removable = true,
                onRemoveClicked = { model.onReferringPersonChipRemoved() }
            )
        }
    }
}

@Composable
private fun AdCampaignId(model: PersonMoreInfoViewModel) {
    val privacyLevel by model.privacyLevelFlow.collectAsStateWithLifecycle()
    // The campaign id needs both FULL_ABP privacy and the MISSION_CAMPAIGN_ID feature flag;
    // failing either hides it.
    if (privacyLevel != PrivacyLevel.FULL_ABP
        || !Feature.MISSION_CAMPAIGN_ID.isEnabled()
    ) {
        return
    }

    val adCampaignId by model.adCampaignIdFlow.collectAsStateWithLifecycle()

    // A null campaign id is shown as empty text. Any edit writes a string back to
    // adCampaignIdFlow, so a null value becomes a string once edited.
    AbpTextField(
        value = adCampaignId.orEmpty(),
        onValueChange = { model.adCampaignIdFlow.value = it },
        label = stringResource(StringR.string.campaign_id),
        maxLines = 40,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
        ),
    )
}
