/*
 * Draws one offer as a tappable item with a heart icon and reports taps with the clicked offer; a
 * preview renders it with sample data.
 */
package org.valnoria.areabook.feature.nurture.teachingitems

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.nurture.OfferInfo
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.feature.nurture.R

@Preview(showBackground = true)
@Composable
private fun OfferInfoRowPreview() {
    val themeColor = MutableStateFlow(ThemeColorType.Red)
    AppTheme(themeColor, false, false) {
        Surface {
            val offerInfo = OfferInfo().apply {
                offerItemId = 123L
                name = "Test Offer Info"
            }
            OfferRow(offerInfo) {}
        }
    }
}

@Composable
fun OfferRow(offerInfo: OfferInfo, offerInfoClicked: (OfferInfo) -> Unit) {
    ItemView(
        title = offerInfo.name!!,
        leadingImageResId = R.drawable.ic_nurture_heart_accent_24dp,
        onClick = remember(offerInfo, offerInfoClicked) { { offerInfoClicked(offerInfo) } },
    )
}
