/*
 * Wraps the Material 3 outlined text field with the app's default padding, width and colors, and
 * can cap typed text at a byte length. Width comes from fillWidth or width, and padding is added
 * inside that width. A read-only field without custom colors gets unfocused colors with an outline
 * border. Each edit goes through handleValueChange, which caps the text before the caller's
 * onValueChange sees it. Because the field shows only the value passed in, the caller must store
 * what it receives and pass it back.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.extensions.trimToMaxByteLength
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun AbpTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    maxByteLength: Int? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation? = null,
    startPadding: Dp = sideGutter,
    endPadding: Dp = sideGutter,
    topPadding: Dp = 8.dp,
    bottomPadding: Dp = 16.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    colors: TextFieldColors? = null,
    fillWidth: Boolean = true,
    width: Dp? = null,
    helpText: String? = null,
) {
    // fillWidth wins over width, so width only counts when fillWidth is false. If width is also
    // null, Dp.Unspecified leaves the size to the field's own default. The caller's modifier comes
    // first in the chain.
    val widthModifier = when {
        fillWidth -> modifier.fillMaxWidth()
        else -> modifier.width(width ?: Dp.Unspecified)
    }
    // Colors the caller passes are used as given. The read-only remap below only applies when
    // colors is null.
    val textFieldColors = (colors ?: OutlinedTextFieldDefaults.colors())
        .run {
            // A read-only but enabled field keeps its unfocused look, with the outline color as border
            if (colors == null && readOnly && enabled) {
                val outlineColor = MaterialTheme.colorScheme.outline

                // Only the unfocused slots are copied. Every slot not named here takes the library
                // default.
                OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = this.unfocusedTextColor,
                    unfocusedContainerColor = this.unfocusedContainerColor,
                    unfocusedBorderColor = outlineColor,
                    unfocusedLeadingIconColor = this.unfocusedLeadingIconColor,
                    unfocusedTrailingIconColor = this.unfocusedTrailingIconColor,
                    unfocusedLabelColor = this.unfocusedLabelColor,
                    unfocusedPlaceholderColor = this.unfocusedPlaceholderColor,
                    unfocusedSupportingTextColor = this.unfocusedSupportingTextColor,
                    unfocusedPrefixColor = this.unfocusedPrefixColor,
                    unfocusedSuffixColor = this.unfocusedSuffixColor,
                )
            } else {
                this
            }
        }
    val labelContent: (@Composable () -> Unit)? = label?.let { @Composable { Text(it) } }
    val placeholderContent: (@Composable () -> Unit)? = placeholder?.let { @Composable { Text(it) } }
    // The help text sits under the field as its supporting text.
    val helpTextContent: (@Composable () -> Unit)? = helpText?.let { @Composable { Text(it) } }
    val visualTransformation = visualTransformation ?: VisualTransformation.None
    // Padding is chained after width, so it insets the field inside that width. With width 200.dp
    // and a 16.dp gutter on each side, the outline spans 168.dp.
    val paddingModifier = widthModifier.padding(startPadding, topPadding, endPadding, bottomPadding)

    OutlinedTextField(
        value = value,
        onValueChange = { handleValueChange(it, maxByteLength, onValueChange) },
        modifier = paddingModifier,
        enabled = !readOnly && enabled,
        textStyle = style,
        label = labelContent,
        placeholder = placeholderContent,
        supportingText = helpTextContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        colors = textFieldColors,
    )
}

/**
 * Forwards the new text to onValueChange, cut by trimToMaxByteLength when a cap is given. With no
 * cap, the text is forwarded unchanged.
 */
private fun handleValueChange(
    value: String,
    maxByteLength: Int? = null,
    onValueChange: (String) -> Unit,
) {
    val valueToUpdate =
        when {
            maxByteLength != null -> {
                // If trimToMaxByteLength returns null, the untrimmed text is forwarded.
                value.trimToMaxByteLength(maxByteLength) ?: value
            }

            else -> {
                value
            }
        }
    onValueChange(valueToUpdate)
}

@Composable
@Preview(showBackground = true)
private fun AbpTextFieldPreview() {
    // The preview uses a fixed Red theme flow. Its onValueChange drops each edit, so "Value" stays
    // shown.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        AbpTextField(
            label = "Label",
            value = "Value",
            onValueChange = { },
        )
    }
}
