package org.valnoria.ldsaccount.ux.pin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class KeypadKeyButtonContent(
    val content: Any,
    val variant: Int
) {

    // Variant 0 is a button's row content without arguments, any other value content that takes padding values
    @Composable
    operator fun invoke(it: Any) {
        // The casts are unchecked, so a variant that doesn't match content fails only here;
        // variant 0 ignores the argument.
        if (variant == 0) {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable () -> Unit)()
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as @Composable (PaddingValues) -> Unit)(it as PaddingValues)
        }

    }
}
