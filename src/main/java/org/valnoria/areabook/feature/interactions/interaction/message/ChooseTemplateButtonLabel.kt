/*
 * Supplies button label content that shows the localized choose-template-response string as plain
 * text.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.interactions.R

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this can be passed to
 * one directly.
 */
internal val chooseTemplateButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.choose_template_response))
}
