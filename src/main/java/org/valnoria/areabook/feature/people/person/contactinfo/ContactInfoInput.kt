/*
 * Builds the editable list of one contact-info type, such as phone numbers, for a person form.
 * ContactInfoInput walks the selected values and gives each one a ContactInfoField row. Each row
 * has an icon dropdown to change its type choice, a text field, optional phone checkboxes, an
 * optional preferred radio button and a delete button. No composable here changes a value itself:
 * every edit is passed back as a callback with the affected ContactInfoTypeChoiceValue, and the
 * new state arrives only when the caller passes in new selectedValues.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.valnoria.areabook.core.ui.common.AbpBasicTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.AdjustableWidthDropdownMenuItem
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.phone.containsCountryCode
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.people.R

/**
 * Renders the label and one row per selected value, then either an add button or a spacer.
 * typeChoices is the full list for this type; each row gets its own filtered list from
 * typeChoiceSelectable.
 */
@Composable
fun ContactInfoInput(
    type: ContactInfoType,
    typeChoices: List<ContactInfoTypeChoice>,
    selectedValues: List<ContactInfoTypeChoiceValue>,
    onAddButtonClicked: () -> Unit,
    onTypeChoiceChanged: (ContactInfoTypeChoice, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueChanged: (String, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueReceivesTextsChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueHasWhatsAppChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueRadioButtonClicked: (ContactInfoTypeChoiceValue) -> Unit,
    onDeleteField: (ContactInfoTypeChoiceValue) -> Unit,
    modifier: Modifier = Modifier,
    focusedValue: ContactInfoTypeChoiceValue? = null,
    onDone: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With no selected values, the label is skipped and only the add button or spacer below is
        // drawn.
        if (selectedValues.isNotEmpty()) {
            TinyLabel(
                text = type.displayName,
                modifier = Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter)
            )

            // Computed once per composition and shared by every row, so each row's dropdown can
            // hide choices that another row already uses.
            val selectedTypeChoiceIds = selectedValues.map(ContactInfoTypeChoiceValue::typeChoiceId)

            // DropDown for ContactInfo types, Input for user's value, Delete Button
            selectedValues.forEach { choiceValue ->
                val typeChoicesForInput = typeChoices.filter { typeChoice -> typeChoiceSelectable(type, typeChoice, choiceValue, selectedTypeChoiceIds) }

                // The preferred radio button needs at least two values to choose between: a single
                // phone shows none, two phones both show one. Social profiles never get it.
                val showPreferredRadioButton = type != ContactInfoType.SocialProfile && selectedValues.size > 1

                ContactInfoField(
                    type,
                    choiceValue,
                    typeChoicesForInput,
                    onTypeChoiceChanged,
                    onChoiceValueChanged,
                    onChoiceValueReceivesTextsChanged,
                    onChoiceValueHasWhatsAppChanged,
                    onChoiceValueRadioButtonClicked,
                    onDeleteField,
                    focusedValue,
                    onDone,
                    showPreferredRadioButton
                )
            }
        }

        // The count compares against all choices, inactive ones included. For example, 2 values
        // and 3 choices shows the add button, while 3 values and 3 choices shows only a 12dp
        // spacer.
        if (selectedValues.size < typeChoices.size) {
            AddButtonFullWidth(type.displayName, onAddButtonClicked)
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * One row for a single value. showCountryCodeWarning defaults to true only when the text is
 * non-empty, WhatsApp is checked and the text has no country code. The warning is drawn only for
 * phone rows.
 */
@Composable
private fun ContactInfoField(
    type: ContactInfoType,
    choiceValue: ContactInfoTypeChoiceValue,
    typeChoices: List<ContactInfoTypeChoice>,
    onTypeChoiceChanged: (ContactInfoTypeChoice, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueChanged: (String, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueReceivesTextsChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueHasWhatsAppChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    onChoiceValueRadioButtonClicked: (ContactInfoTypeChoiceValue) -> Unit,
    onDeleteField: (ContactInfoTypeChoiceValue) -> Unit,
    focusedValue: ContactInfoTypeChoiceValue?,
    onDone: (() -> Unit)?,
    showPreferredRadioButton: Boolean,
    showCountryCodeWarning: Boolean = choiceValue.value.isNotEmpty() && choiceValue.hasWhatsAppCheckboxChecked && !choiceValue.value.containsCountryCode(),
) {
    // first throws if no choice matches. This holds whenever the value's own choice is in the
    // caller's typeChoices, because typeChoiceSelectable always keeps a value's current choice.
    val selectedTypeChoice =
        typeChoices.first { typeChoice -> typeChoice.typeChoiceId == choiceValue.typeChoiceId }

    // Local UI state, kept per row across recompositions; it is not reported to the caller.
    var showDropdown by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.padding(
            start = sideGutter,
            top = 0.dp,
            end = sideGutter - 8.dp,
            bottom = 0.dp
        ),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                onClick = { showDropdown = true }
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painterResource(id = selectedTypeChoice.iconResourceId),
                        contentDescription = selectedTypeChoice.displayName,
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Icon(
                        painterResource(id = R.drawable.ic_lds_arrow_drop_down_24dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            // The menu is composed only while open, so expanded is always true here. Dismissing it
            // or picking an item sets the flag back to false.
            if (showDropdown) {
                DropdownMenu(
                    expanded = true,
                    onDismissRequest = { showDropdown = false }
                ) {
                    typeChoices.forEach { typeChoice ->
                        AdjustableWidthDropdownMenuItem(
                            onClick = {
                                onTypeChoiceChanged(typeChoice, choiceValue)
                                showDropdown = false
                            },
                            minWidth = 150.dp,
                            maxWidth = 500.dp
                        ) {
                            Icon(painterResource(id = typeChoice.iconResourceId), contentDescription = null)
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(text = typeChoice.displayName)
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Focus is matched by type, type choice id and associated value id, not by object
            // identity, so a rebuilt copy of the same value still receives focus. A null
            // focusedValue means no row requests focus.
            val isFocused = focusedValue?.let {
                it.type == type
                        && it.typeChoiceId == choiceValue.typeChoiceId
                        && it.associatedValueId == choiceValue.associatedValueId
            } ?: false

            // Every keystroke goes to onChoiceValueChanged, and the field shows only what comes
            // back in choiceValue.value. Byte limit, keyboard and display transformation all come
            // from the type.
            AbpBasicTextField(
                choiceValue.value,
                { newValue -> onChoiceValueChanged(newValue, choiceValue) },
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp),
                maxByteLength = type.maxByteLength,
                keyboardOptions = type.keyboardOptions,
                singleLine = true,
                requestFocus = isFocused,
                onRequestFocusTriggered = onDone,
                visualTransformation = type.visualTransformation
            )

            // The error text is placed directly under the field, before the phone extras.
            ValidationError(choiceValue)

            if (type == ContactInfoType.Phone) {
                // The warning comes before the checkboxes, so it sits right under the number it
                // refers to.
                if (showCountryCodeWarning) {
                    CountryCodeWarning()
                }
                ReceivesTextCheckbox(onChoiceValueReceivesTextsChanged, choiceValue)
                HasWhatsAppCheckbox(onChoiceValueHasWhatsAppChanged, choiceValue)
            }

            if (showPreferredRadioButton) {
                PreferredRadioButton(type, onChoiceValueRadioButtonClicked, choiceValue)
            }
        }

        // Deletion is delegated entirely to the caller; this row does not hide itself.
        IconButton(
            onClick = { onDeleteField(choiceValue) }
        ) {
            Icon(
                painterResource(R.drawable.ic_lds_delete_24dp),
                stringResource(R.string.delete),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
private fun CountryCodeWarning() {
    WarningMessage(
        stringResource(R.string.no_country_code_message)
    )
}

/**
 * The row and the checkbox both send the negation of the current flag rather than the checkbox's
 * own argument. Tapping anywhere on the row therefore toggles the flag, and the new state is seen
 * only after the caller updates choiceValue.
 */
@Composable
private fun HasWhatsAppCheckbox(
    onChoiceValueHasWhatsAppChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    choiceValue: ContactInfoTypeChoiceValue
) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .clickable { onChoiceValueHasWhatsAppChanged(!choiceValue.hasWhatsAppCheckboxChecked, choiceValue) }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = choiceValue.hasWhatsAppCheckboxChecked,
            onCheckedChange = { onChoiceValueHasWhatsAppChanged(!choiceValue.hasWhatsAppCheckboxChecked, choiceValue) }
        )
        Spacer(Modifier.width(3.dp))
        Text(
            stringResource(R.string.has_whatsapp),
            fontSize = 16.sp
        )
    }
}

/**
 * Clicking always reports choiceValue. Clearing the other values' radioButtonChecked, so that only
 * one is preferred, is left to onChoiceValueRadioButtonClicked.
 */
@Composable
fun PreferredRadioButton(
    type: ContactInfoType,
    onChoiceValueRadioButtonClicked: (ContactInfoTypeChoiceValue) -> Unit,
    choiceValue: ContactInfoTypeChoiceValue
) {
    // selectable on the whole row makes the label and padding part of one radio target with
    // selection semantics.
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .selectable(
                selected = choiceValue.radioButtonChecked,
                onClick = { onChoiceValueRadioButtonClicked(choiceValue) }
            )
            .fillMaxWidth()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick leaves click handling to the row's selectable, so a tap on the button and
        // a tap on the label act the same.
        RadioButton(
            selected = choiceValue.radioButtonChecked,
            onClick = null,
        )
        Text(
            text = type.preferredValueDisplayName,
            modifier = Modifier.padding(start = 16.dp),
            fontSize = 16.sp
        )
    }
}

/**
 * Works the same way as HasWhatsAppCheckbox: row and checkbox both send the negation of
 * receivesTextsCheckboxChecked.
 */
@Composable
private fun ReceivesTextCheckbox(
    onChoiceValueReceivesTextsChanged: (Boolean, ContactInfoTypeChoiceValue) -> Unit,
    choiceValue: ContactInfoTypeChoiceValue
) {
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .clickable { onChoiceValueReceivesTextsChanged(!choiceValue.receivesTextsCheckboxChecked, choiceValue) }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = choiceValue.receivesTextsCheckboxChecked,
            onCheckedChange = { onChoiceValueReceivesTextsChanged(!choiceValue.receivesTextsCheckboxChecked, choiceValue) }
        )
        Spacer(Modifier.width(3.dp))
        Text(
            text = stringResource(R.string.can_text_confirm),
            fontSize = 16.sp
        )
    }
}

/**
 * The rule is read from choiceValue.type, not from the type passed to the row. A type without a
 * rule never shows an error.
 */
@Composable
private fun ValidationError(choiceValue: ContactInfoTypeChoiceValue) {
    val validationRule = choiceValue.type.validationRule

    // Blank text is never flagged, so an empty new field shows no error until something is typed.
    if (choiceValue.value.isNotBlank() && validationRule != null && !validationRule.isValid(choiceValue.value)) {
        Text(
            text = stringResource(validationRule.errorRes),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 8.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
        )
    }
}

/**
 * Decides whether a type choice belongs in a row's dropdown. The row's current choice is always
 * kept, even if it is inactive. Any other choice must be active and, unless the type allows
 * duplicates, unused by every other row. Example: rows use A and B, and choices A, B and C are all
 * active. Row A offers A and C, and row B offers B and C. If C is inactive, row A offers only A.
 */
private fun typeChoiceSelectable(
    type: ContactInfoType,
    typeChoice: ContactInfoTypeChoice,
    choiceValue: ContactInfoTypeChoiceValue,
    selectedTypeChoiceIds: List<String>
): Boolean {
    val isSameTypeChoice = (typeChoice.typeChoiceId == choiceValue.typeChoiceId)
    // allowDuplicateTypes opens every active choice to every row, whatever other rows use.
    val notSelected = type.allowDuplicateTypes || !selectedTypeChoiceIds.contains(typeChoice.typeChoiceId)
    return isSameTypeChoice || (typeChoice.active && notSelected)
}
