/*
 * Holds the arguments for a PIN screen layout and, when invoked during composition, passes them
 * unchanged and in the same order to either Pin or PinPhoneLandscape, as the variant selects. Both
 * targets get the same callbacks, model, modifier and profile block, so the variant changes only
 * which layout draws them.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PinLayout(
    val onBottomButtonClick: () -> Unit,
    val onSuccess: () -> Unit,
    val uiModel: PinUiModel,
    val modifier: Modifier,
    val profileBlock: @Composable (Modifier) -> Unit,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Variant 0 shows the regular layout, any other value the phone landscape layout
        when (variant) {
            0 -> Pin(
                onBottomButtonClick,
                onSuccess,
                uiModel,
                modifier,
                profileBlock
            )
            else -> PinPhoneLandscape(
                onBottomButtonClick,
                onSuccess,
                uiModel,
                modifier,
                profileBlock
            )
        }
    }
}
