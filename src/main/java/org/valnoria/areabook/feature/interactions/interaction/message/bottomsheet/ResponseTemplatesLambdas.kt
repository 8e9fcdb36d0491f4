/*
 * Keeps a reusable row-scoped composable lambda that fills a button's content slot with a send
 * icon and a padded label. Both use the same localized string.
 */
package org.valnoria.areabook.feature.interactions.interaction.message.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import org.valnoria.areabook.feature.interactions.R

/**
 * The lambda is held in a val, so every caller shares one instance instead of building a new one.
 */
object ResponseTemplatesLambdas {
    // Content of the send button: send icon followed by the "send" label
    internal val sendButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            stringResource(R.string.send),
        )
        Text(
            stringResource(R.string.send),
            Modifier.padding(start = 8.dp),
        )
    }

}
