/*
 * A single-line-by-default Compose text field with an optional prompt, an optional focus-aware
 * underline and an optional delayed focus request. The caller owns the text: each edit goes
 * through handleValueChange, which can shorten it to a byte limit, and the field then shows
 * whatever value the caller passes back. Focus events update the local hasFocus state, and that
 * state chooses the underline's colour and thickness. Focus requests go through the remembered
 * FocusRequester, which is attached to the inner BasicTextField.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.extensions.trimToMaxByteLength

@Composable
fun AbpBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    prompt: String? = null,
    maxByteLength: Int? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    addUnderline: Boolean = false,
    requestFocus: Boolean = false,
    onRequestFocusTriggered: (() -> Unit)? = null,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    visualTransformation: VisualTransformation? = null,
    textStyle: TextStyle = TextStyle(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp),
) {
    var hasFocus by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on the limit and the callback, so the handler is rebuilt when either changes and never
    // keeps an old limit or an old callback.
    val valueChangeHandler = remember(maxByteLength, onValueChange) {
        { newValue: String -> handleValueChange(newValue, maxByteLength, onValueChange) }
    }
    Column(modifier = modifier) {
        BasicTextField(
            value = value,
            onValueChange = valueChangeHandler,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusEvent { hasFocus = it.isFocused },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            decorationBox = { innerTextField ->
                Column {
                    // The prompt and the editable text share one top-start Box, so the prompt sits
                    // behind where typing begins.
                    Box(contentAlignment = Alignment.TopStart) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The prompt shows only while the caller's value is empty and a prompt
                            // was given, and it disappears after the first character.
                            if (value.isEmpty() && prompt != null) {
                                Text(text = prompt)
                            }
                        }
                        innerTextField()
                    }
                    if (addUnderline) {
                        Spacer(Modifier.height(4.dp))
                        // When focused the line is the primary colour at 2 dp, and when unfocused
                        // it is outlineVariant at 1 dp.
                        HorizontalDivider(
                            color = if (hasFocus) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                            thickness = if (hasFocus) 2.dp else 1.dp,
                        )
                    }
                }
            },
        )
    }
    if (requestFocus) {
        // With a Unit key this runs once each time the block enters composition, so it runs again
        // only after requestFocus goes false and then true.
        LaunchedEffect(Unit) {
            delay(200)
            focusRequester.requestFocus()
            // The callback runs only after the 200 ms wait and the focus request.
            onRequestFocusTriggered?.invoke()
        }
    }
}

// Trims the value to the byte limit, if one is set, before passing it on.
private fun handleValueChange(value: String, maxByteLength: Int? = null, onValueChange: (String) -> Unit) {
    // With a null limit the typed value is passed on unchanged.
    val newValue = maxByteLength?.let { value.trimToMaxByteLength(it) } ?: value
    onValueChange(newValue)
}
