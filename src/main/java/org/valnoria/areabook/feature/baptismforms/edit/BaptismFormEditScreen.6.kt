package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.core.ui.util.getSideGutterForButton
import org.valnoria.areabook.feature.baptismforms.R
import java.time.LocalDate

@Composable
private fun ConfirmationOrdinanceSection(
    viewModel: BaptismFormEditViewModel
) {
    SectionHeader(
        text = stringResource(R.string.confirmation_ordinance)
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
            modifier = Modifier.padding(horizontal = getSideGutterForButton())
        ) {
            Text(
                text = ""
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
        isSelected = { currentlyMarried == it },
        onSelected = { viewModel.currentlyMarriedFlow.value = it },
        question = stringResource(R.string.currently_married_question),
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
    DateField(
        date = dateBaptized,
        onDateChanged = { date ->
            viewModel.onDateBaptizedChanged(date)
        },
        label = label,
        minDate = birthDate?.plusYears(8),
        maxDate = LocalDate.now(),
        clearable = true,
        onClear = {
            viewModel.onDateBaptizedCleared()
        },
    )
}
