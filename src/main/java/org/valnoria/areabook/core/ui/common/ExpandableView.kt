/*
 * Builds a collapsible section: a clickable header row holding caller content and an ExpandIcon
 * arrow, with optional extra content beneath it and a body that is composed only while expanded.
 * The expanded flag lives in saved local state, is toggled by header taps and is passed to each
 * caller slot so they can draw themselves differently.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun ExpandableView(
    expandedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expandedIndent: Dp = 0.dp,
    headerExtra: @Composable ((expanded: Boolean) -> Unit)? = null,
    expanded: Boolean = false,
    content: @Composable (expanded: Boolean) -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore; the expanded
    // argument only seeds it on first composition, so later changes to that argument are not
    // picked up.
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.noRippleClickable { isExpanded = !isExpanded },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the caller's header all the width left after the icon, which keeps
            // the arrow at the row's end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                content(isExpanded)
            }
            ExpandIcon(isExpanded, Modifier.padding(start = 16.dp, end = sideGutter))
        }
        // Shown in both states, between the header and the body.
        headerExtra?.invoke(isExpanded)
        if (isExpanded) {
            Box(modifier = Modifier.padding(start = expandedIndent), contentAlignment = Alignment.TopStart) {
                expandedContent()
            }
        }
    }
}

@Preview
@Composable
private fun ExpandableViewItemPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ExpandableView(
            content = {
                Text("Test")
            },
            expandedContent = {
                Text("Test")
            }
        )
    }
}
