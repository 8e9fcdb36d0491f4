/*
 * Renders the profile tab of a teaching record as one vertically scrolling column of sections.
 * Each section is a private composable that reads its own StateFlow from
 * TeachingRecordProfileViewModel through collectAsStateWithLifecycle. The person flow gates the
 * whole tab: until it emits a non-null Person, only a loading indicator is drawn. Edit actions and
 * taps are passed back to view model callbacks, and the same view model is the listener for phone,
 * email, social media and address items. Flags on Person decide which sections and edit actions
 * appear: isHideMemberProgress, isMember, isCmis and isPrimarySteward.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.person.willShowOnProgressRecord
import org.valnoria.areabook.core.domain.socialmedia.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.map.AddressItem
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ChipList
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.Photo
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.email.displayName
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.person.toLocalizedAgeCategory
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.person.toPersonStatusStringResourceId
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.phone.displayName
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel

/**
 * Entry composable for the tab. customDetailsSectionsContent is drawn first, above every built-in
 * section, and by default draws nothing. personItemViewModel is used only to build the household
 * rows, and teachingRecordViewModel only for the follow state in the assignment section.
 */
@Composable
fun TeachingRecordProfileTab(
    viewModel: TeachingRecordProfileViewModel,
    teachingRecordViewModel: TeachingRecordViewModel,
    personItemViewModel: PersonItemViewModel,
    customDetailsSectionsContent: @Composable () -> Unit = {},
) {
    // DialogHandler is composed before the early return below, so it stays in the composition in
    // both the loading and loaded states.
    DialogHandler(viewModel)
    val person = viewModel.personFlow.collectAsStateWithLifecycle().value
    // A null person means the record has not loaded yet. Returning here skips every section and
    // also the ON_START effect below, so onViewStarted is not registered until a person is
    // present.
    if (person == null) {
        PageLoadingProgressIndicator()
        return
    }

    val referringPerson = viewModel.personFoundByPersonFlow.collectAsStateWithLifecycle()

    // onViewStarted runs every time the lifecycle reaches ON_START, for example when the screen
    // comes back to the foreground, not only on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onViewStarted()
    }

    // The scroll state is remembered, so the scroll position survives recomposition. The 72.dp
    // bottom padding adds empty space under the last section.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(bottom = 72.dp)
    ) {
        customDetailsSectionsContent()

        // The isHideMemberProgress flag that shows this banner also hides several sections:
        // availability, creation details, background tags, additional information and callings. It
        // also hides the edit actions of the assignment and referring-person sections.
        if (person.isHideMemberProgress) {
            InfoMessage(
                text = stringResource(R.string.opted_out_info),
            )
            AbpSpacerDivider()
        }

        // CONTACT INFO SECTION
        ContactInformation(
            viewModel = viewModel,
            person = person
        )
        AbpSpacerDivider()

        // Availability and creation details are drawn only for people who have not opted out, and
        // each is followed by its own divider.
        if (!person.isHideMemberProgress) {
            // AVAILABILITY INFO SECTION
            AvailabilityInformation(viewModel)
            AbpSpacerDivider()

            // CREATION DETAILS SECTION
            CreationDetails(viewModel, person)
            AbpSpacerDivider()
        }

        // REFERRING PERSON SECTION
        referringPerson.value?.let {
            ReferringPerson(viewModel, person, it)
            AbpSpacerDivider()
        }

        // ASSIGNMENTS SECTION
        AssignmentInformation(viewModel, teachingRecordViewModel, person)
        AbpSpacerDivider()

        if (!person.isHideMemberProgress) {
            // BACKGROUND TAGS SECTION
            BackgroundTags(viewModel)
            AbpSpacerDivider()

            // ADDITIONAL INFO SECTION
            AdditionalInformation(viewModel, person)
            AbpSpacerDivider()
        }

        // HOUSE HOLD SECTION
        Household(viewModel, personItemViewModel, person)

        // showGroupsFlow is collected only after the person has loaded, and its current value
        // alone decides whether the Groups section appears.
        val showGroups = viewModel.showGroupsFlow.collectAsStateWithLifecycle()
        if (showGroups.value) {
            // GROUPS SECTION
            AbpSpacerDivider()
            Groups(viewModel)
        }

        // The church-friend-for list is shown only when the person is a member.
        if (person.isMember) {
            // CHURCH FRIEND FOR... Person Chip List
            AbpSpacerDivider()
            ChurchFriendFor(viewModel)
        }

        // Callings appear only for records from the membership system that are not non-members of
        // record and have not opted out. The two empty branches exist just to exclude those two
        // cases.
        if (person.isCmis()) {
            if (person.isNonMemberOfRecord()) {
                // do nothing
            } else if (person.isHideMemberProgress) {
                // do nothing
            } else {
                // CALLINGS Section
                AbpSpacerDivider()
                Callings(viewModel)
            }
        }
    }
}

/**
 * Fields are drawn in a fixed order: background info, type, returning member, age, gender,
 * preferred language, then debug identifiers. Each optional field is skipped when its value is
 * absent or not recorded.
 */
@Composable
private fun AdditionalInformation(viewModel: TeachingRecordProfileViewModel, person: Person) {
    val personPreferredLanguage = viewModel.personPreferredLanguageFlow.collectAsStateWithLifecycle()
    val personCountryById = viewModel.personCountryByIdFlow.collectAsStateWithLifecycle()
    SectionHeader(
        title = stringResource(R.string.additional_information),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditAdditionalInfoClicked,
    )
    // Background info needs the country to be loaded with privacy level FULL_ABP. While the
    // country flow is null, privacyLevel is null, so the text stays hidden. The record must also
    // be non-CMIS or a non-member of record, and null or empty text is skipped.
    if (personCountryById.value?.privacyLevel == PrivacyLevel.FULL_ABP) {
        if (!person.isCmis() || person.isNonMemberOfRecord()) {
            person.backgroundInformation?.takeIf { it.isNotEmpty() }?.let {
                LabelValueItem(
                    label = stringResource(R.string.background_info),
                    value = it
                )
            }
        }
    }

    // The type row is always present; it maps the person's status to a string resource.
    LabelValueItem(
        label = stringResource(R.string.type),
        value = stringResource(person.status.toPersonStatusStringResourceId())
    )

    // The returning-member marker needs both the RETURNING_MEMBER status and the enabled feature
    // flag.
    if (person.status == PersonStatus.RETURNING_MEMBER && Feature.RETURNING_MEMBERS.isEnabled()) {
        ItemView(
            title = stringResource(R.string.returning_member),
        )
    }

    // An age category of NOT_RECORDED hides the row; any other category is shown localized.
    if (person.ageCategory != PersonAgeCategory.NOT_RECORDED) {
        LabelValueItem(
            label = stringResource(R.string.age),
            value = person.ageCategory.toLocalizedAgeCategory(true)
        )
    }

    // Gender is hidden when the country is PROHIBITED or the gender is NOT_RECORDED. A country
    // that has not loaded yet is null, which passes the first test, so gender can show before the
    // country arrives.
    if (
        personCountryById.value?.privacyLevel != PrivacyLevel.PROHIBITED &&
        person.gender != PersonGender.NOT_RECORDED
    ) {
        LabelValueItem(
            label = stringResource(R.string.gender),
            value = person.gender.toLocalizedGender(true)
        )
    }

    // The row appears only when the language has loaded and its langName is non-null.
    personPreferredLanguage.value?.langName?.let {
        LabelValueItem(
            label = stringResource(R.string.preferred_language),
            value = it,
        )
    }

    // The debug rows sit in a selection container so the identifiers can be selected. The CMIS ID
    // row is added only when cmisId is non-null.
    if (viewModel.personShowDebugData) {
        AbpSelectionContainer {
            LabelValueItem(
                label = "Person UUID",
                value = person.id
            )
            person.cmisId?.let { cmisId ->
                LabelValueItem(
                    label = "CMIS ID",
                    value = cmisId.toString()
                )
            }
        }
    }
}

/**
 * The header keeps its edit action only for people who have not opted out. Below it come an
 * assignment line, a yes-or-no progress-record row and an optional follow marker.
 */
@Composable
private fun AssignmentInformation(
    viewModel: TeachingRecordProfileViewModel,
    teachingRecordViewModel: TeachingRecordViewModel,
    person: Person,
) {
    val personChurchUnit = viewModel.personChurchUnitFlow.collectAsStateWithLifecycle()
    val assignedMissionaryFlow = viewModel.assignedMissionaryFlow.collectAsStateWithLifecycle()

    val hideEdit = person.isHideMemberProgress
    SectionHeader(
        title = stringResource(R.string.assignment),
        actionText = if (hideEdit) null else stringResource(R.string.edit),
        onActionClick = if (hideEdit) null else viewModel::onEditAssignmentClicked,
    )
    // The first matching branch wins. A non-PRIMARY owner always shows the view string. Otherwise
    // an assigned missionary shows their first and last name. Otherwise the church unit's orgName
    // is used, and if none applies no line is drawn. Example: a PRIMARY owner with no missionary
    // whose unit orgName is set shows that orgName.
    val assignedToString = when {
        person.ownerStatus != PersonOwnerStatus.PRIMARY -> stringResource(R.string.view)
        assignedMissionaryFlow.value != null -> assignedMissionaryFlow.value.let {
            stringResource(
                R.string.assigned_to_firstname_lastname,
                it?.firstName.orEmpty(),
                it?.lastName.orEmpty()
            )
        }

        // orgName may itself be null, in which case no assignment line is drawn.
        personChurchUnit.value != null -> personChurchUnit.value?.orgName
        else -> null
    }
    // The text goes inside a selection container so the user can select it.
    assignedToString?.let {
        AbpSelectionContainer {
            Text(assignedToString)
        }
    }

    // Only the label depends on the covenant-path feature flag; the yes or no value comes from
    // willShowOnProgressRecord.
    val showOnProgressLabel = when {
        Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled() -> stringResource(R.string.show_on_covenant_path_progress_report)
        else -> stringResource(R.string.show_on_progress_record)
    }

    // When the person shows on the record, a filled star is added. The do-not-contact color takes
    // priority over the status color for its tint.
    if (person.willShowOnProgressRecord) {
        // The Context is read here because both ColorSettingsService color lookups need it.
        val context = LocalContext.current
        LabelValueItem(
            label = showOnProgressLabel,
            value = stringResource(R.string.yes),
            endIconRes = R.drawable.ic_lds_star_filled_24dp,
            endIconTint = if (person.isDoNotContact) {
                ColorSettingsService.getDoNotContactColor(context)
            } else {
                ColorSettingsService.getPersonStatusColor(context, person.status)
            },
        )
    } else {
        LabelValueItem(
            label = showOnProgressLabel,
            value = stringResource(R.string.no),
        )
    }

    // The follow state comes from TeachingRecordViewModel. isFollow takes priority. The companion
    // text shows only when the person is not personally followed and is not the primary steward. A
    // null value shows neither line.
    val followPersonFlow = teachingRecordViewModel.followPersonFlow.collectAsStateWithLifecycle()
    val followPerson = followPersonFlow.value
    if (followPerson?.isFollow == true) {
        ItemView(
            title = stringResource(R.string.following),
        )
    } else if (followPerson?.isByCompanion == true && !person.isPrimarySteward) {
        ItemView(
            title = stringResource(R.string.followed_by_companion),
        )
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. The section shows availability chips first, then
 * optional event-count rows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AvailabilityInformation(viewModel: TeachingRecordProfileViewModel) {
    SectionHeader(
        title = stringResource(R.string.availability),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditAvailabilityInfoClicked,
    )

    val personAvailability =
        viewModel.personAvailabilitySortedAndGroupedByWeekdayAndTimeFlow.collectAsStateWithLifecycle()

    // A null map means availability has not loaded. Returning here exits the whole function, so
    // the event-count rows below also wait until availability is known.
    if (personAvailability.value == null) return

    // After the null check above, this branch is taken only for an empty map.
    if (personAvailability.value.isNullOrEmpty()) {
        EmptySectionText(stringResource(R.string.no_availability))
    } else {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = sideGutter),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Each map value is a list of labels that is joined with newlines into one chip. The
            // empty onClick makes the chips display-only.
            personAvailability.value?.values?.forEach { labelList ->
                SuggestionChip(
                    onClick = { },
                    label = { Text(labelList.joinToString("\n")) },
                )
            }
        }
    }

    // The event-count labels are shown only when the map is non-null and non-empty. The
    // common_happened_event_times caption is drawn first, followed by one row per entry.
    val personAvailabilityEventCountLabelsMap = viewModel.personAvailabilityEventCountLabelsMap.collectAsStateWithLifecycle()
    if (personAvailabilityEventCountLabelsMap.value.isNullOrEmpty().not()) {
        Text(
            text = stringResource(R.string.common_happened_event_times),
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 13.sp
            )
        )
        Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each value list must hold at least two entries, because index 0 is drawn on the left
            // and index 1 on the right.
            personAvailabilityEventCountLabelsMap.value?.values?.forEach { labelList ->
                Row(
                    modifier = Modifier.padding(horizontal = sideGutter),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = labelList[0],
                        modifier = Modifier.padding(vertical = 2.dp),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 14.sp
                        )
                    )
                    // The weighted spacer takes the free width, pushing the second text to the
                    // row's end.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = labelList[1],
                        modifier = Modifier.padding(vertical = 2.dp),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Background tags have three states. A null list draws nothing below the header, an empty list
 * shows the no-tags message, and otherwise the tags show as non-clickable chips labelled by
 * displayString.
 */
@Composable
private fun BackgroundTags(viewModel: TeachingRecordProfileViewModel) {
    SectionHeader(
        title = stringResource(R.string.background_tags),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditBackgroundTagsClicked,
    )
    val backgroundInfoTagsForPerson =
        viewModel.backgroundInfoTagsForPersonFlow.collectAsStateWithLifecycle()

    backgroundInfoTagsForPerson.value?.let {
        if (backgroundInfoTagsForPerson.value.isNullOrEmpty()) {
            EmptySectionText(stringResource(R.string.no_background_tags))
        } else {
            ChipList(
                items = it,
                modifier = Modifier.padding(horizontal = sideGutter),
                itemDisplayName = { tagInfoDto -> tagInfoDto.displayString },
                onChipClicked = null,
            )
        }
    }
}

/**
 * Callings have a header with no edit action. A null list draws nothing below the header, and an
 * empty list shows the empty message.
 */
@Composable
private fun Callings(
    viewModel: TeachingRecordProfileViewModel,
) {
    SectionHeader(
        title = stringResource(R.string.callings),
    )

    val callingsFlow = viewModel.callingsFlow.collectAsStateWithLifecycle()

    callingsFlow.value?.let { callings ->
        if (callings.isEmpty()) {
            EmptySectionText(stringResource(R.string.callings_empty))
        } else {
            // Callings with a null positionName are filtered out first, so the non-null assertion
            // only sees names that are set. If every calling lacks a name, the list is not empty,
            // so no chips and no empty message are drawn.
            ChipList(
                items = callings.filter { it.positionName != null },
                modifier = Modifier.padding(horizontal = sideGutter),
                itemDisplayName = { it.positionName!! },
                onChipClicked = null,
            )
        }
    }
}

/**
 * Lists the people this person is a church friend for. The list is editable through the header,
 * and each chip is clickable and forwards the tapped person to onChurchFriendForPersonClicked.
 */
@Composable
private fun ChurchFriendFor(
    viewModel: TeachingRecordProfileViewModel,
) {
    SectionHeader(
        title = stringResource(R.string.fellowshipper_for),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditChurchFriendForPersons,
    )

    // A null value is treated as still loading and draws nothing; an empty list shows the
    // not-fellowshipping message.
    val fellowshipperFor = viewModel.churchFriendForPersonsFlow.collectAsStateWithLifecycle()
    fellowshipperFor.value?.let { personInfoAndStatus ->
        if (personInfoAndStatus.isEmpty()) {
            EmptySectionText(stringResource(R.string.not_fellowshipping))
        } else {
            PersonChipList(
                persons = personInfoAndStatus,
                onPersonChipClicked = {
                    viewModel.onChurchFriendForPersonClicked(it)
                },
                modifier = Modifier.padding(horizontal = sideGutter),
            )
        }
    }
}

/**
 * Draws the member photo, then the contact header, notices, phones, emails, social media, address,
 * country and preferred contact method. A phone offers messaging when it is textable or the record
 * is from CMIS. It offers WhatsApp when the number has it or the view model enables it for
 * everyone.
 */
@Composable
private fun ContactInformation(
    viewModel: TeachingRecordProfileViewModel,
    person: Person,
) {
    val personSocialMedia = viewModel.personSocialMediaFlow.collectAsStateWithLifecycle()
    val personHousehold = viewModel.personHouseholdFlow.collectAsStateWithLifecycle()
    val personCountryById = viewModel.personCountryByIdFlow.collectAsStateWithLifecycle()

    MemberPhoto(viewModel, person)
    SectionHeader(
        title = stringResource(R.string.contact_info),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditContactInfoClicked,
    )

    // The privacy notice applies only to CMIS records that have some contact info marked private.
    if (person.isCmis() && person.isSomeContactInfoPrivate) {
        InfoMessage(
            text = stringResource(R.string.some_contact_info_is_not_visible_due_to_privacy_settings)
        )
    }

    // Social media that hasn't loaded yet doesn't count as missing
    if (
        !person.isMember &&
        (person.phoneNumber.isNullOrBlank() || person.emailAddress.isNullOrBlank() || personSocialMedia.value?.isEmpty() == true) &&
        person.loadedPrivacyLevel != PrivacyLevel.PROHIBITED &&
        !person.isDoNotContact
    ) {
        // Example: a non-member with a phone and an email whose social media flow is still null
        // gets no warning. Once that flow emits an empty list, the warning appears, unless the
        // privacy level is PROHIBITED or the person is do-not-contact.
        WarningMessage(
            text = stringResource(R.string.record_contact_info_for_nurturing),
        )
    }

    // The do-not-contact notice uses the theme's error color and appears above the contact items.
    if (person.isDoNotContact) {
        Text(
            text = stringResource(R.string.do_not_contact),
            color = MaterialTheme.colorScheme.error,
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    // PHONES
    person.phoneInfos.forEach { phoneInfo ->
        PhoneItem(
            phoneNumber = phoneInfo.number,
            showMessage = phoneInfo.textable || person.isCmis(),
            showWhatsApp = phoneInfo.hasWhatsApp || viewModel.whatsAppEnabledForAllPeople,
            listener = viewModel,
            label = phoneInfo.type.displayName
        )
    }
    // EMAILS
    person.emailInfos.forEach { emailInfo ->
        EmailItem(
            emailAddress = emailInfo.email,
            listener = viewModel,
            emailText = emailInfo.type.displayName
        )
    }
    // SOCIAL
    personSocialMedia.value?.toListOfDisplayablePersonSocialMedias()?.forEach { socialMedia ->
        SocialMediaItem(socialMedia, viewModel)
    }

    // ADDRESS
    personHousehold.value?.let {
        // The address row appears once the household has loaded. The view model receives its
        // interactions as the listener.
        AddressItem(
            household = it,
            listener = viewModel,
        )
    }
    // COUNTRY
    personCountryById.value?.let {
        // The country name row shares the country flow that also drives the privacy checks in this
        // file.
        LabelValueItem(
            label = stringResource(R.string.country),
            value = it.name,
        )
    }
    // PREFERRED CONTACT MEDIUM
    person.preferredContactType?.getAnalyticDescription()?.let {
        // The row appears only when the contact type is set and its analytic description is
        // non-null.
        LabelValueItem(
            label = stringResource(R.string.preferred_contact_method),
            value = person.preferredContactType.getAnalyticDescription()
        )
    }
}

/**
 * Edit is offered when campaign IDs can be edited or the person is an investigator. Campaign ID
 * editing needs a loaded privacy level of FULL_ABP and the MISSION_CAMPAIGN_ID feature flag.
 */
@Composable
private fun CreationDetails(viewModel: TeachingRecordProfileViewModel, person: Person) {
    val personFindingSourceFlow = viewModel.personFindingSourceFlow.collectAsStateWithLifecycle()
    val enableCampaignIdEditing =
        person.loadedPrivacyLevel == PrivacyLevel.FULL_ABP &&
            Feature.MISSION_CAMPAIGN_ID.isEnabled()
    val presentEditCreationDetailsSection =
        enableCampaignIdEditing || person.isInvestigator

    SectionHeader(
        title = stringResource(R.string.creation_details),
        actionText = if (presentEditCreationDetailsSection) stringResource(R.string.edit) else null,
        onActionClick = if (presentEditCreationDetailsSection) viewModel::onEditCreationDetailsClicked else null,
    )

    // The finding source row is skipped while the source or its name is null.
    personFindingSourceFlow.value?.name?.let {
        LabelValueItem(
            label = stringResource(R.string.finding_source),
            value = it
        )
    }

    // With editing enabled, the campaign ID row is always drawn, falling back to the not-recorded
    // string when missionCampaignId is null.
    if (enableCampaignIdEditing) {
        AbpSelectionContainer {
            LabelValueItem(
                label = stringResource(R.string.campaign_id),
                value = person.missionCampaignId ?: stringResource(R.string.not_recorded),
            )
        }
    }

    // The creation date appears only once the server has assigned one, formatted as a medium date.
    person.serverCreateDate?.let {
        LabelValueItem(
            label = stringResource(R.string.system_created_date),
            value = it.formatDateMedium()
        )
    }

    // The origin always shows: the church membership system for CMIS records and missionary for
    // all others.
    LabelValueItem(
        label = stringResource(R.string.origin),
        value = if (person.isCmis()) {
            stringResource(R.string.church_membership_system)
        } else {
            stringResource(R.string.missionary)
        }
    )
}

/**
 * Shared empty-state text for the sections; it passes a plain Modifier and an 8.dp value to
 * EmptyMessage.
 */
@Composable
private fun EmptySectionText(text: String) {
    EmptyMessage(text, Modifier, 8.dp)
}

/**
 * Groups follow the same three states as the other chip sections. Null draws nothing, an empty
 * list shows the empty message, and otherwise the chips show each group's name and forward the
 * tapped group to onGroupClicked.
 */
@Composable
private fun Groups(viewModel: TeachingRecordProfileViewModel) {
    SectionHeader(
        title = stringResource(R.string.groups),
        actionText = stringResource(R.string.edit),
        onActionClick = viewModel::onEditGroupsClicked,
    )

    val groups = viewModel.personGroupsFlow.collectAsStateWithLifecycle()

    groups.value?.let {
        if (groups.value.isNullOrEmpty()) {
            EmptySectionText(stringResource(R.string.groups_empty))
        } else {
            ChipList(
                items = it,
                modifier = Modifier.padding(horizontal = sideGutter),
                itemDisplayName = { customGroup -> customGroup.name!! },
                onChipClicked = viewModel::onGroupClicked,
            )
        }
    }
}

/**
 * Only the primary steward gets the edit action. The click is wrapped in a lambda because
 * onEditHouseHoldClicked is called with no arguments.
 */
@Composable
private fun Household(
    viewModel: TeachingRecordProfileViewModel,
    personItemViewModel: PersonItemViewModel,
    person: Person,
) {
    // This default filter is passed to the on-demand field lookup for every household member.
    val personFilterSettings = PersonFilterSettings()
    val presentEditHouseHoldSection = person.isPrimarySteward

    SectionHeader(
        title = stringResource(R.string.household),
        actionText = if (presentEditHouseHoldSection) stringResource(R.string.edit) else null,
        onActionClick = if (presentEditHouseHoldSection) {
            {
                viewModel.onEditHouseHoldClicked()
            }
        } else {
            null
        },
    )

    // A null list is treated as still loading and draws nothing; an empty list shows the
    // no-members message.
    viewModel.householdPeopleFlow.collectAsStateWithLifecycle().value?.let { householdPeople ->
        if (householdPeople.isEmpty()) {
            EmptySectionText(stringResource(R.string.no_household_members))
        } else {
            // Both lookups are remembered with householdPerson as the key, so they are rebuilt
            // only when that person object changes, not on every recomposition.
            householdPeople.forEach { householdPerson ->
                val additionalFields = remember(householdPerson) {
                    personItemViewModel.getAdditionalFields(PersonFilterSettings(), householdPerson)
                }
                val onDemandAdditionalFieldsFlow = remember(householdPerson) {
                    personItemViewModel.getOnDemandAdditionalFields(personFilterSettings, householdPerson)
                }.collectAsStateWithLifecycle()
                // The static fields come first, followed by the current on-demand values. The row
                // recomposes whenever the on-demand flow emits.
                val allAdditionalFields = additionalFields + onDemandAdditionalFieldsFlow.value

                PersonItem(
                    person = householdPerson,
                    fieldValues = allAdditionalFields,
                    onClick = { viewModel.onHouseholdPersonClicked(householdPerson) },
                )
            }
        }
    }
}

/**
 * The photo row and its trailing divider appear only when memberPhotoFlow holds a photo. The 62.dp
 * thumbnail calls onPhotoClicked when tapped, and the person's full name beside it can be
 * selected.
 */
@Composable
private fun MemberPhoto(
    viewModel: TeachingRecordProfileViewModel,
    person: Person,
) {
    val photo = viewModel.memberPhotoFlow.collectAsStateWithLifecycle().value
    photo?.let { memberPhoto ->
        Row(
            modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Photo(
                encodedPhoto = memberPhoto.thumbnail,
                modifier = Modifier.clickable { viewModel.onPhotoClicked() },
                size = 62.dp,
            )
            Spacer(modifier = Modifier.width(16.dp))
            AbpSelectionContainer {
                Text(
                    text = person.fullName,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
        AbpSpacerDivider()
    }
}

/**
 * Edit is offered only for a person who has not opted out and is the primary steward, and it opens
 * the same onEditCreationDetailsClicked flow as the creation-details section.
 */
@Composable
private fun ReferringPerson(
    viewModel: TeachingRecordProfileViewModel,
    person: Person,
    referringPerson: Person,
) {
    val presentReferringPersonEditSection = !person.isHideMemberProgress && person.isPrimarySteward

    SectionHeader(
        title = stringResource(R.string.referring_person),
        actionText = if (presentReferringPersonEditSection) stringResource(R.string.edit) else null,
        onActionClick = if (presentReferringPersonEditSection) viewModel::onEditCreationDetailsClicked else null,
    )

    // Tapping the referring person passes that person, not the profile's person, to
    // onFoundByPersonClicked.
    PersonItem(
        referringPerson,
        onClick = {
            viewModel.onFoundByPersonClicked(referringPerson)
        }
    )
    // The referring person's phones follow the same rules as the contact section. Messaging needs
    // a textable number or a CMIS record, and WhatsApp needs the number flag or the view model's
    // all-people setting.
    referringPerson.phoneInfos.forEach { phoneInfo ->
        PhoneItem(
            phoneNumber = phoneInfo.number,
            showMessage = phoneInfo.textable || referringPerson.isCmis(),
            showWhatsApp = phoneInfo.hasWhatsApp || viewModel.whatsAppEnabledForAllPeople,
            listener = viewModel,
            label = phoneInfo.type.displayName
        )
    }
}
