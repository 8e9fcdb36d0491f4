/*
 * Renders a filter section: a header with a title, an "All" tri-state checkbox action and, when
 * expandable, a chevron icon, followed by an optional error-coloured italic message and the
 * caller's content. The caller owns the checkbox state and its click handling, while the expanded
 * flag lives only inside this composable and is toggled by tapping the header. A preview assigns
 * the shared applicationContext and then draws one section inside AppTheme.
 */
package org.valnoria.areabook.core.filter.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun FilterSection(
    title: String,
    noneSelectedMessage: String,
    showNoneSelectedMessage: Boolean,
    allCheckboxState: ToggleableState,
    isExpandable: Boolean,
    modifier: Modifier = Modifier,
    onAllCheckboxClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Sections start collapsed, and rememberSaveable keeps the flag across recomposition and
        // saved-state restoration such as configuration changes.
        var isExpanded by rememberSaveable { mutableStateOf(false) }

        // The icon is null for non-expandable sections, so the header gets no image; otherwise it
        // shows up while expanded and down while collapsed.
        val expandOrCollapseIcon = when {
            !isExpandable -> null
            isExpanded -> R.drawable.ic_lds_chevron_up_24dp
            else -> R.drawable.ic_lds_chevron_down_24dp
        }
        val allCheckboxPrefix = stringResource(R.string.all)
        // The header stays clickable even when the section is not expandable; toggling then has no
        // visible effect, because the icon is null and the content is always shown.
        val sectionHeaderModifier = Modifier.clickable { isExpanded = !isExpanded }

        SectionHeader(
            modifier = sectionHeaderModifier,
            title = title,
            titleTopPadding = 8.dp,
            bottomPadding = 0.dp,
            actionText = allCheckboxPrefix,
            onActionClick = onAllCheckboxClicked,
            buttonPadding = 0.dp,
            isButtonChecked = true,
            buttonState = allCheckboxState,
            afterTitleImageResId = expandOrCollapseIcon,
        )
        // The message does not depend on expansion, so it stays visible even while the section is
        // collapsed.
        if (showNoneSelectedMessage) {
            Text(
                text = noneSelectedMessage,
                modifier = Modifier
                    .padding(start = sideGutter, top = 3.dp, end = sideGutter, bottom = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.error,
                    fontStyle = FontStyle.Italic,
                ),
            )
        }
        // A non-expandable section always composes its content, while an expandable one composes
        // it only when expanded.
        if (!isExpandable || isExpanded) {
            content()
        }
    }
}

@Preview
@Composable
private fun FilterSectionPreview() {
    // The shared applicationContext is assigned from the preview composition before AppTheme is
    // composed.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // With isExpandable false and an Indeterminate state, the preview shows the header
            // without a chevron, a partially checked "All" box and the message.
            FilterSection(
                title = "Test",
                noneSelectedMessage = "Test none selected message",
                showNoneSelectedMessage = true,
                allCheckboxState = ToggleableState.Indeterminate,
                isExpandable = false,
                onAllCheckboxClicked = {},
                content = {},
            )
        }
    }
}
