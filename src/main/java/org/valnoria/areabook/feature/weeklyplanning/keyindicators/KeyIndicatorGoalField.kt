/*
 * Shows one key indicator's goal as a two-digit numeric text field, with minus and plus buttons
 * when the goal is editable. Typed text is stripped to digits and passed to onGoalTextChanged. The
 * buttons only pass the indicator's id and date to the caller's decrement or increment callback,
 * and the new goal comes back through keyIndicator. The local text state is keyed on
 * keyIndicator.goal, so a goal changed by the caller replaces whatever is in the field.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun KeyIndicatorGoalField(
    modifier: Modifier = Modifier,
    onValueIncrement: (keyIndicatorId: Long, date: LocalDate) -> Unit,
    onValueDecrement: (keyIndicatorId: Long, date: LocalDate) -> Unit,
    onGoalTextChanged: (keyIndicator: KeyIndicatorSummary, text: String) -> Unit,
    keyIndicator: KeyIndicatorSummary,
    isEditable: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null goal shows as a dash. neverEqualPolicy makes every assignment count as a change,
        // so writing the same text again still recomposes readers. For example, typing a letter
        // after "5" strips back to "5".
        var goalStateText: String by remember(keyIndicator.goal) { mutableStateOf(keyIndicator.goal?.toString() ?: "–", policy = neverEqualPolicy()) }
        val focusManager: FocusManager = LocalFocusManager.current

        AbpTextField(
            value = goalStateText,
            onValueChange = { newText ->
                if (!newText.isBlank()) {
                    // The caller gets the filtered text. Blank input, such as deleting the last
                    // digit, only clears the local text and reports nothing, so the caller's goal
                    // stays unchanged until Done is pressed.
                    goalStateText = newText.removeNonNumericCharacters()
                    onGoalTextChanged(keyIndicator, newText.removeNonNumericCharacters())
                } else {
                    goalStateText = ""
                }
            },
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.goal),
            maxByteLength = 2,
            enabled = isEditable,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    defaultKeyboardAction(ImeAction.Done)
                    focusManager.clearFocus()
                    if (goalStateText.isBlank()) {
                        // The caller gets "0" only when the field is blank on Done, so clearing
                        // the field and confirming sets a zero goal.
                        onGoalTextChanged(keyIndicator, "0")
                    }
                }
            ),
            trailingIcon = {},
            style = LocalTextStyle.current.copy(fontSize = 24.sp)
        )

        if (isEditable) {
            // These bounds match the two-digit field. Decrement needs a known goal above 0, and
            // increment is allowed from null up to 98. For example, a goal of 99 gives
            // incrementAllowed false, and the plus button dims to onSurface at 38% alpha.
            val decrementAllowed = keyIndicator.goal != null && keyIndicator.goal!! > 0L
            val incrementAllowed = keyIndicator.goal == null || keyIndicator.goal!! < 99L

            // The button's enabled flag is not set, so taps on a dimmed button still arrive and
            // are dropped by the allowed check.
            IconButton(
                onClick = { if (decrementAllowed) keyIndicator.decrement(onValueDecrement) },
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.small)
                    .border(1.dp, if (decrementAllowed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f), MaterialTheme.shapes.small)
                    .size(52.dp, 36.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Remove,
                    tint = if (decrementAllowed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            IconButton(
                onClick = { if (incrementAllowed) keyIndicator.increment(onValueIncrement) },
                modifier = Modifier
                    .background(if (incrementAllowed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f), MaterialTheme.shapes.small)
                    .border(1.dp, if (incrementAllowed) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f), MaterialTheme.shapes.small)
                    .size(52.dp, 36.dp)
            ) {
                Row {
                    Icon(
                        imageVector = Icons.Default.Add,
                        tint = MaterialTheme.colorScheme.onPrimary,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Calls onValueDecrement only when id, date and goal are all non-null. It never computes the new
 * goal itself, since that is left to the callback.
 */
private fun KeyIndicatorSummary.decrement(
    onValueDecrement: (keyIndicatorId: Long, date: LocalDate) -> Unit
) {
    // Copying the properties into locals lets the null checks below smart-cast them to non-null
    // Long and LocalDate for the callback.
    val ki = keyIndicatorId
    val date = date

    if (ki != null && date != null && goal != null) {
        onValueDecrement(ki, date)
    }
}

/**
 * Unlike decrement, goal may be null here, which matches incrementAllowed. This lets the plus
 * button start a goal that has no value yet, as long as id and date are present.
 */
private fun KeyIndicatorSummary.increment(
    onValueIncrement: (keyIndicatorId: Long, date: LocalDate) -> Unit
) {
    val ki = keyIndicatorId
    val date = date

    if (ki != null && date != null) {
        onValueIncrement(ki, date)
    }
}
