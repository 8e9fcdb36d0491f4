package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R
import java.time.LocalDate

@Composable
private fun ParentsSection(
    model: BaptismFormEditViewModel
) {
    // Tapping the header icon asks the model for the parents info.
    SectionHeader(
        headerText = stringResource(R.string.parents),
        headerIconRes = R.drawable.ic_info_filled_accent_24dp,
        onHeaderClick = { model.onParentsSectionInfoImageClicked() },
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
        isSelected = { country -> previousMarriageCountry?.let { country.id == it.id }  == true },
        itemText = { country -> country.name },
        onSelect = { country -> model.previousMarriageCountryFlow.value = country },
        showPlaceholder = previousMarriageCountry == null,
        placeholder = stringResource(R.string.not_recorded),
    )
}

@Composable
private fun PreviousMarriageDate(
    model: BaptismFormEditViewModel
) {
    val previousMarriageDate by model.previousMarriageDateFlow.collectAsStateWithLifecycle()
    // maxDate is read on each recomposition, so today's date bounds the picker and future dates
    // cannot be picked. Clearing stores null rather than a default date.
    DateField(
        previousMarriageDate,
        onDateChange = { date -> model.previousMarriageDateFlow.value = date },
        label = stringResource(R.string.previous_marriage_date),
        maxDate = LocalDate.now(),
        clearable = true,
        onClear = { model.previousMarriageDateFlow.value = null })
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
        maxLength = 80,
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
    DateField(
        previousMarriageTerminationDate,
        onDateChange = { date -> model.previousMarriageTerminationDateFlow.value = date },
        label = stringResource(R.string.estimated_marriage_termination_date),
        maxDate = LocalDate.now(),
        clearable = true,
        onClear = { model.previousMarriageTerminationDateFlow.value = null })
}

@Composable
private fun PreviousSpouseDateOfBirth(
    model: BaptismFormEditViewModel
) {
    val previousSpouseDateOfBirth by model.previousSpouseDateOfBirthFlow.collectAsStateWithLifecycle()
    // The same no-future-date and clear-to-null rules apply to the spouse's birth date.
    DateField(
        previousSpouseDateOfBirth,
        onDateChange = { date -> model.previousSpouseDateOfBirthFlow.value = date },
        label = stringResource(R.string.previous_spouse_date_of_birth),
        maxDate = LocalDate.now(),
        clearable = true,
        onClear = { model.previousSpouseDateOfBirthFlow.value = null })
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
            if (isValidUnicodeName(stringResource))
                model.previousSpouseFirstNameFlow.value = stringResource
        },
        label = stringResource(R.string.previous_spouse_first_name),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
            autoCorrectEnabled = false,
            capitalization = KeyboardCapitalization.Words
        ),
        singleLine = true,
    )
}
