package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R

@Composable
private fun PreviousSpouseIsMemberRadioButtons(wasPreviouslyMarried: Boolean?, model: BaptismFormEditViewModel) {
    YesNoRadioButtons(
        selectedFn = remember(wasPreviouslyMarried) { { wasPreviouslyMarried == it } },
        setSelectedFn = remember(model) { { model.previousSpouseIsMemberFlow.value = it } },
        label = stringResource(R.string.previous_spouse_is_a_member_question),
    )
}

@Composable
private fun PreviousSpouseLastName(model: BaptismFormEditViewModel) {
    val previousSpouseLastNameState = model.previousSpouseLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.previous_spouse_last_name),
        text = previousSpouseLastNameState.value,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, capitalization = KeyboardCapitalization.Words),
        // Input that is not a valid name is ignored
        onValueChange = remember(model) { { newString: String -> if (newString.isValidUnicodeName()) model.previousSpouseLastNameFlow.value = newString } },
        maxLength = 100,
        autoCorrect = true,
    )
}

@Composable
private fun PreviousSpouseRecordNumber(model: BaptismFormEditViewModel) {
    val previousSpouseRecordNumberState = model.previousSpouseRecordNumberFlow.collectAsStateWithLifecycle()

    AbpTextField(
        label = stringResource(R.string.previous_spouse_record_number),
        text = previousSpouseRecordNumberState.value,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onValueChange = remember(model) { { it: String -> model.previousSpouseRecordNumberFlow.value = it } },
        maxLength = 13,
        autoCorrect = true,
    )
}

@Composable
private fun PreviousSpouseRecordNumberToggle(previousSpouseRecordNumberState: Boolean, model: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.have_record_number_of_previous_spouse),
        checked = previousSpouseRecordNumberState,
        onSwitchChange = remember(model) { { model.haveRecordNumberOfPreviousSpouseFlow.value = it } },
    )
}

@Composable
private fun PreviouslyMarriedRadioButtons(wasPreviouslyMarried: Boolean?, model: BaptismFormEditViewModel) {
    YesNoRadioButtons(
        selectedFn = remember(wasPreviouslyMarried) { { wasPreviouslyMarried == it } },
        setSelectedFn = remember(model) { { model.previouslyMarriedFlow.value = it } },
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
    DialogHandler(model = model)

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
