package org.valnoria.areabook.core.ui.date

import androidx.compose.runtime.Immutable
import java.time.LocalDateTime

@Immutable
data class ImmutableLocalDateTime (
    val value: LocalDateTime
)
