/*
 * Copies three presenter fields into a Bundle and back under fixed string keys, using the state
 * library's `InjectionHelper`. `selectedLanguage` and `shareMethod` are stored as serializable
 * values and cast back on restore; `showSaveContactEventOnResume` is stored as a boolean. Each key
 * must match between `save` and `restore`.
 */
package org.valnoria.areabook.view.sendinspiration

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.view.language.LanguageDropdownValue

class `SendInspirationPresenter$$StateSaver`<T : SendInspirationPresenter> : Injector.Object<T>() {

    companion object {
        /**
         * Left empty, so no custom bundlers are registered with the helper.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()
        private val HELPER: InjectionHelper =
            InjectionHelper("org.valnoria.areabook.view.sendinspiration.SendInspirationPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "SelectedLanguage", target.selectedLanguage)
        HELPER.putSerializable(state, "ShareMethod", target.shareMethod)
        HELPER.putBoolean(state, "ShowSaveContactEventOnResume", target.showSaveContactEventOnResume)
    }

    override fun restore(target: T, state: Bundle?) {
        // Casts to nullable types so an absent language or share method restores as null.
        target.selectedLanguage =
            HELPER.getSerializable(state, "SelectedLanguage") as LanguageDropdownValue?
        target.shareMethod =
            HELPER.getSerializable(state, "ShareMethod") as ContactType?
        target.showSaveContactEventOnResume =
            HELPER.getBoolean(state, "ShowSaveContactEventOnResume")
    }
}
