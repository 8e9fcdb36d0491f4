/*
 * Renders one keypad digit as centred text in the theme's large title style, showing the integer
 * exactly as toString writes it.
 */
package org.valnoria.ldsaccount.ux.pin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal class KeypadKeyDigitText(
    val digit: Int
) {

    @Composable
    operator fun invoke() {
        Text(
            text = digit.toString(),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
    }
}
