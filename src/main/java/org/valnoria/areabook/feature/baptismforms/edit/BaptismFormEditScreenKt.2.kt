package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeAddress
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.R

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
        infoIcon = R.drawable.ic_info_filled_accent_24dp,
        onInfoClicked = remember(model) {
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
        inputText = model.addressFlow.collectAsStateWithLifecycle().value,
        onChanged = remember(model) {
            { newValue ->
                if (isValidUnicodeAddress(newValue)) {
                    // Text that fails isValidUnicodeAddress is dropped and the flow keeps its old
                    // value, so the field shows the last accepted text.
                    model.addressFlow.value = newValue
                }
            }
        },
        labelText = stringResource(R.string.address),
        maxCharacters = 512,
        isEnabled = !model.cmisRecord,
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
        isItemSelected = remember(birthCountry) {
            {
                // The remember is keyed on birthCountry so this lambda is rebuilt with the current
                // selection; without the key it would keep comparing against the first selection
                // it captured.
                birthCountry != null && it.id == birthCountry!!.id
            }
        },
        renderItemText = remember {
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
        showPlaceholder = birthCountry == null,
        placeholderText = stringResource(R.string.not_recorded),
    )

    // Country id 102 gets an extra caveat text below the dropdown
    if (birthCountry?.id == 102L) {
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
        inputText = model.birthPlaceFlow.collectAsStateWithLifecycle().value,
        onChanged = remember(model) {
            {
                model.birthPlaceFlow.value = it
            }
        },
        labelText = stringResource(R.string.birth_place),
        placeholderText = stringResource(R.string.birth_place_hint_text),
        maxCharacters = 80,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next,
        ),
    )
}
