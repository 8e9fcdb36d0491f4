/*
 * Holds a dialog that lists the fields still missing before a save, with a title and subtitle that
 * default to localized strings.
 */
package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R

class RequiredInfoDialogState(
    val missingFields: List<String>,
    val title: String = R.string.required_info.toResourceString(),
    val subtitle: String = R.string.required_info_to_save.toResourceString(),
    val onConfirm: (() -> Unit)? = null,
    val useErrorAsterisk: Boolean = false,
) : DialogState()
