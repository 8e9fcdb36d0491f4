/*
 * Wraps LocalDateTime in an @Immutable data class so Compose can treat it as stable. toImmutable
 * builds the wrapper.
 */
package org.valnoria.areabook.core.ui.date

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime
import androidx.compose.runtime.Stable

@Immutable
data class ImmutableLocalDateTime (
    val value: LocalDateTime
)

@Stable
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDateTime.toImmutable(): ImmutableLocalDateTime {
    return ImmutableLocalDateTime(this)
}
