/*
 * Edit-screen view model contract: a mutable save-enabled flow plus save and leave callbacks.
 */
package org.valnoria.areabook.core.ui.edit

import kotlinx.coroutines.flow.MutableStateFlow

interface EditViewModel {

    val saveButtonEnabledFlow: MutableStateFlow<Boolean>

    fun onAttemptSave()

    fun onAttemptLeaveEditScreen()

}
