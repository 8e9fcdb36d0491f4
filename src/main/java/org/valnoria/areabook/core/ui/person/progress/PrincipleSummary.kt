/*
 * Shows a person's principle progress as one row: three icon-and-count groups for not taught,
 * revisit and taught, then the percent taught. Every number comes straight from the
 * PrinciplesSummary argument. Each icon takes its tint from getColor on its level. Tapping a group
 * passes that level to onSummaryIconTapped, and the not-taught group passes null.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrinciplesSummary
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Holds no state of its own, so it redraws only from the summary and the callback that it is
 * given.
 */
@Composable
fun PrincipleSummary(
    principlesSummary: PrinciplesSummary,
    onSummaryIconTapped: (TaughtLevel?) -> Unit,
) {
    // SpaceBetween spreads the four columns over the full width inside the gutter, putting the
    // first group at the left edge and the percentage at the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The not-taught group passes null to the callback, so the caller must treat a null
            // level as its own case.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_lds_checkmark_circle_unselected_24dp,
                count = principlesSummary.notTaught,
                // A null level stands for principles not yet taught
                color = (null as TaughtLevel?).getColor(),
                modifier = Modifier.noRippleClickable { onSummaryIconTapped(null) },
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The revisit and taught groups below send their own enum level.
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_circle_half_filled_24dp,
                count = principlesSummary.revisit,
                color = TaughtLevel.REVISIT.getColor(),
                modifier = Modifier.noRippleClickable { onSummaryIconTapped(TaughtLevel.REVISIT) },
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SummaryStatusIconCount(
                iconRes = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp,
                count = principlesSummary.taught,
                color = TaughtLevel.TAUGHT.getColor(),
                modifier = Modifier.noRippleClickable { onSummaryIconTapped(TaughtLevel.TAUGHT) },
            )
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The value is shown as given with a percent sign added, so 40 appears as "40%" and no
            // rounding happens here.
            Text(
                text = "${principlesSummary.percentTaught}%",
                fontSize = 22.sp,
            )
        }
    }
}
