/*
 * Lays out the PIN screen inside a BoxWithConstraints scope. The available height and width set
 * the keypad font size. A scrollable column then stacks a thin spacer, the profile block capped at
 * 160 dp tall, and either a biometric prompt or the PIN keypad, depending on the state.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.ldsaccount.model.pin.PinState

internal class PinScreenPin1(
    val state: PinState,
    val uiModel: PinUiModel,
    val onBottomButtonClick: PinScreenDefaultValue,
    val profileBlock: @Composable (Modifier) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val maxHeight = this.maxHeight
            val maxWidth = this.maxWidth

            // Larger keypad only when there is room for it
            val numberFontSize = if (maxHeight.div(2) > 360.dp && maxWidth > 240.dp) {
                // This size is used when half the height exceeds 360 dp and the width exceeds 240
                // dp. For example, 800 by 400 dp gives 400 and 400, so 72 dp, while a height of
                // 700 dp gives 350 and drops to 56 dp.
                72.dp
            } else {
                56.dp
            }

            // SpaceBetween spreads the children over the full height, and the vertical scroll
            // keeps content that is taller than the screen reachable.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // This 1 dp spacer becomes the first item under SpaceBetween, so a gap of free
                // height opens above the profile block instead of the block sitting at the top
                // edge.
                Spacer(modifier = Modifier.height(1.dp))
                Column(
                    modifier = Modifier.wrapContentSize().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    profileBlock(Modifier.sizeIn(maxHeight = 160.dp))
                }
                if (state is PinState.Biometric) {
                    // These three extra spacers add more SpaceBetween gaps in the biometric branch
                    // only, which changes how the free height is split around the prompt.
                    Spacer(modifier = Modifier.height(1.dp))
                    Spacer(modifier = Modifier.height(1.dp))
                    Spacer(modifier = Modifier.height(1.dp))
                    BiometricPrompt(state = state)
                } else {
                    PinKeypad(
                        state = state,
                        uiModel = uiModel,
                        onBottomButtonClick = onBottomButtonClick,
                        modifier = Modifier.wrapContentSize(),
                        fontSize = numberFontSize
                    )
                }
            }
        }

    }
}
