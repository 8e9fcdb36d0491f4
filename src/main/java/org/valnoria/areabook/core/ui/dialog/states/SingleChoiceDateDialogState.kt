package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * onDateSelected receives the chosen date (epoch milliseconds) together with the option it came
 * from.
 */
class SingleChoiceDateDialogState(
    val options: List<TemporalTimeType>,
    val title: String? = null,
    val onDateSelected: (date: Long, type: TemporalTimeType) -> Unit,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
    val icon: @Composable (() -> Unit)? = null,
) : DialogState()
