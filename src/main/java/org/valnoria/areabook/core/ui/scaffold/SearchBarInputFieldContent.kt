/*
 * Builds the decoration around a single-line search text field. invoke receives the editable inner
 * text field and passes it, with the stored value, enabled flag, interaction source, placeholder,
 * icons and colors, to TextFieldDefaults.DecorationBox, which lays them out. The file-level opt-in
 * covers the experimental Material3 API used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

private class SearchBarInputFieldContent(
    val value: String,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val placeholder: @Composable (() -> Unit)? = null,
    val leadingIcon: @Composable (() -> Unit)? = null,
    val trailingIcon: @Composable (() -> Unit)? = null,
    val colors: TextFieldColors,
) {

  @Composable
  operator fun invoke(
      innerTextField: @Composable () -> Unit,
  ) {
    // singleLine is fixed to true and no visual transformation is applied, so the text shows
    // exactly as typed. Each icon is wrapped in DecorationBoxLayout only when it is non-null, so a
    // null icon leaves its slot empty. The empty container lambda means no container is drawn
    // behind the field.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = placeholder,
        leadingIcon = leadingIcon?.let {
          { DecorationBoxLayout(leadingIcon) }
        },
        trailingIcon = trailingIcon?.let {
          { DecorationBoxLayout(trailingIcon) }
        },
        shape = SearchBarDefaults.inputFieldShape,
        colors = colors.copy(),
        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(),
        container = {},
    )
  }
}
