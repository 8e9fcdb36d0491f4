/*
 * Wraps a Banner call in a Surface with a fixed title, a long placeholder body and an empty lambda
 * as the third argument.
 */
package org.valnoria.areabook.core.ui.banner

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Sample banner shown inside a Surface for previews
internal val bannerPreviewContent: @Composable () -> Unit = {
    Surface {
        // The arguments are positional, so their meaning depends on Banner's parameter order.
        Banner(
            "Test Title",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
            { },
        )
    }
}
