/*
 * Renders a compact numeric goal input on AbpTextField, seeded from the caller's goal and
 * reporting edits through onGoalTextChanged. Its local text state is keyed to goal, so a new goal
 * from the caller replaces whatever was typed. Non-blank edits are reported as they happen, but
 * clearing the field only empties the local text, and the caller learns of it when the keyboard's
 * Done action commits zero.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.extensions.removeNonNumericCharacters
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.weeklyplanning.R

@Composable
fun GoalField(
    onGoalTextChanged: (String) -> Unit,
    goal: Long?,
    leadingIcon: @Composable () -> Unit = { },
    enabled: Boolean = true,
    isError: Boolean = false,
    width: Dp = 150.dp,
    horizontalPadding: Dp = sideGutter,
    verticalPadding: Dp = 16.dp,
) {
    // Keyed on goal so the state is rebuilt whenever the caller passes a different value; a null
    // goal shows a dash placeholder instead of an empty field.
    var goalText by remember(goal) { mutableStateOf(goal?.toString() ?: "–") }
    // Captured here so the Done action can dismiss the keyboard by dropping focus.
    val focusManager = LocalFocusManager.current

    AbpTextField(
        value = goalText,
        onValueChange = {
            if (it.isNotBlank()) {
                goalText = it.removeNonNumericCharacters()
                onGoalTextChanged(it)
            } else {
                // Blank input is not forwarded, so the caller's goal stays as it was until Done
                // turns the empty text into zero.
                goalText = ""
            }
        },
        label = stringResource(R.string.goal),
        maxByteLength = 2,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                defaultKeyboardAction(ImeAction.Done)
                focusManager.clearFocus()
                // An empty goal is committed as zero
                if (goalText.isBlank()) {
                    onGoalTextChanged("0")
                }
            }
        ),
        style = LocalTextStyle.current.copy(fontSize = 24.sp),
        startPadding = horizontalPadding,
        endPadding = horizontalPadding,
        topPadding = verticalPadding,
        bottomPadding = verticalPadding,
        fillWidth = false,
        width = width,
        leadingIcon = { leadingIcon() }
    )
}
