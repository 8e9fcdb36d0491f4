/*
 * Provides fixed composable lambdas: two icons for save and edit tinted with the secondary color,
 * and three PersonProfile samples in New list mode with no-op callbacks, each also wrapped in a
 * Surface. The samples differ in their source and visitor data: a WhatsApp interaction with a
 * language, a FacebookResponse with a Facebook id and phone, and a FacebookResponse whose visitor
 * has only an id and a name. Each Surface wrapper invokes its plain counterpart, so editing a
 * sample changes both variants.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionLanguage
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionVisitor
import org.valnoria.areabook.feature.interactions.R

internal object PersonProfileLambdas {
    /**
     * Check icon with the save string as its content description, tinted with the theme's
     * secondary color.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = stringResource(R.string.save),
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    /**
     * Same tint as lambda1, but with the Edit icon and the edit string as its description.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = stringResource(R.string.edit),
            tint = MaterialTheme.colorScheme.secondary
        )
    }

    /**
     * Only sample that sets interactionLanguage; with isEditMode false and empty callbacks,
     * interactions do nothing.
     */
    val lambda3: @Composable () -> Unit = {
        PersonProfile(
            interaction = Interaction(
                source = "WhatsApp",
                interactionLanguage = InteractionLanguage(
                    value = "English"
                )
            ),
            isEditMode = false,
            listType = InteractionListType.New,
            interactionVisitor = InteractionVisitor(
                id = "1",
                name = "Test Person",
                facebookId = "https://www.facebook.com/some.user.1234",
                mobilePhone = "123"
            ),
            onEditContactPreferenceClick = {},
            onToggleDetails = {},
            onConvertToTransient = {},
            onRemoveInteractionVisitor = {},
            onUpdateContactPreference = {}
        )
    }

    /**
     * Surface supplies the themed background and content color, and lambda3 is called inside it as
     * a composable.
     */
    val lambda4: @Composable () -> Unit = {
        Surface() {
            lambda3.invoke()
        }
    }

    /**
     * Same visitor as lambda3, but the interaction has a FacebookResponse source and no language.
     */
    val lambda5: @Composable () -> Unit = {
        PersonProfile(
            interaction = Interaction(
                source = "FacebookResponse"
            ),
            isEditMode = false,
            listType = InteractionListType.New,
            interactionVisitor = InteractionVisitor(
                id = "1",
                name = "Test Person",
                facebookId = "https://www.facebook.com/some.user.1234",
                mobilePhone = "123"
            ),
            onEditContactPreferenceClick = {},
            onToggleDetails = {},
            onConvertToTransient = {},
            onRemoveInteractionVisitor = {},
            onUpdateContactPreference = {}
        )
    }

    val lambda6: @Composable () -> Unit = {
        Surface() {
            lambda5.invoke()
        }
    }

    /**
     * The visitor omits facebookId and mobilePhone, so those take InteractionVisitor's default
     * values.
     */
    val lambda7: @Composable () -> Unit = {
        PersonProfile(
            interaction = Interaction(
                source = "FacebookResponse"
            ),
            isEditMode = false,
            listType = InteractionListType.New,
            interactionVisitor = InteractionVisitor(
                id = "1",
                name = "Test Person",
            ),
            onEditContactPreferenceClick = {},
            onToggleDetails = {},
            onConvertToTransient = {},
            onRemoveInteractionVisitor = {},
            onUpdateContactPreference = {}
        )
    }

    /**
     * Surface-wrapped form of lambda7, following the same pattern as lambda4 and lambda6.
     */
    val lambda8: @Composable () -> Unit = {
        Surface() {
            lambda7.invoke()
        }
    }
}
