/*
 * Renders a two-line toolbar title: a fixed title above the current filter name, followed by a
 * drop-down arrow. The filter name and the expanded state both come from the view model's flows,
 * collected with lifecycle awareness, so the title recomposes when either changes. Tapping the
 * title reports to the view model, which owns the expanded state.
 */
package org.valnoria.areabook.core.filter.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable

@Composable
fun PersonFilterExpandableToolbarTitle(title: String, personFilterViewModel: PersonFilterViewModel) {
    Column(
        modifier = Modifier.noRippleClickable {
            personFilterViewModel.onToolbarClicked()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = LocalTextStyle.current.copy(fontSize = 16.sp, lineHeight = 20.sp)
        )

        val filterName by personFilterViewModel.filterName.collectAsStateWithLifecycle()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the name the row's leftover width, so a long name is cut to one
            // ellipsized line instead of pushing the arrow out; a null name shows as empty text.
            Text(
                text = filterName ?: "",
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyle.current.copy(fontSize = 13.sp, lineHeight = 15.sp)
            )

            val expanded by personFilterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle()
            // When expanded, the arrow turns 180 degrees to point up; when collapsed, it points
            // down.
            val rotation = if(expanded) 180f else 0f

            // Hidden (but still laid out) until a filter name is available
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (filterName != null) 1f else 0f)
                    .graphicsLayer {
                        // Rotating in the graphics layer changes only drawing, not the icon's
                        // measured size or position.
                        rotationZ = rotation
                    },
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
