/*
 * Shows an integer as small, medium-weight text centered inside a card, for use as a compact count
 * badge.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CountBadge(
    count: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
    ) {
        // The horizontal padding is wider than the vertical padding, so the badge stays tight
        // around the digits; zero and negative counts are shown as written, for example "-3".
        Box(
            Modifier
                .padding(horizontal = 8.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
