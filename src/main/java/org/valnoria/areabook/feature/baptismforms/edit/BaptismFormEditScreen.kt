package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeAddress
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.core.ui.phone.PhoneNumberVisualTransformation
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.feature.baptismforms.R
import org.valnoria.areabook.feature.baptismforms.R as BaptismFormsR

@Composable
fun BaptismFormEditScreen(viewModel: BaptismFormEditViewModel) {
    // The view model is also passed as the save handler, so it must implement that callback.
    AppEditScaffold(
        screen = NavigationScreen.BAPTISM_FORM_EDIT,
        viewModel = viewModel,
        editViewModel = viewModel,
        titleResId = R.string.baptism_form,
        screenContent = { ScreenContent(viewModel) }
    )
}

@Composable
private fun BaptismOfficiatorAlsoPerformedConfirmationToggle(alsoPerformedConfirmationToggled: Boolean, viewModel: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.confirmation_also_performed_by_baptizer),
        checked = alsoPerformedConfirmationToggled,
    ) { newValue ->
        viewModel.onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(newValue)
    }
}

@Composable
private fun BaptismOfficiatorDateOfBirth(viewModel: BaptismFormEditViewModel) {
    val dateOfBirth by viewModel.baptismOfficiatorDateOfBirthFlow.collectAsStateWithLifecycle()
    // The upper bound rules out a birth date in the future. It is read again on each
    // recomposition, so it moves forward after midnight. Clearing goes to its own handler instead
    // of sending null.
    BaptismFormDateField(
        label = stringResource(R.string.date_of_birth),
        date = dateOfBirth,
        maxDate = LocalDate.now(),
        onDateChange = { viewModel.onBaptismOfficiatorDateOfBirthChanged(it) },
        onClear = { viewModel.onBaptismOfficiatorDateOfBirthChanged(null) },
    )
}

@Composable
private fun BaptismOrdinanceSection(model: BaptismFormEditViewModel) {
    SectionHeader(stringResource(R.string.baptism_ordinance))
    DateBaptized(model.dateBaptizedFlow.collectAsStateWithLifecycle().value, model)

    Text(
        text = stringResource(R.string.baptism_performed_by),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Light)
    )

    // Three-state answer: null means the question has not been answered yet, so no officiator
    // fields are shown until Yes or No is picked.
    val inLocalUnit by model.baptismOfficiatorInLocalUnitFlow.collectAsStateWithLifecycle()
    BaptismOfficiatorInLocalUnitRadioButtons(inLocalUnit, model)

    // Officiator details depend on whether the officiator belongs to the local unit
    when (inLocalUnit) {
        // Unanswered keeps only the bottom spacing so the layout below does not jump when an
        // answer is chosen.
        null -> {
            Spacer(modifier = Modifier.height(16.dp))
        }
        true -> {
            LocalUnitBaptismOfficiator(model)
            Spacer(modifier = Modifier.height(16.dp))
        }
        false -> {
            val haveRecordNumber by model.haveRecordNumberOfBaptismOfficiatorFlow.collectAsStateWithLifecycle()
            BaptismOfficiatorRecordNumberToggle( haveRecordNumber, model )
            // Record number and name/date of birth are alternatives; only one set of inputs is on
            // screen at a time.
            if (haveRecordNumber) {
                BaptismOfficiatorRecordNumber( model )
            } else {
                BaptismOfficiatorFirstName( model )
                BaptismOfficiatorLastName( model )
                BaptismOfficiatorDateOfBirth( model )
            }
        }
    }
}


@Composable
private fun BaptismOfficiatorInLocalUnitRadioButtons(inLocalUnit: Boolean?, model: BaptismFormEditViewModel) {
    // The predicate compares against a nullable value, so while the answer is null neither Yes nor
    // No shows as selected. Keying remember on inLocalUnit rebuilds the predicate whenever the
    // answer changes, so the selection display stays current.
    YesNoRadioButtons(remember(inLocalUnit) { { click -> inLocalUnit == click } },
        onItemSelected = remember(model) { { model.baptismOfficiatorInLocalUnitFlow.value = it } },
        label = stringResource(R.string.performed_by_member_in_local_unit_question),
        topPadding = 4.dp, bottomPadding = 4.dp)
}


@Composable
private fun BaptismOfficiatorFirstName(model: BaptismFormEditViewModel) {
    val firstName by model.baptismOfficiatorFirstNameFlow.collectAsStateWithLifecycle()
    // Keying the callback on model keeps the same lambda instance across recompositions caused by
    // each keystroke.
    AbpTextField(
        value = firstName,
        onValueChange = remember(model) { { model.onBaptismOfficiatorFirstNameChanged(it) } },
        label = stringResource( R.string.name_first),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun BaptismOfficiatorLastName(model: BaptismFormEditViewModel) {
    val lastName by model.baptismOfficiatorLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = lastName,
        onValueChange = remember(model) { { model.onBaptismOfficiatorLastNameChanged(it) } },
        label = stringResource( R.string.name_last),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}


@Composable
private fun BaptismOfficiatorRecordNumber(model: BaptismFormEditViewModel) {
    val value by model.baptismOfficiatorRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = value,
        onValueChange = remember(model) { { model.onBaptismOfficiatorRecordNumberChanged(it) } },
        label = stringResource( R.string.membership_record_number),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true
    )
}

@Composable
private fun BaptismOfficiatorRecordNumberToggle(haveRecordNumber: Boolean, model: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.have_membership_record_number),
        checked = haveRecordNumber,
        onCheckedChange = remember(model) { { model.onBaptismOfficiatorRecordNumberToggleChanged(it) } },
    )
}

@Composable
private fun ChildDateOfBirth(
    date: LocalDate?,
    onDateChanged: (LocalDate?) -> Unit,
) {
    val label = stringResource(R.string.child_date_of_birth)
    BaptismFormDateField(
        date = date,
        onDateChange = { onDateChanged(it) },
        label = label,
        maxDate = LocalDate.now(),
        onClear = { onDateChanged(null) },
    )
}

@Composable
private fun ChildFirstName(
    value: String,
    onValueChange: (String) -> Unit,
) {
    val label = stringResource(R.string.child_first_name)
    AbpTextField(
        value = value,
        label = label,
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
        onValueChange = { value ->
            // Only names made of valid characters reach the model
            if (value.isValidUnicodeName()) {
                // A rejected edit is dropped, and the field keeps showing the last accepted value
                // it was given.
                onValueChange(value)
            }
        }
    )
}

@Composable
private fun ChildIsMemberRadioButtons(
    member: Boolean?,
    onMemberChange: (member: Boolean) -> Unit,
) {
    val label = stringResource(R.string.child_is_a_member_question)
    YesNoRadioButtons(
        label = label,
        itemSelected = remember(member) { { value: Boolean -> member == value } },
        onItemSelected = onMemberChange,
    )
}

@Composable
private fun ChildLastName(
    value: String,
    onValueChange: (String) -> Unit,
) {
    val label = stringResource(R.string.child_last_name)
    AbpTextField(
        value = value,
        label = label,
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
        onValueChange = { value ->
            // Only names made of valid characters reach the model
            if (value.isValidUnicodeName()) {
                onValueChange(value)
            }
        }
    )
}

@Composable
private fun ChildRecordNumber(
    value: String,
    onValueChange: (String) -> Unit,
) {
    val label = stringResource(R.string.child_record_number)
    AbpTextField(
        value = value,
        label = label,
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
        onValueChange = onValueChange
    )
}

@Composable
private fun ChildRecordNumberToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val label = stringResource(R.string.have_record_number_of_child)
    LabeledSwitch(
        label = label,
        checked = checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Every callback passes childIndex together with the child as read during this composition.
 */
@Composable
private fun ChildSection(
    childIndex: Int,
    child: ConvertDataEntryChild,
    model: BaptismFormEditViewModel,
) {
    ChildIsMemberRadioButtons(
        member = child.member,
        onMemberChange = { value: Boolean ->
            model.onChildIsMemberChanged(
                value,
                childIndex,
                child
            )
        }
    )

    // A missing value counts as having a record number
    val haveMrn = child.haveMrn != false
    if (child.member == true) {
        // Same default as haveMrn, so the switch starts on and the record number field shows until
        // the user turns it off.
        val haveRecordNumber = child.haveMrn ?: true
        ChildRecordNumberToggle(
            checked = haveRecordNumber,
            onCheckedChange = { value: Boolean ->
                model.onChildHasRecordNumberToggleChanged(
                    value,
                    childIndex,
                    child
                )
            },
        )

        if (haveMrn) {
            ChildRecordNumber(
                value = child.mrn ?: "",
                onValueChange = {
                    model.onChildRecordNumberChanged(
                        it,
                        childIndex,
                        child
                    )
                },
            )
        }
    }

    // Name and birth date fields show for non-members, or for members whose haveMrn is explicitly
    // false. While member is null, only the member question and the remove button appear.
    if (child.member == false || (child.member == true && !haveMrn)) {
        ChildFirstName(
            value = child.firstName ?: "",
            onValueChange = {
                model.onChildFirstNameChanged(
                    it,
                    childIndex,
                    child
                )
            },
        )

        ChildLastName(
            value = child.lastName ?: "",
            onValueChange = {
                model.onChildLastNameChanged(
                    it,
                    childIndex,
                    child
                )
            },
        )

        ChildDateOfBirth(
            date = child.birthDate,
            onDateChanged = {
                model.onChildBirthDateChanged(
                    it,
                    childIndex,
                    child
                )
            },
        )
    }

    TextButton(
        modifier = Modifier
            .padding(horizontal = sideGutterForButton),
        onClick = { model.onChildRemovedClicked(childIndex) },
        content = {
            Text(
                text = stringResource(R.string.remove_x, stringResource(R.string.child)),
            )
        })
}

@Composable
private fun ConfirmationOrdinanceSection(
    viewModel: BaptismFormEditViewModel
) {
    SectionHeader(
        title = stringResource(R.string.confirmation_ordinance)
    )

    // confirmation date

    val dateConfirmed by viewModel.dateConfirmedFlow.collectAsStateWithLifecycle()
    DateConfirmed(dateConfirmed, viewModel)

    // confirmation officiator

    val alsoPerformedConfirmation by viewModel.baptismOfficiatorAlsoPerformedConfirmationFlow.collectAsStateWithLifecycle()
    BaptismOfficiatorAlsoPerformedConfirmationToggle(alsoPerformedConfirmation, viewModel)
    // Nothing after this point renders, so the officiator questions stay hidden while the toggle
    // is on.
    if (alsoPerformedConfirmation) {
        // the confirmation officiator is the same as the baptism officiator
        return
    }

    Text(
        stringResource(R.string.confirmation_performed_by),
        modifier = Modifier.padding(horizontal = getSideGutter(), vertical = 8.dp),
        style = MaterialTheme.typography.titleLarge.copy(
            fontWeight = FontWeight.Light,
        ),
    )

    val isConfirmationOfficiatorInLocalUnit by viewModel.confirmationOfficiatorInLocalUnitFlow.collectAsStateWithLifecycle()
    ConfirmationOfficiatorInLocalUnitRadioButtons(isConfirmationOfficiatorInLocalUnit, viewModel)
    // Null means unanswered; nothing past this point shows until the question is answered.
    if (isConfirmationOfficiatorInLocalUnit == null) {
        // confirmation officiator in local unit hasn't been selected yet
        Spacer(modifier = Modifier.height(16.dp))
        return
    }

    if (isConfirmationOfficiatorInLocalUnit == true) {
        // officiator is in local unit
        LocalUnitConfirmationOfficiator(viewModel)
        Spacer(modifier = Modifier.height(16.dp))
        return
    }

    // officiator is not in the local unit

    val haveRecordNumberOfConfirmationOfficiator by viewModel.haveRecordNumberOfConfirmationOfficiatorFlow.collectAsStateWithLifecycle()
    ConfirmationOfficiatorRecordNumberToggle(haveRecordNumberOfConfirmationOfficiator, viewModel)

    // A known record number replaces the name and birth date fields.
    if (haveRecordNumberOfConfirmationOfficiator) {
        // officiator's record number is known
        ConfirmationOfficiatorRecordNumber(viewModel)
        return
    }

    // officiator's record number isn't known
    ConfirmationOfficiatorFirstName(viewModel)
    ConfirmationOfficiatorLastName(viewModel)
    ConfirmationOfficiatorDateOfBirth(viewModel)
}

@Composable
private fun ConsentSignature(
    viewModel: BaptismFormEditViewModel,
) {
    // Without a required signature the section renders nothing.
    val needsSignature by viewModel.needsSignatureFlow.collectAsStateWithLifecycle()
    if (!needsSignature) {
        return
    }

    val isSignatureAcquired by viewModel.hasSignatureFlow.collectAsStateWithLifecycle()

    if (isSignatureAcquired) {
        ItemView(
            stringResource(R.string.signature_recorded)
        )
        TextButton(
            onClick = { viewModel.onClearSignatureClicked() },
            modifier = Modifier.padding(horizontal = sideGutterForButton)
        ) {
            Text(
                text = stringResource(R.string.remove_x, stringResource(R.string.signature))
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    } else {
        AddButtonFullWidth(
            text = stringResource(R.string.signature),
            onClick = { viewModel.onAddSignatureClicked() },
        )
    }
}

@Composable
private fun CurrentlyMarriedRadioButtons(
    currentlyMarried: Boolean?,
    viewModel: BaptismFormEditViewModel
) {
    // Each button matches only its own value, so a null answer leaves both unselected.
    YesNoRadioButtons(
        itemSelected = { currentlyMarried == it },
        onItemSelected = { viewModel.currentlyMarriedFlow.value = it },
        label = stringResource(R.string.currently_married_question),
    )
}

@Composable
private fun CurrentlyMarriedSection(
    viewModel: BaptismFormEditViewModel,
) {
    val currentlyMarried by viewModel.currentlyMarriedFlow.collectAsStateWithLifecycle()
    CurrentlyMarriedRadioButtons(currentlyMarried, viewModel)

    // Both "no" and unanswered (null) hide every spouse and marriage question.
    if (currentlyMarried != true) {
        return
    }

    val spouseIsMember by viewModel.spouseIsMemberFlow.collectAsStateWithLifecycle()
    SpouseIsMemberRadioButtons(spouseIsMember, viewModel)
    // Collected outside the membership branch because the name-field condition below also reads
    // it.
    val haveRecordNumberOfSpouse by viewModel.haveRecordNumberOfSpouseFlow.collectAsStateWithLifecycle()
    if (spouseIsMember == true) {
        SpouseRecordNumberToggle(haveRecordNumberOfSpouse, viewModel)
        if (haveRecordNumberOfSpouse) {
            SpouseRecordNumber(viewModel)
        }
    }

    // Name and birth date stand in for a record number; an unanswered membership question (null)
    // shows neither these nor the record number fields.
    if (spouseIsMember == false || (spouseIsMember == true && !haveRecordNumberOfSpouse)) {
        SpouseFirstName(viewModel)
        SpouseLastName(viewModel)
        SpouseDateOfBirth(viewModel)
    }

    // Marriage details are asked whenever the person is currently married, whatever the spouse
    // answers.
    MarriageDate(viewModel)
    MarriagePlace(viewModel)
    MarriageCountry(viewModel)
}

@Composable
private fun DateBaptized(
    dateBaptized: LocalDate?,
    viewModel: BaptismFormEditViewModel,
) {
    val birthDate by viewModel.birthDateFlow.collectAsStateWithLifecycle()

    val label =
        stringResource(R.string.baptized_date)
    // Birth date plus eight years is the earliest selectable date, so a birth date of March 15
    // allows baptism from March 15 eight years later; with no birth date there is no lower bound,
    // and future dates are never allowed.
    BaptismFormDateField(
        date = dateBaptized,
        onDateChange = { date ->
            viewModel.onDateBaptizedChanged(date)
        },
        label = label,
        minDate = birthDate?.plusYears(8),
        maxDate = LocalDate.now(),
        onClear = {
            onDateBaptizedCleared(viewModel)
        },
    )
}

private fun onDateBaptizedPicked(model: BaptismFormEditViewModel, date: LocalDate) {
    model.onDateBaptizedChanged(date)
}

/**
 * Clearing goes through the same handler as picking, with null meaning no baptism date.
 */
private fun onDateBaptizedCleared(model: BaptismFormEditViewModel) {
    model.onDateBaptizedChanged(null)
}

@Composable
private fun DateConfirmed(date: LocalDate?, model: BaptismFormEditViewModel) {
    // The confirmation date cannot be earlier than the baptism date
    val dateBaptized by model.dateBaptizedFlow.collectAsStateWithLifecycle()

    // The minimum follows the collected baptism date, so changing that date re-bounds the picker,
    // but an already chosen confirmed date is not adjusted here.
    BaptismFormDateField(
        date = date,
        onDateChange = { model.dateConfirmedFlow.value = it },
        label = stringResource(id = R.string.confirmed_date),
        minDate = dateBaptized,
        maxDate = LocalDate.now(),
        onClear = { model.dateConfirmedFlow.value = null },
    )
}

@Composable
private fun FamilySection(model: BaptismFormEditViewModel) {
    SectionHeader(
        title = stringResource(R.string.family),
        imageButtonResId = R.drawable.ic_info_filled_accent_24dp,
        imageButtonAction = { model.onFamilySectionInfoImageClicked() }
    )

    // The sections appear in the order they are called.
    CurrentlyMarriedSection(viewModel = model)

    PreviouslyMarriedSection(model = model)

    ChildrenSection(model = model)
}

@Composable
private fun FatherDateOfBirth(model: BaptismFormEditViewModel) {
    val fatherDateOfBirth by model.fatherDateOfBirthFlow.collectAsStateWithLifecycle()

    // LocalDate.now() is read on each recomposition, so the upper bound moves forward if the
    // screen stays open past midnight; there is no lower bound.
    BaptismFormDateField(
        date = fatherDateOfBirth,
        onDateChange = { model.fatherDateOfBirthFlow.value = it },
        label = stringResource(id = R.string.father_date_of_birth),
        maxDate = LocalDate.now(),
        onClear = { model.fatherDateOfBirthFlow.value = null },
    )
}

@Composable
private fun FatherFirstName(model: BaptismFormEditViewModel) {
    val fatherFirstName by model.fatherFirstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = fatherFirstName,
        onValueChange = { if (it.isValidUnicodeName()) model.fatherFirstNameFlow.value = it },
        label = stringResource(id = R.string.father_first_name),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        maxByteLength = BaptismFormNameMaxLength,
        singleLine = true
    )
}

@Composable
private fun FatherIsMemberRadioButtons(fatherIsMember: Boolean?, model: BaptismFormEditViewModel) {
    // A null fatherIsMember matches neither true nor false, so no button is selected until the
    // user picks one.
    YesNoRadioButtons(
        itemSelected = { fatherIsMember == it },
        onItemSelected = { model.fatherIsMemberFlow.value = it },
        label = stringResource(id = R.string.father_is_a_member_question)
    )
}

@Composable
private fun FatherLastName(model: BaptismFormEditViewModel) {
    val fatherLastName by model.fatherLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = fatherLastName,
        onValueChange = { if (it.isValidUnicodeName()) model.fatherLastNameFlow.value = it },
        label = stringResource(id = R.string.father_last_name),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        maxByteLength = BaptismFormNameMaxLength,
        singleLine = true
    )
}

@Composable
private fun FatherRecordNumber(model: BaptismFormEditViewModel) {
    val fatherRecordNumber by model.fatherRecordNumberFlow.collectAsStateWithLifecycle()

    // Unlike the name fields, no character filter is applied here, so any text up to 13 characters
    // is stored.
    AbpTextField(
        value = fatherRecordNumber,
        onValueChange = { model.fatherRecordNumberFlow.value = it },
        label = stringResource(id = R.string.father_record_number),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        singleLine = true,
    )
}

@Composable
private fun FatherRecordNumberToggle(
    hasFatherRecordNumber: Boolean,
    model: BaptismFormEditViewModel
) {
    LabeledSwitch(
        checked = hasFatherRecordNumber,
        onCheckedChange = { model.onFatherRecordNumberToggleChanged(it) },
        label = stringResource(R.string.have_record_number_of_father)
    )
}

// --- Father ---

@Composable
private fun FatherSection(model: BaptismFormEditViewModel) {
    val fatherIsMember by
        model.fatherIsMemberFlow.collectAsStateWithLifecycle()
    FatherIsMemberRadioButtons(fatherIsMember, model)

    val haveRecordNumberOfFather by
        model.haveRecordNumberOfFatherFlow.collectAsStateWithLifecycle()

    // A null answer, meaning nothing chosen yet, shows neither the record number toggle nor the
    // name and birth date fields below.
    if (fatherIsMember == true) {
        FatherRecordNumberToggle(haveRecordNumberOfFather, model)
        // The record number field appears only when the father is a member and the user says the
        // number is known.
        if (haveRecordNumberOfFather) {
            FatherRecordNumber(model)
        }
    }

    // Name and birth date are asked for when the father is not a member or his record number is unknown
    if (
        fatherIsMember == false || fatherIsMember == true && !haveRecordNumberOfFather
    ) {
        FatherFirstName(model)
        FatherLastName(model)
        FatherDateOfBirth(model)
    }
}

@Composable
private fun HeadOfHouseholdLocalMemberRadioButtons(
    b: Boolean?,
    model: BaptismFormEditViewModel
) {
    val headOfHouseholdInLocalUnitChanged = { value: Boolean ->
        model.headOfHouseholdInLocalUnitFlow.value = value
    }
    // The getter compares the nullable answer with each option, so null leaves both Yes and No
    // unselected until the user picks one.
    YesNoRadioButtons(
        itemSelected = { b == it },
        onItemSelected = headOfHouseholdInLocalUnitChanged,
        label = stringResource(R.string.head_of_household_member_question),
    )
}

@Composable
private fun HeadOfHouseholdRadioButtons(b: Boolean?, model: BaptismFormEditViewModel) {
    val isHeadOfHousehold =
        { value: Boolean -> model.isHeadOfHouseholdFlow.value = value }
    YesNoRadioButtons(
        itemSelected = { b == it },
        onItemSelected = isHeadOfHousehold,
        label = stringResource(R.string.person_being_baptized_head_of_household_question),
    )
}

@Composable
private fun HeadOfHouseholdFirstName(model: BaptismFormEditViewModel) {
    val headOfHouseholdFirstName by
        model.headOfHouseholdFirstNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdFirstName,
        placeholder = stringResource(R.string.head_of_household_first_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        onValueChange = { value ->
            if (value.isValidUnicodeName()) {
                // Input that fails the name check is dropped, so the field keeps its previous
                // value instead of showing the rejected text.
                model.headOfHouseholdFirstNameFlow.value = value
            }
        },
    )
}

@Composable
private fun HeadOfHouseholdLastName(model: BaptismFormEditViewModel) {
    val headOfHouseholdLastName by
        model.headOfHouseholdLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdLastName,
        placeholder = stringResource(R.string.head_of_household_last_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        onValueChange = { value ->
            if (value.isValidUnicodeName()) {
                // As with the first name, rejected input leaves the stored last name unchanged.
                model.headOfHouseholdLastNameFlow.value = value
            }
        },
    )
}

@Composable
private fun HeadOfHouseholdDateOfBirth(model: BaptismFormEditViewModel) {
    val headOfHouseholdDateOfBirth by model.headOfHouseholdDateOfBirthFlow
        .collectAsStateWithLifecycle()
    // maxDate of today keeps a future birth date from being picked; clearing stores null rather
    // than a default date.
    BaptismFormDateField(
        date = headOfHouseholdDateOfBirth,
        label = stringResource(R.string.head_of_household_date_of_birth),
        maxDate = LocalDate.now(),
        onDateChange = { value -> model.headOfHouseholdDateOfBirthFlow.value = value },
        onClear = { model.headOfHouseholdDateOfBirthFlow.value = null },
    )
}

@Composable
private fun HeadOfHouseholdRecordNumber(model: BaptismFormEditViewModel) {
    val headOfHouseholdRecordNumber by
        model.headOfHouseholdRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdRecordNumber,
        placeholder = stringResource(R.string.head_of_household_record_number),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions =
            KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        onValueChange = { value -> model.headOfHouseholdRecordNumberFlow.value = value },
    )
}

@Composable
private fun IndividualChurchUnit(model: BaptismFormEditViewModel) {
    val churchUnits by model.churchUnitsFlow.collectAsStateWithLifecycle()

    // A null list renders nothing, and so does an empty one, so the unit dropdown only appears
    // once at least one unit is available.
    churchUnits?.run {
        if (this.isNotEmpty()) {
            val selection by model.churchUnitFlow.collectAsStateWithLifecycle()
            // Every unit must have a non-null orgName, or building its label throws. Selection is
            // matched by id, not by object identity.
            Dropdown(
                stringResource(R.string.unit_name),
                this,
                { it.id == selection?.id },
                { it.orgName!! },
                { model.churchUnitFlow.value = it },
            )
        }
    }
}

@Composable
private fun IndividualDateOfBirth(model: BaptismFormEditViewModel) {
    val date by model.birthDateFlow.collectAsStateWithLifecycle()
    // The latest selectable birth date is eight years before today. Clearing the field sends null
    // to the model.
    BaptismFormDateField(
        date = date,
        onDateChange = { newDate -> model.onBirthDateChanged(newDate) },
        label = stringResource(R.string.date_of_birth),
        maxDate = LocalDate.now().minusYears(8),
        onClear = { model.onBirthDateChanged(null) },
    )
}

@Composable
private fun IndividualEmail(model: BaptismFormEditViewModel) {
    val hasContactInformationConsent by model.hasContactInformationConsentFlow.collectAsStateWithLifecycle()

    // Hidden only when contact information consent was explicitly declined
    val showField = hasContactInformationConsent != false
    if (!showField) return

    val email by model.emailFlow.collectAsStateWithLifecycle()

    // Email, first name and last name are read-only on CMIS records. Email input is capped at 60
    // characters.
    AbpTextField(
        label = stringResource(R.string.email),
        value = email,
        onValueChange = { newValue -> model.emailFlow.value = newValue },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        maxByteLength = BaptismFormEmailMaxLength,
        enabled = !model.cmisRecord,
    )
}

@Composable
private fun IndividualFirstName(model: BaptismFormEditViewModel) {
    val firstName by model.firstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.name_first),
        value = firstName,
        onValueChange = { textFieldValue ->
            if (textFieldValue.isValidUnicodeName()) {
                // Edits that fail the name check are dropped, so the field keeps its last valid
                // text. The same rule applies to the last name.
                model.firstNameFlow.value = textFieldValue
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        maxByteLength = BaptismFormNameMaxLength,
        enabled = !model.cmisRecord,
    )
}

@Composable
private fun IndividualGender(model: BaptismFormEditViewModel) {
    val genderTextFlow = model.selectedGenderFlow

    val selectedPersonGender by genderTextFlow.collectAsStateWithLifecycle()
    // A CMIS record whose gender is NOT_RECORDED still gets the editable dropdown, so a missing
    // gender can be filled in.
    if (model.cmisRecord && selectedPersonGender != PersonGender.NOT_RECORDED) {
        // gender can't be changed once it is recorded on a CMIS record
        AbpTextField(
            label = stringResource(R.string.gender),
            value = selectedPersonGender.toLocalizedGender(true),
            maxByteLength = null,
            enabled = false,
            onValueChange = {},
        )
    } else {
        // The selection is written straight to the model's flow, with no further validation.
        Dropdown(
            text = null,
            label = stringResource(R.string.gender),
            items = model.genders,
            itemSelected = { it == selectedPersonGender },
            itemDisplayName = { it.toLocalizedGender(true) },
            onItemSelected = { genderTextFlow.value = it },
        )
    }
}

@Composable
private fun IndividualLastName(model: BaptismFormEditViewModel) {
    val lastName by model.lastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.name_last),
        value = lastName,
        onValueChange = { textFieldValue ->
            if (textFieldValue.isValidUnicodeName()) {
                model.lastNameFlow.value = textFieldValue
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        maxByteLength = BaptismFormNameMaxLength,
        enabled = !model.cmisRecord,
    )
}

@Composable
private fun IndividualMaidenFirstName(model: BaptismFormEditViewModel) {
    // A null marital status counts as not married below, so the maiden fields stay hidden until it
    // is explicitly true.
    val selectedGender by model.selectedGenderFlow.collectAsStateWithLifecycle()
    val currentlyMarried by model.currentlyMarriedFlow.collectAsStateWithLifecycle()
    // Maiden names only apply to currently married women
    if (selectedGender != PersonGender.FEMALE || currentlyMarried != true) return

    // This is collected only after the visibility check, so the flow is not observed while the
    // field is hidden.
    val maidenFirstName by model.maidenFirstNameFlow.collectAsStateWithLifecycle()
    // Input that fails isValidUnicodeName is dropped, so the field keeps its previous value rather
    // than showing the rejected text.
    AbpTextField(
        value = maidenFirstName,
        onValueChange = { inputText ->
            if (inputText.isValidUnicodeName()) model.maidenFirstNameFlow.value = inputText
        },
        label = stringResource(R.string.name_first_maiden),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next
        ),
        enabled = !model.cmisRecord,
        singleLine = true
    )
}

@Composable
private fun IndividualMaidenLastName(model: BaptismFormEditViewModel) {
    val selectedGender by model.selectedGenderFlow.collectAsStateWithLifecycle()
    val currentlyMarried by model.currentlyMarriedFlow.collectAsStateWithLifecycle()
    // Maiden names only apply to currently married women
    if (selectedGender != PersonGender.FEMALE || currentlyMarried != true) return

    val maidenLastName by model.maidenLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = maidenLastName,
        onValueChange = { inputText ->
            if (inputText.isValidUnicodeName()) model.maidenLastNameFlow.value = inputText
        },
        label = stringResource(R.string.name_last_maiden),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next
        ),
        enabled = !model.cmisRecord,
        singleLine = true
    )
}

@Composable
private fun IndividualPhone(model: BaptismFormEditViewModel) {
    val hasContactInformationConsent by model.hasContactInformationConsentFlow.collectAsStateWithLifecycle()
    // Only an explicit false hides the phone field; a null consent value still shows it.
    if (hasContactInformationConsent == false) return
    // phoneFlow holds the raw typed text, and the visual transformation only formats what is
    // displayed.
    val phone by model.phoneFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = phone,
        onValueChange = { model.phoneFlow.value = it },
        label = stringResource(R.string.phone),
        maxByteLength = BaptismFormPhoneMaxLength,
        visualTransformation = PhoneNumberVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        enabled = !model.cmisRecord,
        singleLine = true
    )
}

@Composable
private fun IndividualSection(model: BaptismFormEditViewModel) {
    SectionHeader(stringResource(R.string.individual))

    // For records where cmisRecord is set, every field below is disabled, and this message
    // explains why.
    if (model.cmisRecord) {
        InfoMessage(stringResource(R.string.edit_baptism_form_not_allowed_for_cmis_record))
    }

    // The call order sets the on-screen order; the maiden name fields appear directly under gender
    // because they depend on it.
    IndividualFirstName(model)
    IndividualLastName(model)
    IndividualGender(model)
    IndividualMaidenFirstName(model)
    IndividualMaidenLastName(model)
    IndividualDateOfBirth(model)
    ConsentSignature(model)
    IndividualBirthPlace(model)
    IndividualBirthCountry(model)
    IndividualAddress(model)
    IndividualPhone(model)
    IndividualEmail(model)
    IndividualChurchUnit(model)
}

@Composable
private fun LocalUnitBaptismOfficiator(model: BaptismFormEditViewModel) {
    val personId by model.baptismOfficiatorPersonIdFlow.collectAsStateWithLifecycle()
    // With no officiator chosen, the add button is drawn in place of the chip; the Elvis returns
    // the Unit result of that call and exits.
    personId ?: return AddButtonFullWidth(
        text = stringResource(R.string.choose_member),
        onClick = model::onChooseBaptismOfficiatorMemberClicked
    )

    // The id can be set before the person record has loaded, so nothing is drawn until the person
    // is available.
    val person by model.baptismOfficiatorPersonFlow.collectAsStateWithLifecycle()
    (person ?: return).let { person ->
        TinyLabel(
            stringResource(R.string.baptism_performed_by),
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    top = 16.dp,
                    end = sideGutter,
                    bottom = 4.dp
                )
        )

        PersonChip(
            person = person,
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    end = sideGutter,
                    bottom = 8.dp
                ),
            removable = true,
            onRemoveClicked = { model.onBaptismOfficiatorPersonChipRemoved() }
        )
    }
}

@Composable
private fun LocalUnitConfirmationOfficiator(model: BaptismFormEditViewModel) {
    val confirmationOfficiatorPersonId by model.confirmationOfficiatorPersonIdFlow.collectAsStateWithLifecycle()
    // With no id, only the choose-member button shows; choosing a member swaps it for a label and
    // a removable chip.
    if (confirmationOfficiatorPersonId == null) {
        AddButtonFullWidth(
            text = stringResource(BaptismFormsR.string.choose_member),
            onClick = model::onChooseConfirmationOfficiatorMemberClicked,
        )
    } else {
        // The id can be set before the person record has loaded, so nothing is drawn until this
        // flow emits a person.
        val confirmationOfficiatorPerson = model.confirmationOfficiatorPersonFlow.collectAsStateWithLifecycle().value
            ?: return
        TinyLabel(
            text = stringResource(BaptismFormsR.string.confirmation_performed_by),
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 4.dp),
        )
        PersonChip(
            person = confirmationOfficiatorPerson,
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp),
            onRemoveClicked = { model.onConfirmationOfficiatorPersonChipRemoved() },
            removable = true,
        )
    }
}

@Composable
private fun LocalUnitHeadOfHousehold(model: BaptismFormEditViewModel) {
    val headOfHouseholdPersonId by model.headOfHouseholdPersonIdFlow.collectAsStateWithLifecycle()
    if (headOfHouseholdPersonId == null) {
        AddButtonFullWidth(
            text = stringResource(BaptismFormsR.string.choose_member),
            onClick = model::onHeadOfHouseholdLocalMemberTapped,
        )
    } else {
        // The id can be set before the person record has loaded, so nothing is drawn until this
        // flow emits a person.
        val headOfHouseholdPerson = model.headOfHouseholdPersonFlow.collectAsStateWithLifecycle().value
            ?: return
        TinyLabel(
            text = stringResource(BaptismFormsR.string.head_of_household),
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 4.dp),
        )
        PersonChip(
            person = headOfHouseholdPerson,
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp),
            onRemoveClicked = { model.onHeadOfHouseholdPersonChipRemoved() },
            removable = true,
        )
    }
}

@Composable
private fun MarriageCountry(model: BaptismFormEditViewModel) {
    val countries = model.countriesFlow.collectAsStateWithLifecycle().value
    // Hides the whole dropdown while the country list is still null or when it is empty.
    if (countries.isNullOrEmpty()) return

    val marriageCountry by model.marriageCountryFlow.collectAsStateWithLifecycle()
    Dropdown(
        label = stringResource(BaptismFormsR.string.marriage_country),
        items = countries,
        itemSelected = { marriageCountry?.let { x -> it.id == x.id } ?: false },
        itemDisplayName = { it.name },
        onItemSelected = { model.marriageCountryFlow.value = it },
        isError = marriageCountry == null,
        text = stringResource(BaptismFormsR.string.not_recorded),
    )
}

@Composable
private fun MarriageDate(model: BaptismFormEditViewModel) {
    val marriageDate by model.marriageDateFlow.collectAsStateWithLifecycle()
    // Dates after today cannot be picked, and the limit is read again on each recomposition.
    BaptismFormDateField(
        date = marriageDate,
        onDateChange = { model.marriageDateFlow.value = it },
        label = stringResource(BaptismFormsR.string.marriage_date),
        maxDate = LocalDate.now(),
        onClear = { model.marriageDateFlow.value = null },
    )
}

@Composable
private fun MarriagePlace(model: BaptismFormEditViewModel) {
    val marriagePlace by model.marriagePlaceFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = marriagePlace,
        onValueChange = { model.marriagePlaceFlow.value = it },
        label = stringResource(BaptismFormsR.string.marriage_place),
        maxByteLength = BaptismFormPlaceMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun MotherSection(model: BaptismFormEditViewModel) {
    val isMother1Member = model.motherIsMemberFlow.collectAsStateWithLifecycle().value
    MotherIsMemberRadioButtons(isMother1Member, model)

    val haveMother1RecordNumber = model.haveRecordNumberOfMotherFlow.collectAsStateWithLifecycle().value
    // Record-number controls show only for an explicit yes. An unanswered (null) member question
    // shows neither these nor the manual fields below.
    if (isMother1Member == true) {
        MotherRecordNumberToggle(haveMother1RecordNumber, model)
        if (haveMother1RecordNumber == true) {
            MotherRecordNumber(model)
        }
    }

    // Name and birth date are entered by hand unless a member record number identifies the mother
    if (isMother1Member == false || (isMother1Member == true && haveMother1RecordNumber == false)) {
        MotherFirstName(model)
        MotherLastName(model)
        MotherMaidenName(model)
        MotherDateOfBirth(model)
    }
}

/**
 * With a null answer, neither option matches, so the question starts with no button selected.
 */
@Composable
private fun MotherIsMemberRadioButtons(
    mother1IsMember: Boolean?,
    model: BaptismFormEditViewModel,
) = YesNoRadioButtons(
    label = stringResource(R.string.mother_is_a_member_question),
    onItemSelected = { isMemberProperty -> model.motherIsMemberFlow.value = isMemberProperty },
    itemSelected = { isMemberProperty -> mother1IsMember == isMemberProperty }
)

@Composable
private fun MotherRecordNumberToggle(
    haveMother1RecordNumber: Boolean,
    model: BaptismFormEditViewModel,
) = LabeledSwitch(
    label = stringResource(R.string.have_record_number_of_mother),
    checked = haveMother1RecordNumber,
    onCheckedChange = { model.haveRecordNumberOfMotherFlow.value = it },
)

@Composable
private fun MotherRecordNumber(model: BaptismFormEditViewModel) {
    val mother1RecordNumber = model.motherRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = mother1RecordNumber.value,
        onValueChange = { model.motherRecordNumberFlow.value = it },
        label = stringResource(R.string.mother_member_record_number),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Next),
    )
}

@Composable
private fun MotherFirstName(model: BaptismFormEditViewModel) {
    val mother1FirstName = model.motherFirstNameFlow.collectAsStateWithLifecycle()
    // An edit that fails the name check is dropped as a whole, so the field keeps its previous
    // text. A paste containing one rejected character inserts nothing.
    AbpTextField(
        value = mother1FirstName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherFirstNameFlow.value = it } },
        label = stringResource(R.string.mother_first_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun MotherLastName(model: BaptismFormEditViewModel) {
    val mother1LastName = model.motherLastNameFlow.collectAsStateWithLifecycle()
    // Like the first name, a failing edit is dropped whole and the last valid text stays.
    AbpTextField(
        value = mother1LastName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherLastNameFlow.value = it } },
        label = stringResource(R.string.mother_last_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun MotherMaidenName(model: BaptismFormEditViewModel) {
    val mother1MaidenName = model.motherMaidenNameFlow.collectAsStateWithLifecycle()
    // Like the first name, a failing edit is dropped whole and the last valid text stays.
    AbpTextField(
        value = mother1MaidenName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherMaidenNameFlow.value = it } },
        label = stringResource(R.string.mother_maiden_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun MotherDateOfBirth(model: BaptismFormEditViewModel) {
    val mother1DateOfBirth = model.motherDateOfBirthFlow.collectAsStateWithLifecycle()
    // maxDate is read on each recomposition, so today is the latest birth date that can be chosen.
    // Clearing stores null, which leaves the date unset rather than defaulting to any day.
    BaptismFormDateField(
        date = mother1DateOfBirth.value,
        onDateChange = { model.motherDateOfBirthFlow.value = it },
        label = stringResource(R.string.mother_date_of_birth),
        maxDate = LocalDate.now(),
        onClear = { model.motherDateOfBirthFlow.value = null },
    )
}

@Composable
private fun PreviousSpouseIsMemberRadioButtons(wasPreviouslyMarried: Boolean?, model: BaptismFormEditViewModel) {
    YesNoRadioButtons(
        itemSelected = remember(wasPreviouslyMarried) { { wasPreviouslyMarried == it } },
        onItemSelected = remember(model) { { model.previousSpouseIsMemberFlow.value = it } },
        label = stringResource(R.string.previous_spouse_is_a_member_question),
    )
}

@Composable
private fun PreviousSpouseLastName(model: BaptismFormEditViewModel) {
    val previousSpouseLastNameState = model.previousSpouseLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.previous_spouse_last_name),
        value = previousSpouseLastNameState.value,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, capitalization = KeyboardCapitalization.Words),
        // Input that is not a valid name is ignored
        onValueChange = remember(model) { { newString: String -> if (newString.isValidUnicodeName()) model.previousSpouseLastNameFlow.value = newString } },
        maxByteLength = BaptismFormNameMaxLength,
    )
}

@Composable
private fun PreviousSpouseRecordNumber(model: BaptismFormEditViewModel) {
    val previousSpouseRecordNumberState = model.previousSpouseRecordNumberFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.previous_spouse_record_number),
        value = previousSpouseRecordNumberState.value,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onValueChange = remember(model) { { it: String -> model.previousSpouseRecordNumberFlow.value = it } },
        maxByteLength = BaptismFormRecordNumberMaxLength,
    )
}

@Composable
private fun PreviousSpouseRecordNumberToggle(previousSpouseRecordNumberState: Boolean, model: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.have_record_number_of_previous_spouse),
        checked = previousSpouseRecordNumberState,
        onCheckedChange = remember(model) { { model.haveRecordNumberOfPreviousSpouseFlow.value = it } },
    )
}

@Composable
private fun PreviouslyMarriedRadioButtons(wasPreviouslyMarried: Boolean?, model: BaptismFormEditViewModel) {
    YesNoRadioButtons(
        itemSelected = remember(wasPreviouslyMarried) { { wasPreviouslyMarried == it } },
        onItemSelected = remember(model) { { model.previouslyMarriedFlow.value = it } },
        label = stringResource(R.string.previously_married_question),
    )
}

@Composable
private fun PreviouslyMarriedSection(model: BaptismFormEditViewModel) {
    val previouslyMarriedState = model.previouslyMarriedFlow.collectAsStateWithLifecycle()
    PreviouslyMarriedRadioButtons(previouslyMarriedState.value, model)

    // The answer is nullable, so an unanswered question (null) hides the whole previous-marriage
    // section, the same as "no".
    if (previouslyMarriedState.value == true) {
        val previousSpouseIsMemberState = model.previousSpouseIsMemberFlow.collectAsStateWithLifecycle()
        PreviousSpouseIsMemberRadioButtons(previousSpouseIsMemberState.value, model)

        val haveRecordNumberState = model.haveRecordNumberOfPreviousSpouseFlow.collectAsStateWithLifecycle()

        // The record-number toggle only applies to a member spouse. Its flow is still collected
        // above because the name-field check below reads it.
        if (previousSpouseIsMemberState.value == true) {
            PreviousSpouseRecordNumberToggle(haveRecordNumberState.value, model)

            if (haveRecordNumberState.value) {
                PreviousSpouseRecordNumber(model)
            }
        }

        // The name and birth date stand in for the record number. They show when the spouse is not
        // a member, or is a member without a known record number. If the membership question is
        // still unanswered (null), neither set shows.
        if (previousSpouseIsMemberState.value == false || (previousSpouseIsMemberState.value == true && !haveRecordNumberState.value)) {
            PreviousSpouseFirstName(model)
            PreviousSpouseLastName(model)
            PreviousSpouseDateOfBirth(model)
        }

        // The marriage details show for every previously married person, whatever the spouse's
        // membership or record-number answers.
        PreviousMarriageDate(model)
        PreviousMarriagePlace(model)
        PreviousMarriageCountry(model)
        PreviousMarriageTerminationDate(model)
    }
}

@Composable
private fun ScreenContent(model: BaptismFormEditViewModel) {
    // Dialogs are handled before the loading check, so they can still appear while data is
    // loading.
    DialogHandler(model)

    val dataLoadedState = model.dataLoadedFlow.collectAsStateWithLifecycle()

    // Until the data is loaded, only the progress indicator is drawn. The early return skips the
    // form.
    if (dataLoadedState.value == false) {
        PageLoadingProgressIndicator()
        return
    } else {
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 16.dp)
        ) {
            ScrollableContent(model)
        }
    }
}

@Composable
private fun ChildrenSection(
    model: BaptismFormEditViewModel,
) {
    val childrenState by model.childrenFlow.collectAsStateWithLifecycle()
    // The divider is drawn only when at least one child exists. With an empty list, only the add
    // button shows, with no stray divider above it.
    if (childrenState.isNotEmpty()) AbpSpacerDivider()

    // The index is passed so each child section can act on its own entry in the list.
    childrenState.forEachIndexed { index, child ->
        ChildSection(index, child, model)
    }

    AddButtonFullWidth(
        text = stringResource(R.string.child),
        onClick = model::onAddChildClicked,
    )
}

@Composable
private fun ConfirmationOfficiatorFirstName(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorFirstNameState by model.confirmationOfficiatorFirstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = confirmationOfficiatorFirstNameState,
        onValueChange = {
            if (it.isValidUnicodeName()) {
                // A change that fails isValidUnicodeName is dropped rather than stored, so the
                // field keeps its last valid text and the rejected keystroke simply does not
                // appear.
                model.confirmationOfficiatorFirstNameFlow.value = it
            }
        },
        label = stringResource(R.string.name_first),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}


@Composable
private fun ConfirmationOfficiatorLastName(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorLastNameState by model.confirmationOfficiatorLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = confirmationOfficiatorLastNameState,
        onValueChange = {
            if (it.isValidUnicodeName()) {
                // As with the first name, an invalid edit is ignored and the previous value is
                // kept.
                model.confirmationOfficiatorLastNameFlow.value = it
            }
        },
        label = stringResource(R.string.name_last),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun ConfirmationOfficiatorInLocalUnitRadioButtons(
    confirmationOfficiatorInLocalUnitState: Boolean?,
    model: BaptismFormEditViewModel,
) {
    // The state is nullable. When it is null, neither Yes nor No matches, so both buttons show
    // unselected until the user picks one.
    YesNoRadioButtons(
        itemSelected = { confirmationOfficiatorInLocalUnitState == it },
        onItemSelected = { model.confirmationOfficiatorInLocalUnitFlow.value = it },
        label = stringResource(R.string.performed_by_member_in_local_unit_question),
        topPadding = 4.dp, bottomPadding = 4.dp
    )
}

@Composable
private fun ConfirmationOfficiatorDateOfBirth(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorDateOfBirthState by model.confirmationOfficiatorDateOfBirthFlow.collectAsStateWithLifecycle()

    // maxDate is read from LocalDate.now() on each recomposition, so today is the latest
    // selectable birth date. Clearing writes null rather than a placeholder date.
    BaptismFormDateField(
        date = confirmationOfficiatorDateOfBirthState,
        onDateChange = { model.confirmationOfficiatorDateOfBirthFlow.value = it },
        label = stringResource(R.string.date_of_birth),
        maxDate = LocalDate.now(),
        onClear = { model.confirmationOfficiatorDateOfBirthFlow.value = null },
    )
}

@Composable
private fun ConfirmationOfficiatorRecordNumberToggle(
    haveRecordNumberOfConfirmationOfficiatorState: Boolean,
    model: BaptismFormEditViewModel,
) {
    LabeledSwitch(
        label = stringResource(R.string.have_membership_record_number),
        checked = haveRecordNumberOfConfirmationOfficiatorState,
        onCheckedChange = { model.haveRecordNumberOfConfirmationOfficiatorFlow.value = it }
    )
}


@Composable
private fun ConfirmationOfficiatorRecordNumber(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorRecordNumberState by model.confirmationOfficiatorRecordNumberFlow.collectAsStateWithLifecycle()

    // Unlike the name fields, no filter is applied here. Any text is stored as typed, capped at 13
    // characters.
    AbpTextField(
        value = confirmationOfficiatorRecordNumberState,
        onValueChange = { model.confirmationOfficiatorRecordNumberFlow.value = it },
        label = stringResource(R.string.membership_record_number),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun HeadOfHouseholdRecordNumberToggle(recordNumber: Boolean, model: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.have_record_number_of_head_of_household),
        checked = recordNumber,
        onCheckedChange = remember(model) {
            {
                // Keying remember on model keeps one callback instance across recompositions, so
                // the switch is not handed a new lambda each time.
                model.haveRecordNumberOfHeadOfHouseholdFlow.value = it
            }
        },
    )
}

@Composable
private fun HeadOfHouseholdSection(model: BaptismFormEditViewModel) {
    SectionHeader(
        title = stringResource(R.string.head_of_household),
        imageButtonResId = R.drawable.ic_info_filled_accent_24dp,
        imageButtonAction = remember(model) {
            {
                model.onHeadOfHouseholdInfoClicked()
            }
        },
    )

    val isHeadOfHousehold by model.isHeadOfHouseholdFlow.collectAsStateWithLifecycle()
    HeadOfHouseholdRadioButtons(isHeadOfHousehold, model)

    // isHeadOfHousehold is nullable, so the explicit false check keeps the follow-up questions
    // hidden both when it is true and when it is still unanswered (null).
    if (isHeadOfHousehold == false) {
        val inLocalUnit by model.headOfHouseholdInLocalUnitFlow.collectAsStateWithLifecycle()
        HeadOfHouseholdLocalMemberRadioButtons(inLocalUnit, model)

        // A null inLocalUnit means the local-member question is unanswered, so only a spacer is
        // shown until it is answered.
        when (inLocalUnit) {
            null -> {
                Spacer(modifier = Modifier.height(16.dp))
            }
            false -> {
                val recordNumber by model.haveRecordNumberOfHeadOfHouseholdFlow.collectAsStateWithLifecycle()
                HeadOfHouseholdRecordNumberToggle(recordNumber, model)
                // The toggle picks the identification path: a record number alone, or first name,
                // last name and date of birth.
                if (recordNumber) {
                    HeadOfHouseholdRecordNumber(model)
                } else {
                    HeadOfHouseholdFirstName(model)
                    HeadOfHouseholdLastName(model)
                    HeadOfHouseholdDateOfBirth(model)
                }
            }
            true -> {
                LocalUnitHeadOfHousehold(model)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun IndividualAddress(model: BaptismFormEditViewModel) {
    // Address input is disabled for a cmisRecord form, and accepted edits are capped at 512
    // characters.
    AbpTextField(
        value = model.addressFlow.collectAsStateWithLifecycle().value,
        onValueChange = remember(model) {
            { newValue ->
                if (newValue.isValidUnicodeAddress()) {
                    // Text that fails isValidUnicodeAddress is dropped and the flow keeps its old
                    // value, so the field shows the last accepted text.
                    model.addressFlow.value = newValue
                }
            }
        },
        label = stringResource(R.string.address),
        maxByteLength = BaptismFormAddressMaxLength,
        enabled = !model.cmisRecord,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun IndividualBirthCountry(model: BaptismFormEditViewModel) {
    val countries by model.countriesFlow.collectAsStateWithLifecycle()
    // Returning before the dropdown hides the birth country field while the list is null or empty,
    // and it lets the countries!! below hold.
    if (countries.isNullOrEmpty()) {
        return
    }

    val birthCountry by model.birthCountryFlow.collectAsStateWithLifecycle()

    Dropdown(
        label = stringResource(R.string.birth_country),
        items = countries!!,
        itemSelected = remember(birthCountry) {
            {
                // The remember is keyed on birthCountry so this lambda is rebuilt with the current
                // selection; without the key it would keep comparing against the first selection
                // it captured.
                birthCountry != null && it.id == birthCountry!!.id
            }
        },
        itemDisplayName = remember {
            {
                // Nothing is captured here, so one lambda created at first composition serves
                // every recomposition.
                it.name
            }
        },
        onItemSelected = remember(model) {
            {
                model.birthCountryFlow.value = it
            }
        },
        text = stringResource(R.string.not_recorded),
    )

    // Country id 102 gets an extra caveat text below the dropdown
    if (birthCountry?.id == CountryService.COUNTRY_ID_CHINA) {
        Text(
            text = AnnotatedString.fromHtml(
                htmlString = stringResource(R.string.birth_country_caveat_china),
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                ),
            ),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 4.dp),
        )
    }
}

@Composable
private fun IndividualBirthPlace(model: BaptismFormEditViewModel) {
    AbpTextField(
        value = model.birthPlaceFlow.collectAsStateWithLifecycle().value,
        onValueChange = remember(model) {
            {
                model.birthPlaceFlow.value = it
            }
        },
        label = stringResource(R.string.birth_place),
        placeholder = stringResource(R.string.birth_place_hint_text),
        maxByteLength = BaptismFormPlaceMaxLength,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
        ),
    )
}

@Composable
private fun ParentsSection(
    model: BaptismFormEditViewModel
) {
    // Tapping the header icon asks the model for the parents info.
    SectionHeader(
        title = stringResource(R.string.parents),
        imageButtonResId = R.drawable.ic_info_filled_accent_24dp,
        imageButtonAction = { model.onParentsSectionInfoImageClicked() },
    )

    FatherSection(model = model)
    MotherSection(model = model)
}

@Composable
private fun PreviousMarriageCountry(
    model: BaptismFormEditViewModel
) {
    val countries by model.countriesFlow.collectAsStateWithLifecycle()

    // Nothing to choose from until the countries are loaded
    if (countries.isNullOrEmpty()) return

    val previousMarriageCountry by model.previousMarriageCountryFlow.collectAsStateWithLifecycle()
    // Selection is matched by id, not by object equality, so a country from a reloaded list still
    // shows as selected. With no selection, nothing matches and the placeholder shows. The
    // non-null assertion relies on the early return above.
    Dropdown(
        label = stringResource(R.string.previous_marriage_country),
        items = countries!!,
        itemSelected = { country -> previousMarriageCountry?.let { country.id == it.id }  == true },
        itemDisplayName = { country -> country.name },
        onItemSelected = { country -> model.previousMarriageCountryFlow.value = country },
        text = stringResource(R.string.not_recorded),
    )
}

@Composable
private fun PreviousMarriageDate(
    model: BaptismFormEditViewModel
) {
    val previousMarriageDate by model.previousMarriageDateFlow.collectAsStateWithLifecycle()
    // maxDate is read on each recomposition, so today's date bounds the picker and future dates
    // cannot be picked. Clearing stores null rather than a default date.
    BaptismFormDateField(
        date = previousMarriageDate,
        onDateChange = { date -> model.previousMarriageDateFlow.value = date },
        label = stringResource(R.string.previous_marriage_date),
        maxDate = LocalDate.now(),
        onClear = { model.previousMarriageDateFlow.value = null },
    )
}

@Composable
private fun PreviousMarriagePlace(
    model: BaptismFormEditViewModel
) {
    val previousMarriagePlace by model.previousMarriagePlaceFlow.collectAsStateWithLifecycle()
    // Unlike the name fields, the place takes any text, capped at 80 characters.
    AbpTextField(
        previousMarriagePlace,
        onValueChange = { stringResource -> model.previousMarriagePlaceFlow.value = stringResource },
        label = stringResource(R.string.previous_marriage_place),
        maxByteLength = BaptismFormPlaceMaxLength,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            capitalization = KeyboardCapitalization.Words
        ),
    )
}

@Composable
private fun PreviousMarriageTerminationDate(
    model: BaptismFormEditViewModel
) {
    val previousMarriageTerminationDate by model.previousMarriageTerminationDateFlow.collectAsStateWithLifecycle()
    // Uses the same rules as the marriage date: no future date, and clearing stores null.
    BaptismFormDateField(
        date = previousMarriageTerminationDate,
        onDateChange = { date -> model.previousMarriageTerminationDateFlow.value = date },
        label = stringResource(R.string.estimated_marriage_termination_date),
        maxDate = LocalDate.now(),
        onClear = { model.previousMarriageTerminationDateFlow.value = null },
    )
}

@Composable
private fun PreviousSpouseDateOfBirth(
    model: BaptismFormEditViewModel
) {
    val previousSpouseDateOfBirth by model.previousSpouseDateOfBirthFlow.collectAsStateWithLifecycle()
    // The same no-future-date and clear-to-null rules apply to the spouse's birth date.
    BaptismFormDateField(
        date = previousSpouseDateOfBirth,
        onDateChange = { date -> model.previousSpouseDateOfBirthFlow.value = date },
        label = stringResource(R.string.previous_spouse_date_of_birth),
        maxDate = LocalDate.now(),
        onClear = { model.previousSpouseDateOfBirthFlow.value = null },
    )
}

@Composable
private fun PreviousSpouseFirstName(
    model: BaptismFormEditViewModel
) {
    val previousSpouseFirstName by model.previousSpouseFirstNameFlow.collectAsStateWithLifecycle()
    // A keystroke is stored only if the whole new text passes isValidUnicodeName; otherwise the
    // flow keeps its previous value and the field does not change.
    AbpTextField(
        previousSpouseFirstName,
        onValueChange = { stringResource ->
            if (stringResource.isValidUnicodeName())
                model.previousSpouseFirstNameFlow.value = stringResource
        },
        label = stringResource(R.string.previous_spouse_first_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            autoCorrectEnabled = false,
            capitalization = KeyboardCapitalization.Words
        ),
        singleLine = true,
    )
}

@Composable
private fun ScrollableContent(model: BaptismFormEditViewModel) {
    IndividualSection(model = model)
    AbpSpacerDivider()
    HeadOfHouseholdSection(model = model)
    AbpSpacerDivider()
    BaptismOrdinanceSection(model = model)
    AbpSpacerDivider()
    ConfirmationOrdinanceSection(viewModel = model)
    AbpSpacerDivider()
    FamilySection(model = model)
    AbpSpacerDivider()
    ParentsSection(model = model)
}

@Composable
private fun SpouseDateOfBirth(model: BaptismFormEditViewModel) {
    val spouseDateOfBirth by model.spouseDateOfBirthFlow.collectAsStateWithLifecycle()
    // maxDate is read again on each recomposition, so future dates are never selectable. Clearing
    // stores null rather than a default date.
    BaptismFormDateField(
        date = spouseDateOfBirth,
        onDateChange = { model.spouseDateOfBirthFlow.value = it },
        label = stringResource(R.string.spouse_date_of_birth),
        maxDate = LocalDate.now(),
        onClear = { model.spouseDateOfBirthFlow.value = null },
    )
}

@Composable
private fun SpouseFirstName(model: BaptismFormEditViewModel) {
    val spouseFirstName by model.spouseFirstNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = spouseFirstName,
        onValueChange = { inputText ->
            // Input that is not a valid name is ignored
            if (inputText.isValidUnicodeName()) {
                // The field always shows the flow's value, so a rejected keystroke is simply
                // dropped and the previous text stays on screen.
                model.spouseFirstNameFlow.value = inputText
            }
        },
        label = stringResource(R.string.spouse_first_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

/**
 * The current value comes from the caller, but selections are written straight to the model's
 * flow.
 */
@Composable
private fun SpouseIsMemberRadioButtons(
    spouseIsMember: Boolean?,
    model: BaptismFormEditViewModel,
) {
    // A null spouseIsMember matches neither option, so no button is selected until the user picks
    // one.
    YesNoRadioButtons(
        itemSelected = { it == spouseIsMember },
        onItemSelected = { model.spouseIsMemberFlow.value = it },
        label = stringResource(R.string.spouse_is_a_member_question),
    )
}

@Composable
private fun SpouseLastName(model: BaptismFormEditViewModel) {
    val spouseLastName by model.spouseLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = spouseLastName,
        onValueChange = { inputText ->
            // Input that is not a valid name is ignored
            if (inputText.isValidUnicodeName()) {
                // The field always shows the flow's value, so a rejected keystroke is simply
                // dropped and the previous text stays on screen.
                model.spouseLastNameFlow.value = inputText
            }
        },
        label = stringResource(R.string.spouse_last_name),
        maxByteLength = BaptismFormNameMaxLength,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

@Composable
private fun SpouseRecordNumber(model: BaptismFormEditViewModel) {
    val spouseRecordNumber by model.spouseRecordNumberFlow.collectAsStateWithLifecycle()
    // The record number is stored as typed, with no name check. Only the 13-character cap limits
    // it.
    AbpTextField(
        value = spouseRecordNumber,
        onValueChange = { model.spouseRecordNumberFlow.value = it },
        label = stringResource(R.string.spouse_record_number),
        maxByteLength = BaptismFormRecordNumberMaxLength,
        keyboardOptions =
            KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

/**
 * The caller supplies the checked state. A toggle only writes the flow, which the caller observes.
 */
@Composable
private fun SpouseRecordNumberToggle(
    haveRecordNumberOfSpouse: Boolean,
    model: BaptismFormEditViewModel,
) {
    LabeledSwitch(
        label = stringResource(R.string.have_record_number_of_spouse),
        checked = haveRecordNumberOfSpouse,
        onCheckedChange = { model.haveRecordNumberOfSpouseFlow.value = it },
    )
}

// Small delegating functions for the baptism form edit screen. Each one forwards its arguments
// to the matching lambda body of the screen, which it runs here.
fun setMarriageCountry(model: BaptismFormEditViewModel, country: Country): Unit {
    model.marriageCountryFlow.value = country
}

/**
 * The Boolean? argument is passed on as it is, so a null reaches the target untouched. This
 * delegate adds no default and no null check of its own, and the Boolean result comes straight
 * from the target.
 */
fun childIsMemberOptionSelected(b: Boolean?, z: Boolean): Boolean {
    return b == z
}

fun setHeadOfHouseholdInLocalUnit(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.headOfHouseholdInLocalUnitFlow.value = z
}

fun setPreviousMarriagePlace(model: BaptismFormEditViewModel, s: String): Unit {
    model.previousMarriagePlaceFlow.value = s
}

fun setFatherLastNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) model.fatherLastNameFlow.value = s
}

@Composable
fun PreviousMarriageTerminationDateItem(model: BaptismFormEditViewModel, index: Int): Unit {
    PreviousMarriageTerminationDate(model)
}

/**
 * Only the model is passed, so anything this acts on must already be held by the model. It is not
 * composable and can be called from an event handler.
 */
fun clearDateBaptized(model: BaptismFormEditViewModel): Unit {
    onDateBaptizedCleared(model)
}

fun changeBirthDate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    model.onBirthDateChanged(date)
}

fun clearPreviousSpouseDateOfBirth(model: BaptismFormEditViewModel): Unit {
    model.previousSpouseDateOfBirthFlow.value = null
}

fun previouslyMarriedOptionSelected(b: Boolean?, z: Boolean): Boolean {
    return b == z
}

/**
 * Unlike most composable delegates here, the date comes before the model and the index. Arguments
 * are forwarded by position, so the target must keep this same order.
 */
@Composable
fun DateConfirmedItem(date: LocalDate, model: BaptismFormEditViewModel, index: Int): Unit {
    DateConfirmed(date, model)
}

fun clearHeadOfHouseholdDateOfBirth(model: BaptismFormEditViewModel): Unit {
    model.headOfHouseholdDateOfBirthFlow.value = null
}

@Composable
fun PreviousSpouseIsMemberRadioButtonsItem(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    PreviousSpouseIsMemberRadioButtons(b, model)
}

@Composable
fun FatherIsMemberRadioButtonsItem(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    FatherIsMemberRadioButtons(b, model)
}

fun setConfirmationOfficiatorInLocalUnit(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.confirmationOfficiatorInLocalUnitFlow.value = z
}

@Composable
fun LocalUnitConfirmationOfficiatorItem(model: BaptismFormEditViewModel, index: Int): Unit {
    LocalUnitConfirmationOfficiator(model)
}

/**
 * Same shape as the other Boolean?, Boolean delegates. The nullable value and the flag are passed
 * in the same order, and the target's result is returned unchanged.
 */
fun baptismOfficiatorInLocalUnitOptionSelected(b: Boolean?, z: Boolean): Boolean {
    return b == z
}

fun motherIsMemberOptionSelected(b: Boolean?, z: Boolean): Boolean {
    return b == z
}

@Composable
fun FatherDateOfBirthItem(model: BaptismFormEditViewModel, index: Int): Unit {
    FatherDateOfBirth(model)
}

fun setMotherMaidenNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) { model.motherMaidenNameFlow.value = s }
}

@Composable
fun PreviousSpouseFirstNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    PreviousSpouseFirstName(model)
}

fun clearConfirmationOfficiatorDateOfBirth(model: BaptismFormEditViewModel): Unit {
    model.confirmationOfficiatorDateOfBirthFlow.value = null
}

@Composable
fun PreviouslyMarriedRadioButtonsItem(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    PreviouslyMarriedRadioButtons(b, model)
}

fun setPreviousSpouseIsMember(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.previousSpouseIsMemberFlow.value = z
}

/**
 * The Boolean comes first, ahead of the model and the index. Keep this order in the target,
 * because arguments are matched by position.
 */
@Composable
fun BaptismOfficiatorRecordNumberToggleItem(z: Boolean, model: BaptismFormEditViewModel, index: Int): Unit {
    BaptismOfficiatorRecordNumberToggle(z, model)
}

fun clickFamilySectionInfoImage(model: BaptismFormEditViewModel): Unit {
    model.onFamilySectionInfoImageClicked()
}

@Composable
fun SpouseLastNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    SpouseLastName(model)
}

fun setHeadOfHouseholdFirstName(model: BaptismFormEditViewModel, s: String): Unit {
    model.headOfHouseholdFirstNameFlow.value = s
}

@Composable
fun IndividualSectionItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualSection(model)
}

@Composable
fun HeadOfHouseholdRecordNumberItem(model: BaptismFormEditViewModel, index: Int): Unit {
    HeadOfHouseholdRecordNumber(model)
}

/**
 * The gender is forwarded unchanged, and the delegate adds no validation.
 */
fun setSelectedGender(model: BaptismFormEditViewModel, gender: PersonGender): Unit {
    model.selectedGenderFlow.value = gender
}

fun setMotherRecordNumber(model: BaptismFormEditViewModel, s: String): Unit {
    model.motherRecordNumberFlow.value = s
}

@Composable
fun MotherMaidenNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    MotherMaidenName(model)
}

fun setPreviousSpouseLastNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) model.previousSpouseLastNameFlow.value = s
}

@Composable
fun IndividualPhoneItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualPhone(model)
}

/**
 * Returns the target's String for the given Country unchanged. Nothing is cached, so each call
 * asks the target again.
 */
fun birthCountryLabel(country: Country): String {
    return country.name
}

/**
 * The callback is handed on without being called. Whether and when it runs with the date is
 * decided by the target, not here.
 */
fun passChildDateOfBirth(function: (LocalDate) -> Unit, date: LocalDate): Unit {
    function(date)
}

@Composable
fun BaptismOfficiatorDateOfBirthItem(model: BaptismFormEditViewModel, index: Int): Unit {
    BaptismOfficiatorDateOfBirth(model)
}

@Composable
fun BaptismOrdinanceSection_lambda_141Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    BaptismOrdinanceSection(model)
}

@Composable
fun SpouseFirstNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    SpouseFirstName(model)
}

fun setFatherIsMember(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.fatherIsMemberFlow.value = z
}

fun setEmail(model: BaptismFormEditViewModel, s: String): Unit {
    model.emailFlow.value = s
}

@Composable
fun ParentsSectionItem(model: BaptismFormEditViewModel, index: Int): Unit {
    ParentsSection(model)
}

/**
 * The child and its index travel together, and nothing here checks that they match. Callers must
 * keep the two consistent before calling.
 */
fun changeChildIsMember(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, z: Boolean): Unit {
    model.onChildIsMemberChanged(z, index, child)
}

@Composable
fun PreviousMarriagePlaceItem(model: BaptismFormEditViewModel, index: Int): Unit {
    PreviousMarriagePlace(model)
}

@Composable
fun IndividualBirthCountryItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualBirthCountry(model)
}

fun setPreviousSpouseFirstNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) model.previousSpouseFirstNameFlow.value = s
}

fun setFatherRecordNumber(model: BaptismFormEditViewModel, s: String): Unit {
    model.fatherRecordNumberFlow.value = s
}

@Composable
fun ConfirmationOrdinanceSection_lambda_189Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    ConfirmationOrdinanceSection(model)
}

fun setHaveRecordNumberOfMother(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.haveRecordNumberOfMotherFlow.value = z
}

@Composable
fun IndividualChurchUnitItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualChurchUnit(model)
}

@Composable
fun ConsentSignatureItem(model: BaptismFormEditViewModel, index: Int): Unit {
    ConsentSignature(model)
}

fun removeChild(model: BaptismFormEditViewModel, index: Int): Unit {
    model.onChildRemovedClicked(index)
}

@Composable
fun CurrentlyMarriedSectionItem(model: BaptismFormEditViewModel, index: Int): Unit {
    CurrentlyMarriedSection(model)
}

/**
 * This one takes a string and a callback instead of the model, so it never reads or writes the
 * model directly. Changes flow back only through the callback.
 */
@Composable
fun ChildFirstNameItem(s: String, function: (String) -> Unit, index: Int): Unit {
    ChildFirstName(s, function)
}

fun passChildFirstName(function: (String) -> Unit, s: String): Unit {
    function(s)
}

fun fatherIsMemberOptionSelected(b: Boolean?, z: Boolean): Boolean {
    return b == z
}

fun setLastName(model: BaptismFormEditViewModel, s: String): Unit {
    model.lastNameFlow.value = s
}

@Composable
fun IndividualMaidenFirstNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualMaidenFirstName(model)
}

fun setPreviousMarriageDate(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    model.previousMarriageDateFlow.value = date
}

fun changeBaptismOfficiatorAlsoPerformedConfirmation(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(z)
}

fun pickDateBaptized(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    onDateBaptizedPicked(model, date)
}

/**
 * The container is forwarded as it is. This delegate is not composable, so it can be used from a
 * selection handler.
 */
fun removeConfirmationOfficiatorPersonChip(model: BaptismFormEditViewModel, container: PersonInfoAndStatusContainer): Unit {
    model.onConfirmationOfficiatorPersonChipRemoved()
}

@Composable
fun BaptismOrdinanceSection_lambda_138Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    BaptismOrdinanceSection(model)
}

fun setFatherFirstNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) model.fatherFirstNameFlow.value = s
}

/**
 * Maps a PersonGender to the target's String. Every enum value, including any added later, goes
 * through the target with no fallback here.
 */
fun genderLabel(gender: PersonGender): String {
    return gender.toLocalizedGender(true)
}

fun setIsHeadOfHousehold(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.isHeadOfHouseholdFlow.value = z
}

/**
 * The date is forwarded with the same child and index pair. As with the other ChildSection
 * delegates, no check ties the child to that index.
 */
fun changeChildBirthDate(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, date: LocalDate): Unit {
    model.onChildBirthDateChanged(date, index, child)
}

@Composable
fun HeadOfHouseholdSection_lambda_96Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    HeadOfHouseholdSection(model)
}

fun setDateConfirmed(model: BaptismFormEditViewModel, date: LocalDate): Unit {
    model.dateConfirmedFlow.value = date
}

@Composable
fun ConfirmationOrdinanceSection_lambda_184Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    ConfirmationOrdinanceSection(model)
}

@Composable
fun IndividualAddressItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualAddress(model)
}

fun changeBaptismOfficiatorRecordNumberToggle(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.onBaptismOfficiatorRecordNumberToggleChanged(z)
}

@Composable
fun LocalUnitHeadOfHouseholdItem(model: BaptismFormEditViewModel, index: Int): Unit {
    LocalUnitHeadOfHousehold(model)
}

/**
 * A callback replaces the model here, so the target reports the choice through it. A null Boolean
 * is passed on unchanged.
 */
@Composable
fun ChildIsMemberRadioButtonsItem(b: Boolean?, function: (Boolean) -> Unit, index: Int): Unit {
    ChildIsMemberRadioButtons(b, function)
}

@Composable
fun IndividualLastNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualLastName(model)
}

@Composable
fun IndividualMaidenLastNameItem(model: BaptismFormEditViewModel, index: Int): Unit {
    IndividualMaidenLastName(model)
}

fun removeHeadOfHouseholdPersonChip(model: BaptismFormEditViewModel): Unit {
    model.onHeadOfHouseholdPersonChipRemoved()
}

@Composable
fun HeadOfHouseholdRadioButtonsItem(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    HeadOfHouseholdRadioButtons(b, model)
}

fun setBirthCountry(model: BaptismFormEditViewModel, country: Country): Unit {
    model.birthCountryFlow.value = country
}

fun setPreviouslyMarried(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.previouslyMarriedFlow.value = z
}

@Composable
fun ConfirmationOfficiatorRecordNumberItem(model: BaptismFormEditViewModel, index: Int): Unit {
    ConfirmationOfficiatorRecordNumber(model)
}

@Composable
fun HeadOfHouseholdLocalMemberRadioButtonsItem(b: Boolean?, model: BaptismFormEditViewModel, index: Int): Unit {
    HeadOfHouseholdLocalMemberRadioButtons(b, model)
}

/**
 * The string is forwarded with the child and index as given. An empty string is passed through
 * like any other value.
 */
fun changeChildRecordNumber(model: BaptismFormEditViewModel, index: Int, child: ConvertDataEntryChild, s: String): Unit {
    model.onChildRecordNumberChanged(s, index, child)
}

/**
 * The toggle state comes first, then the callback and the index. The callback is forwarded
 * uncalled.
 */
@Composable
fun ChildRecordNumberToggleItem(z: Boolean, function: (Boolean) -> Unit, index: Int): Unit {
    ChildRecordNumberToggle(z, function)
}

fun setHaveRecordNumberOfSpouse(model: BaptismFormEditViewModel, z: Boolean): Unit {
    model.haveRecordNumberOfSpouseFlow.value = z
}

fun setMotherFirstNameIfValid(model: BaptismFormEditViewModel, s: String): Unit {
    if (s.isValidUnicodeName()) model.motherFirstNameFlow.value = s
}

@Composable
fun HeadOfHouseholdSection_lambda_94Delegate(model: BaptismFormEditViewModel, index: Int): Unit {
    HeadOfHouseholdSection(model)
}

fun setPreviousSpouseRecordNumber(model: BaptismFormEditViewModel, s: String): Unit {
    model.previousSpouseRecordNumberFlow.value = s
}
