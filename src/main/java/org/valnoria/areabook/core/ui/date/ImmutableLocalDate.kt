/*
 * Wraps LocalDate in an @Immutable data class so Compose can treat it as stable. toImmutable
 * builds the wrapper.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import androidx.compose.runtime.Stable

@Immutable
data class ImmutableLocalDate (
    val value: LocalDate
)

@Stable
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDate.toImmutable(): ImmutableLocalDate {
    return ImmutableLocalDate(this)
}
