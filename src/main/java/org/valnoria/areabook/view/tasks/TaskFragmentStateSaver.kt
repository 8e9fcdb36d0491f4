/*
 * Writes TaskFragment's hasCompletedDate and ownerDropdownPosition into a Bundle and reads them
 * back with the Android State library's InjectionHelper. Both directions use the same fixed keys,
 * so restore sees exactly what save wrote.
 */
package org.valnoria.areabook.view.tasks

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `TaskFragment$$StateSaver`<T : TaskFragment> : Injector.Object<T>() {
  override fun save(`object`: T, state: Bundle) {
    HELPER.putBoolean(state, "HasCompletedDate", `object`.hasCompletedDate)
    HELPER.putInt(state, "OwnerDropdownPosition", `object`.ownerDropdownPosition)
  }

  override fun restore(`object`: T, state: Bundle) {
    `object`.hasCompletedDate = HELPER.getBoolean(state, "HasCompletedDate")
    `object`.ownerDropdownPosition = HELPER.getInt(state, "OwnerDropdownPosition")
  }

  companion object {
    /**
     * Stays empty because both fields are primitives.
     */
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    private val HELPER = InjectionHelper("org.valnoria.areabook.view.tasks.TaskFragment\$\$StateSaver", BUNDLERS)
  }
}
