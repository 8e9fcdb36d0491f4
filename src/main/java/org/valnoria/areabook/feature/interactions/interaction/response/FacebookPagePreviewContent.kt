/*
 * Renders FacebookPage for one interaction in a fixed state, disabled and with no ad details, and
 * wires every callback to a no-op so nothing the page emits has any effect.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse

@Composable
internal fun FacebookPagePreviewContent(
    interaction: Interaction
) {
    // The no-ops are passed as function references, and InteractionResponseScreenLambda6 also
    // calls three of them by class id.
    FacebookPage(
        interaction = interaction,
        isEnabled = false,
        adDetails = null,
        onAction = ::previewOnAction,
        onValueA = ::previewOnFacebookResponse,
        onValueB = ::previewOnValueB,
        onValueC = ::previewOnValueC,
    )
}

// No-op callbacks used by the preview.
internal fun previewOnAction() = Unit

internal fun previewOnFacebookResponse(response: FacebookResponse) = Unit

internal fun previewOnValueB(value: String) = Unit

internal fun previewOnValueC(value: String) = Unit
