package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.ui.R

@Preview
@Composable
fun SummaryStatusIconCountSample() {
    // iconRes takes a drawable resource id here, and the plain Modifier adds no size or
    // padding.
    SummaryStatusIconCount(
        iconRes = R.drawable.ic_circle_half_filled_24dp,
        count = 4,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier,
    )
}
