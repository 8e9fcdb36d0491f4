package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.core.ui.person.toLocalizedGender
import org.valnoria.areabook.feature.baptismforms.R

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
    DateField(
        selectedDate = date,
        onDateSelected = { newDate -> model.onBirthDateChanged(newDate) },
        label = stringResource(R.string.date_of_birth),
        maxDate = LocalDate.now().minusYears(8),
        canClear = true,
        onClearDate = { model.onBirthDateChanged(null) },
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
        text = email,
        onValueChanged = { newValue -> model.emailFlow.value = newValue },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        maxCharLimit = 60,
        enabled = !model.cmisRecord,
    )
}

@Composable
private fun IndividualFirstName(model: BaptismFormEditViewModel) {
    val firstName by model.firstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.name_first),
        text = firstName,
        onValueChanged = { textFieldValue ->
            if (isValidUnicodeName(textFieldValue)) {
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
        maxCharLimit = 100,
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
            text = selectedPersonGender.toLocalizedGender(true),
            maxCharLimit = null,
            enabled = false,
            onValueChanged = {},
        )
    } else {
        // The selection is written straight to the model's flow, with no further validation.
        Dropdown(
            label = stringResource(R.string.gender),
            items = model.genders,
            selectedItem = { it == selectedPersonGender },
            itemLabel = { it.toLocalizedGender(true) },
            onItemSelected = { genderTextFlow.value = it },
        )
    }
}

@Composable
private fun IndividualLastName(model: BaptismFormEditViewModel) {
    val lastName by model.lastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.name_last),
        text = lastName,
        onValueChanged = { textFieldValue ->
            if (isValidUnicodeName(textFieldValue)) {
                model.lastNameFlow.value = textFieldValue
            }
        },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        maxCharLimit = 100,
        enabled = !model.cmisRecord,
    )
}
