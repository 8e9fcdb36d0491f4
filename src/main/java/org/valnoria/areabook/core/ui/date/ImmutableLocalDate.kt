package org.valnoria.areabook.core.ui.date

import androidx.compose.runtime.Immutable
import java.time.LocalDate

@Immutable
data class ImmutableLocalDate (
    val value: LocalDate
)
