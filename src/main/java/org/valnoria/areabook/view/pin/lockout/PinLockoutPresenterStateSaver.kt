/*
 * Writes the presenter's viewPaused and countdownFinished flags into a Bundle and reads them back.
 * This lets a countdown that finished while paused still send the user back to PIN entry on the
 * next resume after the presenter is restored.
 */
package org.valnoria.areabook.view.pin.lockout

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `PinLockoutPresenter$$StateSaver`<T: org.valnoria.areabook.view.pin.lockout.PinLockoutPresenter> : Injector.Object<T>() {
  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

    private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.pin.lockout.PinLockoutPresenter\$\$StateSaver", BUNDLERS)
  }

  override fun save(obj: T, state: Bundle)  {
    HELPER.putBoolean(state, "CountdownFinished", obj.countdownFinished)
    HELPER.putBoolean(state, "ViewPaused", obj.viewPaused)
  }

  override fun restore(obj: T, state: Bundle)  {
    // Keys must match those written in save, and both fields are assigned directly from the
    // Bundle.
    obj.countdownFinished=HELPER.getBoolean(state, "CountdownFinished")
    obj.viewPaused=HELPER.getBoolean(state, "ViewPaused")
  }
}
