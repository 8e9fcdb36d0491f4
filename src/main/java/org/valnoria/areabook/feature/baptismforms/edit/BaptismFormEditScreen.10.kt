package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.core.ui.person.chip.PersonChip
import org.valnoria.areabook.core.ui.phone.PhoneNumberVisualTransformation
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.R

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
        labelText = stringResource(R.string.name_first_maiden),
        maxLength = 100,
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
        labelText = stringResource(R.string.name_last_maiden),
        maxLength = 100,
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
        labelText = stringResource(R.string.phone),
        maxLength = 20,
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
        buttonText = stringResource(R.string.choose_member),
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
            onRemove = { model.onBaptismOfficiatorPersonChipRemoved() }
        )
    }
}
