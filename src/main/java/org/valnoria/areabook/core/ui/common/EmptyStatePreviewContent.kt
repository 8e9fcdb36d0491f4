/*
 * Previews EmptyState with the book icon, a short title and a long subtitle, and offers that same
 * content wrapped in a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

object EmptyStatePreviewContent {
    /**
     * The subtitle is long on purpose, to show how EmptyState lays out an extended message.
     */
    internal val longSubtitle: @Composable () -> Unit = { ->
        EmptyState(
            title = "Test title",
            subtitle = "Test subtitle with some extra text to see what it looks like when it has a longer message to show",
            primaryImageResourceId = R.drawable.ic_book_24dp
        )
    }

    /**
     * Surface supplies the theme background behind longSubtitle.
     */
    internal val longSubtitleOnSurface: @Composable () -> Unit = { ->
        Surface(content = longSubtitle)
    }
}
