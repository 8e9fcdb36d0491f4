@file:JvmName("ImmutableLocalDateKt")

package org.valnoria.areabook.core.ui.date

import androidx.compose.runtime.Stable
import java.time.LocalDate

/**
 * Wraps this date for Compose parameters; the same input always gives an equal wrapper.
 */
@Stable
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDate.toImmutable(): ImmutableLocalDate {
    return ImmutableLocalDate(this)
}
