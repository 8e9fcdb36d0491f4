/*
 * Makes text within content selectable as one area, with the inner Column stacking several
 * children vertically.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

@Composable
fun AbpSelectionContainer(content: @Composable () -> Unit) {
    SelectionContainer {
        Column {
            content()
        }
    }
}
