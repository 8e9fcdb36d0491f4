/*
 * Draws a rounded search bar with a search icon, a text field that fills the remaining width and a
 * clear button. The caller owns the text: edits go out through onValueChange, and the clear button
 * calls onClear. Focus can be requested once, on first composition, through a local flag that the
 * text field resets. The bar's measured height, plus 16dp, is reported through onHeightChanged.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * The prompt default is read from string resources during composition, so callers may omit it. The
 * shape is used only for the inner row's background.
 */
@Composable
fun SearchHeader(
    searchText: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    focusOnLoad: Boolean = false,
    onHeightChanged: (Int) -> Unit = {},
    prompt: String = stringResource(R.string.search),
    shape: RoundedCornerShape = RoundedCornerShape(24.dp)
) {
    // Extra space added to the reported height
    val extraHeightPx = with(LocalDensity.current) { 16.dp.roundToPx() }

    // onSizeChanged comes after padding in the chain, so it measures the surface without the 8dp
    // vertical padding on each side. For example, at density 2 a 56dp row gives 112px, and the
    // reported value is 112 + 32 = 144px.
    Surface (
        modifier = modifier
            .padding(horizontal = sideGutter, vertical = 8.dp)
            .onSizeChanged { onHeightChanged(it.height + extraHeightPx) },
        color = MaterialTheme.colorScheme.surface
    ) {
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerLow, shape)
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Search,
                contentDescription = stringResource(R.string.search),
                modifier = Modifier.padding(horizontal = 16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )

            // Focus starts at focusOnLoad and is cleared once the field reports the request, so
            // later recompositions do not ask again. remember has no key, so changing focusOnLoad
            // afterwards has no effect.
            var needsFocus by remember { mutableStateOf(focusOnLoad) }

            AbpBasicTextField(
                value = searchText,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                prompt = prompt,
                requestFocus = needsFocus,
                onRequestFocusTriggered = { needsFocus = false }
            )

            // With empty text, alpha 0 makes the button invisible, but it keeps its space, so the
            // row does not shift, and it still takes clicks.
            IconButton(
                onClick = onClear,
                modifier = Modifier
                    .alpha(if (searchText.isEmpty()) 0f else 1f)
            ) {
                Icon(
                    imageVector = Icons.Outlined.Cancel,
                    contentDescription = stringResource(R.string.clear),
                )
            }
        }
    }
}

//region Previews

@Preview
@Composable
private fun SearchHeaderPreview() {
    // Sets the shared applicationContext from the preview's own context.
    applicationContext = LocalContext.current

    // A fixed flow holding Red gives the theme a constant color type.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // The text is not empty, so the clear button draws at full opacity.
        SearchHeader(
            searchText = "whoop",
            onValueChange = {},
            onClear = {}
        )
    }
}

//endregion
