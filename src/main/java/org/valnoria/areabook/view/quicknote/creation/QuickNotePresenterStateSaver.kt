/*
 * Saves and restores the presenter's quickNoteLoaded flag in a Bundle for the Evernote state
 * library. Both methods use the key "QuickNoteLoaded", so the flag survives when the screen is
 * recreated.
 */
package org.valnoria.areabook.view.quicknote.creation

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

public class `QuickNotePresenter$$StateSaver`<T : QuickNotePresenter> : Injector.Object<T>() {
  companion object {
    private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()

    private val HELPER: InjectionHelper =
        InjectionHelper("org.valnoria.areabook.view.quicknote.creation.QuickNotePresenter$\$StateSaver", BUNDLERS)
  }

  /**
   * The key must match the one read in restore.
   */
  public override fun save(target: T, state: Bundle) {
    HELPER.putBoolean(state, "QuickNoteLoaded", target.quickNoteLoaded)
  }

  public override fun restore(target: T, state: Bundle) {
    target.quickNoteLoaded = HELPER.getBoolean(state, "QuickNoteLoaded")
  }
}
