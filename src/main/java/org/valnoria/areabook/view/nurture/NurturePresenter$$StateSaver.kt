/*
 * Copies the NurturePresenter fields for the chosen language, the chosen template type and the
 * last share into a Bundle, and reads them back, so a recreated presenter keeps its selection and
 * its pending follow-up after a share. save and restore use the same fixed keys, and restore casts
 * the serializable values back to LanguageDropdownValue and ContactType.
 */
package org.valnoria.areabook.view.nurture

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.view.language.LanguageDropdownValue

@Suppress("unchecked_cast")
class `NurturePresenter$$StateSaver`<T : NurturePresenter> : Injector.Object<T>() {

    override fun save(obj: T, outState: Bundle?) {
        HELPER.putSerializable(outState, "SelectedLanguage", obj.selectedLanguage)
        // The Long? field is stored as a boxed long and read back with getBoxedLong, so save and
        // restore handle it the same way.
        HELPER.putBoxedLong(outState, "SelectedTemplateTypeId", obj.selectedTemplateTypeId)
        HELPER.putSerializable(outState, "ShareMethod", obj.shareMethod)
        HELPER.putBoxedLong(outState, "SharedTemplateId", obj.sharedTemplateId)
        HELPER.putString(outState, "SharedTypeDescription", obj.sharedTypeDescription)
        HELPER.putBoolean(outState, "ShowSaveContactEventOnResume", obj.showSaveContactEventOnResume)
    }

    override fun restore(obj: T, savedInstanceState: Bundle?) {
        obj.selectedLanguage = HELPER.getSerializable(savedInstanceState, "SelectedLanguage") as LanguageDropdownValue?
        obj.selectedTemplateTypeId = HELPER.getBoxedLong(savedInstanceState, "SelectedTemplateTypeId")
        obj.shareMethod = HELPER.getSerializable(savedInstanceState, "ShareMethod") as ContactType?
        obj.sharedTemplateId = HELPER.getBoxedLong(savedInstanceState, "SharedTemplateId")
        obj.sharedTypeDescription = HELPER.getString(savedInstanceState, "SharedTypeDescription")
        // Restoring this flag lets handleResumeAfterShare still open the contact-event screen when
        // the presenter is recreated after a share.
        obj.showSaveContactEventOnResume = HELPER.getBoolean(savedInstanceState, "ShowSaveContactEventOnResume")
    }

    companion object {
        /**
         * The map is left empty, so no custom Bundler is registered for any field here.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.nurture.NurturePresenter\$\$StateSaver", BUNDLERS)
    }
}
