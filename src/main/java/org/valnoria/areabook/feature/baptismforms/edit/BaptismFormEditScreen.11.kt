package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.R as BaptismFormsR

@Composable
private fun LocalUnitConfirmationOfficiator(model: BaptismFormEditViewModel) {
    val confirmationOfficiatorPersonId by model.confirmationOfficiatorPersonIdFlow.collectAsStateWithLifecycle()
    // With no id, only the choose-member button shows; choosing a member swaps it for a label and
    // a removable chip.
    if (confirmationOfficiatorPersonId == null) {
        AddButtonFullWidth(
            label = stringResource(BaptismFormsR.string.choose_member),
            onClick = model::onChooseConfirmationOfficiatorMemberClicked,
        )
    } else {
        // The id can be set before the person record has loaded, so nothing is drawn until this
        // flow emits a person.
        val confirmationOfficiatorPerson = model.confirmationOfficiatorPersonFlow.collectAsStateWithLifecycle().value
            ?: return
        TinyLabel(
            string = stringResource(BaptismFormsR.string.confirmation_performed_by),
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 4.dp),
        )
        PersonChip(
            person = confirmationOfficiatorPerson,
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp),
            onPersonChipRemoved = { model.onConfirmationOfficiatorPersonChipRemoved() },
            enableClick = true,
        )
    }
}

@Composable
private fun LocalUnitHeadOfHousehold(model: BaptismFormEditViewModel) {
    val headOfHouseholdPersonId by model.headOfHouseholdPersonIdFlow.collectAsStateWithLifecycle()
    if (headOfHouseholdPersonId == null) {
        AddButtonFullWidth(
            label = stringResource(BaptismFormsR.string.choose_member),
            onClick = model::onHeadOfHouseholdLocalMemberTapped,
        )
    } else {
        // The id can be set before the person record has loaded, so nothing is drawn until this
        // flow emits a person.
        val headOfHouseholdPerson = model.headOfHouseholdPersonFlow.collectAsStateWithLifecycle().value
            ?: return
        TinyLabel(
            string = stringResource(BaptismFormsR.string.head_of_household),
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 4.dp),
        )
        PersonChip(
            person = headOfHouseholdPerson,
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, bottom = 8.dp),
            onPersonChipRemoved = { model.onHeadOfHouseholdPersonChipRemoved() },
            enableClick = true,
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
        title = stringResource(BaptismFormsR.string.marriage_country),
        data = countries,
        isDataSelected = { marriageCountry?.let { x -> it.id == x.id } ?: false },
        buildLabel = { it.name },
        onSelect = { model.marriageCountryFlow.value = it },
        isError = marriageCountry == null,
        blankItemText = stringResource(BaptismFormsR.string.not_recorded),
    )
}

@Composable
private fun MarriageDate(model: BaptismFormEditViewModel) {
    val marriageDate by model.marriageDateFlow.collectAsStateWithLifecycle()
    // Dates after today cannot be picked, and the limit is read again on each recomposition.
    DateField(
        value = marriageDate,
        onValueChange = { model.marriageDateFlow.value = it },
        label = stringResource(BaptismFormsR.string.marriage_date),
        maxValue = LocalDate.now(),
        showClearField = true,
        onClearField = { model.marriageDateFlow.value = null },
    )
}

@Composable
private fun MarriagePlace(model: BaptismFormEditViewModel) {
    val marriagePlace by model.marriagePlaceFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = marriagePlace,
        onValueChange = { model.marriagePlaceFlow.value = it },
        label = stringResource(BaptismFormsR.string.marriage_place),
        maxLength = 80,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
        ),
    )
}
