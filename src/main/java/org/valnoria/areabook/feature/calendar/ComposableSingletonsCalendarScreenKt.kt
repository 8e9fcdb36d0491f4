/*
 * Stores five fixed composable lambdas for the calendar screen in an object, so each read returns
 * the same instance. They draw the top-level navigation icon, a snackbar in a popup, the top bar
 * title with a leading icon, an empty slot and a delete icon.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.LightbulbCircle

import kotlinx.coroutines.CoroutineScope

import org.valnoria.areabook.core.ui.scaffold.TopLevelNavigationIcon

internal object `ComposableSingletons$CalendarScreenKt` {
    /**
     * Passes all three arguments unchanged to TopLevelNavigationIcon.
     */
    internal val lambda_1: @Composable (DrawerState, CoroutineScope, Boolean) -> Unit =
        { drawerState, scope, isTopLevel ->
            TopLevelNavigationIcon(drawerState, scope, isTopLevel)
        }

    /**
     * Shows the snackbar inside a Popup aligned top-center, so it appears in its own window at the
     * top instead of in the normal layout; when the popup asks to be dismissed, the snackbar data
     * is dismissed too.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit =
        { it: SnackbarData ->
            Popup(
                alignment = Alignment.TopCenter,
                onDismissRequest =
                    { it.dismiss() },
            ) {
                Snackbar(it)
            }
        }

    /**
     * isSwiped becomes isTitleGeneratedFromFields. isAnchoredEnd narrows the icon's start padding
     * from 16.dp to 12.dp. The icon has no content description, so it is only decorative.
     */
    internal val lambda_3: @Composable BoxScope.(Boolean, Boolean) -> Unit =
        { isSwiped, isAnchoredEnd ->
            CalendarTopBarContent(
                title = stringResource(R.string.church_invitations_followup),
                isTitleGeneratedFromFields = isSwiped,
                modifier = Modifier,
                preTitleContent = {
                    Icon(
                        imageVector =
                            Icons.Default
                                .LightbulbCircle,
                        contentDescription = null,
                        modifier =
                            Modifier
                                .padding(start = if (isAnchoredEnd) 12.dp else 16.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                },
            )
        }

    /**
     * Draws nothing, for a composable slot that must be filled but stay empty.
     */
    internal val lambda_4: @Composable () -> Unit =
        {}

    /**
     * Unlike the lightbulb icon, this icon has a localized description, so accessibility services
     * announce it.
     */
    internal val lambda_5: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Default.DeleteOutline,
                contentDescription = stringResource(R.string.delete),
            )
        }
}
