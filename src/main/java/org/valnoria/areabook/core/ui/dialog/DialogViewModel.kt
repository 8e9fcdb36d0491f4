/*
 * Exposes a mutable flow holding dialog state, which dismissDialog clears by setting it to null.
 */
package org.valnoria.areabook.core.ui.dialog

import kotlinx.coroutines.flow.MutableStateFlow

interface DialogViewModel {

    val dialogStateFlow: MutableStateFlow<Any?>

    fun dismissDialog() {
        dialogStateFlow.value = null
    }
}
