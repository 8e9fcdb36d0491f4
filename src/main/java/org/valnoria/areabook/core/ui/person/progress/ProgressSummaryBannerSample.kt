package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.LocalDate
import org.valnoria.areabook.core.ui.theme.Blue15
import org.valnoria.areabook.core.ui.theme.Gray60

@Preview
@Composable
fun ProgressSummaryBannerSample() {
    // Shows 20 of 32. LocalDate.EPOCH is a fixed date, so the preview does not change from day to
    // day.
    ProgressSummaryBanner(
        trackColor = Blue15,
        progressColor = Gray60,
        completed = 20,
        total = 32,
        baptismDate = LocalDate.EPOCH,
        onProgressBannerTapped = {},
    )
}
