package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.feature.baptismforms.R

@Composable
private fun ChildDateOfBirth(
    date: LocalDate?,
    onDateChanged: (LocalDate?) -> Unit,
) {
    val label = stringResource(R.string.child_date_of_birth)
    DateField(
        date = date,
        onDateChange = { onDateChanged(it) },
        label = label,
        maxDate = LocalDate.now(),
        showClearButton = true,
        onClearClick = { onDateChanged(null) },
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
        maxLength = 100,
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
        isSelected = remember(member) { { value: Boolean -> member == value } },
        onSelectionChange = onMemberChange,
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
        maxLength = 100,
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
        maxLength = 13,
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
                member = value,
                childIndex = childIndex,
                child = child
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
                    haveRecordNumberValue = value,
                    childIndex = childIndex,
                    child = child
                )
            },
        )

        if (haveMrn) {
            ChildRecordNumber(
                value = child.mrn ?: "",
                onValueChange = {
                    model.onChildRecordNumberChanged(
                        mrnValue = it,
                        childIndex = childIndex,
                        child = child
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
                    firstNameValue = it,
                    childIndex = childIndex,
                    child = child
                )
            },
        )

        ChildLastName(
            value = child.lastName ?: "",
            onValueChange = {
                model.onChildLastNameChanged(
                    lastNameValue = it,
                    childIndex = childIndex,
                    child = child
                )
            },
        )

        ChildDateOfBirth(
            date = child.birthDate,
            onDateChanged = {
                model.onChildBirthDateChanged(
                    date = it,
                    childIndex = childIndex,
                    child = child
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
