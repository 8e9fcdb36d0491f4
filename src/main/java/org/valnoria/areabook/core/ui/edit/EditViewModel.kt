package org.valnoria.areabook.core.ui.edit

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * saveButtonEnabledFlow is star-projected, so callers can read it but cannot assign values.
 */
interface EditViewModel {

    val saveButtonEnabledFlow: MutableStateFlow<*>

    fun onAttemptSave()

    fun onAttemptLeaveEditScreen()

}
