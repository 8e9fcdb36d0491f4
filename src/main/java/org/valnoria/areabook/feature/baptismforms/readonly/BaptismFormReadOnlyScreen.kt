/*
 * Renders a stored baptism form as a scrollable, read-only page with an optional edit icon and a
 * bottom submit button. The entry composable hands the toolbar and body to the drawer scaffold;
 * the body waits for the view model's loaded flag, then reads the ConvertDataEntry and draws a
 * fixed sequence of sections. Each section reads extra lookups, such as countries, unit, linked
 * persons and children, from its own view model flow, so those rows update on their own as the
 * flows emit. Empty values go through two helpers: required rows show a "not recorded" placeholder
 * in the error color, and optional rows are left out. submitFormAllowedFlow is read in two places,
 * the button overlay and the status messages, so both change together.
 */
package org.valnoria.areabook.feature.baptismforms.readonly

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.extensions.formatDateFull
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.ErrorMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.common.TrainingBanner
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.baptismforms.R

/**
 * Entry point: the scaffold owns the title, drawer and navigation identity, and this screen
 * supplies only the toolbar actions and body content as lambdas that read the same view model.
 */
@Composable
fun BaptismFormReadOnlyScreen(
    viewModel: BaptismFormReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.BAPTISM_FORM_READ_ONLY,
        title = { Text(stringResource(R.string.baptism_form)) },
        actions = { ToolbarActions(viewModel) },
        screenContent = { ScreenContent(viewModel) },
    )
}

@Composable
private fun ToolbarActions(model: BaptismFormReadOnlyViewModel) {
    // The edit icon follows editableFlow live, so the toolbar gains or loses it whenever the flag
    // changes, without rebuilding the rest of the screen.
    val editable by model.editableFlow.collectAsStateWithLifecycle()
    if (!editable) return

    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Default.Edit,
                contentDescription = stringResource(R.string.edit),
                onClick = { model.onMenuEdit() },
            ),
        )
    )
}

@Composable
private fun ScreenContent(model: BaptismFormReadOnlyViewModel) {
    // Placed before the loading check so dialogs raised by the view model can appear while the
    // page is still loading.
    DialogHandler(model)

    // Fires on every ON_START, not only the first composition, so returning to this screen from
    // another one calls onViewStarted again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { model.onViewStarted() }

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // Until the flag turns true, only the spinner is shown and none of the flows below are
    // collected.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    val submitFormAllowed by model.submitFormAllowedFlow.collectAsStateWithLifecycle()

    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = if (submitFormAllowed) 64.dp else 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(model)
        }

        // Collected before the allowed check, so its value is already tracked when the button
        // first appears.
        val submitting by model.submittingFormFlow.collectAsStateWithLifecycle()
        if (submitFormAllowed) {
            // Drawn inside the Box after the column, so it sits on top of the scrolled content at
            // the bottom center; the background fill keeps rows from showing through behind it.
            CenterButton(
                text = stringResource(R.string.submit),
                onClick = { model.onSubmitClicked() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
                    .padding(bottom = 8.dp),
                enabled = !submitting
            )

            if (submitting) {
                // The spinner is drawn over the page while submittingFormFlow stays true.
                PageLoadingProgressIndicator()
            }
        }
    }
}

@Composable
private fun ScrollableContent(model: BaptismFormReadOnlyViewModel) {
    // Even after dataLoaded is true, a null entry leaves the scroll area empty instead of failing.
    val convertDataEntry = model.convertDataEntryFlow.collectAsStateWithLifecycle().value ?: return

    // Sections are drawn in this order top to bottom. Each reads its own flows, so a change in one
    // lookup recomposes only the section that reads it.
    BaptismFormTrainingBanner(model)
    BaptismFormStatus(convertDataEntry, model)
    IndividualSection(convertDataEntry, model)
    HeadOfHouseholdSection(convertDataEntry, model)
    BaptismOrdinanceSection(convertDataEntry, model)
    ConfirmationOrdinanceSection(convertDataEntry, model)
    FamilySection(convertDataEntry, model)
    ParentsSection(convertDataEntry)
}

// Shows "not recorded" in the error color when the value is missing
@Composable
private fun RequiredItem(labelRes: Int, value: String?) {
    LabelValueItem(
        label = stringResource(labelRes),
        value = if (value.isNullOrBlank()) {
            stringResource(R.string.not_recorded)
        } else {
            value
        },
        textColor = if (value.isNullOrBlank())
            MaterialTheme.colorScheme.error
        else
            null,
    )
}

// Shows nothing when the value is missing
@Composable
private fun OptionalItem(labelRes: Int, value: String?) {
    // Whitespace-only values are also skipped, so a blank optional field adds no row at all.
    if (value.isNullOrBlank()) return
    LabelValueItem(
        label = stringResource(labelRes),
        value = value,
    )
}

@Composable
private fun BaptismFormTrainingBanner(model: BaptismFormReadOnlyViewModel) {
    val trainingItems = model.trainingItemsFlow.collectAsStateWithLifecycle().value ?: return
    // Counts the pairs whose second value is true; for example, four items with two marked true
    // give 2 of 4 in the subtitle.
    val completed = trainingItems.filter { it.second }.size
    TrainingBanner(
        title = stringResource(R.string.baptism_form_process),
        onClick = { model.onTrainingBannerClicked() },
        subtitle = stringResource(R.string.number_complete, completed.toLong(), trainingItems.size.toLong()),
    )
}

@Composable
private fun BaptismFormStatus(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    // status is nullable, so the null branch is needed for the when to cover every case; a null
    // status shows the review message and the privacy notice link.
    when (convertDataEntry.status) {
        BaptismFormStatus.PENDING -> WarningMessage(
            stringResource(R.string.convert_data_entry_pending_info)
        )

        BaptismFormStatus.REJECTED -> {
            WarningMessage(stringResource(R.string.convert_data_entry_returned_info))
            // A rejected form also shows the clerk comment, but only when a reason is present.
            ClerkComment(convertDataEntry.statusReason)
        }

        // A successful status shows no banner, though the sync and missing-info checks below still
        // run.
        BaptismFormStatus.SUCCESS -> {}

        null -> {
            WarningMessage(stringResource(R.string.convert_data_entry_review_info))
            PrivacyNoticeLink(model)
        }
    }

    val submitFormAllowed by model.submitFormAllowedFlow.collectAsStateWithLifecycle()
    val hasAddPersonSyncAction by model.hasAddPersonSyncActionFlow.collectAsStateWithLifecycle()
    // The sync warning appears only when submitting is blocked and an add-person sync action is
    // pending; if either is false, no warning is shown.
    if (!submitFormAllowed && hasAddPersonSyncAction) {
        WarningMessage(stringResource(R.string.convert_data_entry_need_to_sync))
    }

    val requiredInfoMissing by model.requiredInfoMissingFlow.collectAsStateWithLifecycle()
    // Compared with true because the flag is nullable; a null value hides the error, the same as
    // false.
    if (requiredInfoMissing == true) {
        ErrorMessage(stringResource(R.string.required_info_missing))
    }
}

@Composable
private fun ClerkComment(statusReason: String?) {
    // A null or blank reason returns before the header, so no empty Clerk Comment section is
    // drawn.
    if (statusReason.isNullOrBlank()) return

    SectionHeader(stringResource(R.string.clerk_comment))
    ItemView(statusReason, topPadding = 8.dp, bottomPadding = 8.dp)
}

@Composable
private fun PrivacyNoticeLink(model: BaptismFormReadOnlyViewModel) {
    TextButton(
        onClick = { model.onViewPrivacyNoticeClicked() },
        modifier = Modifier.padding(
            horizontal = sideGutterForButton,
        ),
    ) {
        Text(stringResource(R.string.view_privacy_notice))
    }
}

@Composable
private fun IndividualSection(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    SectionHeader(stringResource(R.string.individual))

    RequiredItem(R.string.name_first, convertDataEntry.firstName)
    RequiredItem(R.string.name_last, convertDataEntry.lastName)
    RequiredItem(
        R.string.gender,
        convertDataEntry.gender?.toLocalizedGender(false),
    )
    RequiredItem(R.string.date_of_birth, convertDataEntry.birthDate?.formatDateFull())
    // The signature row appears only when the view model says one is needed. Without a signature
    // the value passed is null, which RequiredItem shows as not recorded.
    if (model.needsSignature(convertDataEntry)) {
        RequiredItem(
            R.string.signature,
            if (convertDataEntry.hasSignature) stringResource(R.string.signature_recorded) else null
        )
    }
    val birthCountry by model.birthCountryFlow.collectAsStateWithLifecycle()
    // While the country lookup is still null, this required row shows not recorded, then updates
    // when birthCountryFlow emits a country.
    RequiredItem(R.string.birth_country, birthCountry?.name)
    val churchUnit by model.churchUnitFlow.collectAsStateWithLifecycle()
    RequiredItem(R.string.unit_name, churchUnit?.orgName)

    val cmisRecord by model.cmisRecordFlow.collectAsStateWithLifecycle()
    // Address is optional only when cmisRecord is exactly true; both false and null make it a
    // required row.
    if (cmisRecord == true) {
        OptionalItem(R.string.address, convertDataEntry.address)
    } else {
        RequiredItem(R.string.address, convertDataEntry.address)
    }

    OptionalItem(R.string.birth_place, convertDataEntry.birthPlace)
    OptionalItem(R.string.phone_number, convertDataEntry.phone)
    OptionalItem(R.string.email, convertDataEntry.email)
}

@Composable
private fun HeadOfHouseholdSection(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    SectionHeader(stringResource(R.string.head_of_household))

    val headOfHouseholdPerson by model.headOfHouseholdPersonFlow.collectAsStateWithLifecycle()
    // The chip needs both the local-unit flag and a resolved person. If the person lookup is still
    // null, the question and manual fields below are shown instead. The !! is used because a
    // delegated property is not smart-cast after the null check.
    if (convertDataEntry.headOfHouseholdInLocalUnit == true && headOfHouseholdPerson != null) {
        BaptismFormPersonChip(headOfHouseholdPerson!!, model)
    } else {
        // displayName returns null for an unanswered question, so this row shows not recorded.
        RequiredItem(
            R.string.person_being_baptized_head_of_household_question,
            convertDataEntry.headOfHousehold.displayName()
        )
        // true means the person is their own head of household and needs no more rows; null,
        // through the else branch, leaves only the unanswered question row above.
        when (convertDataEntry.headOfHousehold) {
            true -> {}
            // With an MRN only the record number is shown; without one, the name and birth date
            // rows are shown, each required.
            false -> when (convertDataEntry.haveHeadOfHouseholdMRN) {
                true -> RequiredItem(
                    R.string.head_of_household_record_number,
                    convertDataEntry.headOfHouseholdMRN
                )

                false -> {
                    RequiredItem(
                        R.string.head_of_household_first_name,
                        convertDataEntry.headOfHouseholdFirstName
                    )
                    RequiredItem(
                        R.string.head_of_household_last_name,
                        convertDataEntry.headOfHouseholdLastName
                    )
                    RequiredItem(
                        R.string.head_of_household_date_of_birth,
                        convertDataEntry.headOfHouseholdBirthDate?.formatDateFull()
                    )
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun BaptismOrdinanceSection(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    SectionHeader(stringResource(R.string.baptism_ordinance))
    RequiredItem(R.string.baptized_date, convertDataEntry.baptismDate?.formatDateFull())

    SectionHeader(stringResource(R.string.baptism_performed_by))
    // An unanswered local-unit question shows one not-recorded row and skips every performer field
    // below.
    if (convertDataEntry.baptismOfficiatorInLocalUnit == null) {
        RequiredItem(R.string.performed_by_member_in_local_unit_question, null)
    } else {
        val baptismOfficiatorPerson by model.baptismOfficiatorPersonFlow.collectAsStateWithLifecycle()

        // Branch order matters. Example: flag false and haveBaptismPerformedByMRN false lead to
        // the first name, last name and birth date rows. Flag true with no resolved person falls
        // through to the MRN check as well.
        if (convertDataEntry.baptismOfficiatorInLocalUnit == true && baptismOfficiatorPerson != null) {
            BaptismFormPersonChip(baptismOfficiatorPerson!!, model)
        } else if (convertDataEntry.haveBaptismPerformedByMRN) {
            RequiredItem(R.string.membership_record_number, convertDataEntry.baptismPerformedByMRN)
        } else {
            RequiredItem(R.string.name_first, convertDataEntry.baptismPerformedByFirstName)
            RequiredItem(R.string.name_last, convertDataEntry.baptismPerformedByLastName)
            RequiredItem(
                R.string.date_of_birth,
                convertDataEntry.baptismPerformedByBirthDate?.formatDateFull()
            )
        }
    }
}

@Composable
private fun ConfirmationOrdinanceSection(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    SectionHeader(stringResource(R.string.confirmation_ordinance))
    RequiredItem(R.string.confirmed_date, convertDataEntry.confirmationDate?.formatDateFull())

    SectionHeader(stringResource(R.string.confirmation_performed_by))
    // Uses the same decision order as the baptism performer block, driven by the confirmation
    // fields and confirmationOfficiatorPersonFlow.
    if (convertDataEntry.confirmationOfficiatorInLocalUnit == null) {
        RequiredItem(R.string.performed_by_member_in_local_unit_question, null)
    } else {
        val confirmationOfficiatorPerson by model.confirmationOfficiatorPersonFlow.collectAsStateWithLifecycle()

        if (convertDataEntry.confirmationOfficiatorInLocalUnit == true && confirmationOfficiatorPerson != null) {
            BaptismFormPersonChip(confirmationOfficiatorPerson!!, model)
        } else if (convertDataEntry.haveConfirmationPerformedByMRN) {
            RequiredItem(
                R.string.membership_record_number,
                convertDataEntry.confirmationPerformedByMRN
            )
        } else {
            RequiredItem(R.string.name_first, convertDataEntry.confirmationPerformedByFirstName)
            RequiredItem(R.string.name_last, convertDataEntry.confirmationPerformedByLastName)
            RequiredItem(
                R.string.date_of_birth,
                convertDataEntry.confirmationPerformedByBirthDate?.formatDateFull()
            )
        }
    }
}

@Composable
private fun FamilySection(
    convertDataEntry: ConvertDataEntry,
    model: BaptismFormReadOnlyViewModel,
) {
    // The whole family block, children included, is drawn only when at least one marriage question
    // has an answer; if both are null, nothing is drawn, not even the header.
    if (convertDataEntry.currentMarried != null || convertDataEntry.previousMarried != null) {

        SectionHeader(stringResource(R.string.family))

        OptionalItem(
            R.string.currently_married_question,
            convertDataEntry.currentMarried.displayName()
        )
        if (convertDataEntry.currentMarried == true) {
            OptionalItem(
                R.string.spouse_is_a_member_question,
                convertDataEntry.currentSpouseAMember.displayName()
            )
            // There is no else, so a member spouse without an MRN, or an unanswered membership
            // question, adds no spouse identity rows.
            when {
                convertDataEntry.currentSpouseAMember == true
                        && convertDataEntry.haveCurrentSpouseMRN -> OptionalItem(
                    R.string.spouse_record_number,
                    convertDataEntry.currentSpouseMRN
                )

                convertDataEntry.currentSpouseAMember == false -> {
                    OptionalItem(R.string.spouse_first_name, convertDataEntry.currentSpouseFirstName)
                    // currentSpouseSecondName fills the last-name row.
                    OptionalItem(R.string.spouse_last_name, convertDataEntry.currentSpouseSecondName)
                    OptionalItem(
                        R.string.spouse_date_of_birth,
                        convertDataEntry.currentSpouseBirthDate?.formatDateFull()
                    )
                }
            }
            OptionalItem(R.string.marriage_date, convertDataEntry.currentSpouseMarriageDate?.formatDateFull())
            OptionalItem(R.string.marriage_place, convertDataEntry.currentSpouseMarriagePlace)
            val marriageCountry by model.marriageCountryFlow.collectAsStateWithLifecycle()
            OptionalItem(R.string.marriage_country, marriageCountry?.name)
        }

        OptionalItem(
            R.string.previously_married_question,
            convertDataEntry.previousMarried.displayName()
        )
        if (convertDataEntry.previousMarried == true) {
            OptionalItem(
                R.string.previous_spouse_is_a_member_question,
                convertDataEntry.previousSpouseAMember.displayName()
            )
            when {
                // Same rule as the current spouse: a member without an MRN adds no identity rows.
                convertDataEntry.previousSpouseAMember == true
                        && convertDataEntry.havePreviousSpouseMRN -> {
                    OptionalItem(R.string.previous_spouse_record_number, convertDataEntry.previousSpouseMRN)
                }

                convertDataEntry.previousSpouseAMember == false -> {
                    OptionalItem(
                        R.string.previous_spouse_first_name,
                        convertDataEntry.previousSpouseFirstName
                    )
                    OptionalItem(
                        R.string.previous_spouse_last_name,
                        convertDataEntry.previousSpouseSecondName
                    )
                    OptionalItem(
                        R.string.previous_spouse_date_of_birth,
                        convertDataEntry.previousSpouseBirthDate?.formatDateFull()
                    )
                }
            }
            OptionalItem(
                R.string.previous_marriage_date,
                convertDataEntry.previousSpouseMarriageDate?.formatDateFull()
            )
            OptionalItem(
                R.string.previous_marriage_place,
                convertDataEntry.previousSpouseMarriagePlace
            )
            val previousMarriageCountry by model.previousMarriageCountryFlow.collectAsStateWithLifecycle()
            OptionalItem(R.string.previous_marriage_country, previousMarriageCountry?.name)
            // The only required row in the family block, so a missing termination date is flagged
            // in the error color whenever a previous marriage is recorded.
            RequiredItem(
                R.string.estimated_marriage_termination_date,
                convertDataEntry.previousSpouseTerminationDate?.formatDateFull()
            )
        }

        // Nested inside the marriage condition, so children are never listed when both marriage
        // answers are null.
        ChildrenSection(model)
    }
}

@Composable
private fun ChildrenSection(model: BaptismFormReadOnlyViewModel) {
    val children = model.childrenFlow.collectAsStateWithLifecycle().value
    // An empty list draws nothing; the list itself is read without a null check.
    if (children.isEmpty()) return

    // Each child adds its rows in turn with no separator or header, and every row is optional, so
    // a child with no filled values adds nothing.
    children.forEach { child ->
        OptionalItem(R.string.child_record_number, child.mrn)
        OptionalItem(R.string.child_first_name, child.firstName)
        OptionalItem(R.string.child_last_name, child.lastName)
        OptionalItem(R.string.child_date_of_birth, child.birthDate?.formatDateFull())
        OptionalItem(R.string.child_is_a_member_question, child.member.displayName())
    }
}

@Composable
private fun ParentsSection(convertDataEntry: ConvertDataEntry) {
    // The header is drawn only if at least one parent membership answer exists; each parent block
    // then checks its own answer.
    if (convertDataEntry.fatherAMember != null || convertDataEntry.motherAMember != null) {
        SectionHeader(stringResource(R.string.parents))
        FatherFields(convertDataEntry)
        MotherFields(convertDataEntry)
    }
}

@Composable
private fun FatherFields(convertDataEntry: ConvertDataEntry) {
    if (convertDataEntry.fatherAMember == null) return

    OptionalItem(R.string.father_is_a_member_question, convertDataEntry.fatherAMember.displayName())
    when {
        // Unlike the spouse blocks, the else here also catches a member father without an MRN, so
        // that case shows the name and birth date rows.
        convertDataEntry.fatherAMember == true && convertDataEntry.haveFatherMRN -> {
            OptionalItem(R.string.father_record_number, convertDataEntry.fatherMRN)
        }

        else -> {
            OptionalItem(R.string.father_first_name, convertDataEntry.fatherFirstName)
            OptionalItem(R.string.father_last_name, convertDataEntry.fatherLastName)
            OptionalItem(R.string.father_date_of_birth, convertDataEntry.fatherBirthDate?.formatDateFull())
        }
    }
}

@Composable
private fun MotherFields(convertDataEntry: ConvertDataEntry) {
    if (convertDataEntry.motherAMember == null) return

    OptionalItem(R.string.mother_is_a_member_question, convertDataEntry.motherAMember.displayName())
    when {
        // Same rule as the father: a non-member, or a member without an MRN, shows name and birth
        // date rows.
        convertDataEntry.motherAMember == true && convertDataEntry.haveMotherMRN -> {
            OptionalItem(R.string.mother_member_record_number, convertDataEntry.motherMRN)
        }

        else -> {
            OptionalItem(R.string.mother_first_name, convertDataEntry.motherFirstName)
            OptionalItem(R.string.mother_last_name, convertDataEntry.motherLastName)
            OptionalItem(R.string.mother_date_of_birth, convertDataEntry.motherBirthDate?.formatDateFull())
        }
    }
}

@Composable
private fun Boolean?.displayName(): String? =
    when (this) {
        null -> null
        true -> stringResource(R.string.yes)
        false -> stringResource(R.string.no)
    }

@Composable
private fun BaptismFormPersonChip(person: Person, model: BaptismFormReadOnlyViewModel) {
    // A click passes this exact person to the view model, so the same chip serves the head of
    // household and both officiators.
    PersonChip(
        person = person,
        modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp),
        onClick = { model.onPersonChipClicked(person) }
    )
}
