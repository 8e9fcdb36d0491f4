package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

/**
 * onDateSelected receives the chosen option together with its index, so callers need not search
 * options for it.
 */
class SingleChoiceDateDialogState(
    val options: List<TemporalTimeType>,
    val title: String? = null,
    val onDateSelected: (date: TemporalTimeType, index: Int) -> Unit,
    val cancelButtonText: String = R.string.cancel.toResourceString(),
    val onCancel: (() -> Unit)? = null,
    val icon: @Composable (() -> Unit)? = null,
) : DialogState()
