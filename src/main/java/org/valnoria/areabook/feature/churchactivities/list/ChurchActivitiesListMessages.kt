/*
 * Two composables that take string resource ids: one resolves a title and a details string and
 * stacks them inside a full-width card, the other resolves one string and passes it to the shared
 * EmptyMessage.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Card above the activity list: a title over its explanation.
 */
@Composable
fun HeaderCard(@StringRes titleResId: Int, @StringRes detailsResId: Int) {
    // This padding sits in the card's modifier, so the side gutters and the 8dp vertical gap fall
    // outside the card's surface.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = sideGutter, vertical = 8.dp)) {
        // The inner 16dp padding keeps both texts off the card's edges.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(titleResId), style = MaterialTheme.typography.titleMedium)
            Text(text = stringResource(detailsResId), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Shown in place of the list when there is nothing to list.
 */
@Composable
fun EmptyDataMessage(@StringRes textResId: Int) {
    EmptyMessage(text = stringResource(textResId))
}
