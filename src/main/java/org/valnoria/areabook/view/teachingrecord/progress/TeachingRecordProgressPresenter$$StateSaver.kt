/*
 * Saves five presenter fields to a Bundle and restores them through the Evernote state library's
 * InjectionHelper. save writes three Booleans and two Serializable values under fixed keys, and
 * restore reads the same keys back into the target. The key strings must match exactly in both
 * methods, or restore will not find what save wrote.
 */
package org.valnoria.areabook.view.teachingrecord.progress

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonStatus

class `TeachingRecordProgressPresenter$$StateSaver`<T: TeachingRecordProgressPresenter> : Injector.Object<T>() {

    companion object {
        /**
         * No custom bundlers are added here, so this map stays empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this class's fully qualified name, including the escaped $$.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.TeachingRecordProgressPresenter\$\$StateSaver", BUNDLERS)

    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putBoolean(outState, "AttendingTemple", target.attendingTemple)
        HELPER.putBoolean(outState, "EditMode", target.editMode)
        HELPER.putSerializable(outState, "PersonStatus", target.personStatus)
        HELPER.putBoolean(outState, "PreBaptismMode", target.preBaptismMode)
        HELPER.putSerializable(outState, "PrivacyLevel", target.privacyLevel)
    }

    override fun restore(target: T, savedState: Bundle) {
        target.attendingTemple = (HELPER.getBoolean(savedState, "AttendingTemple"))
        target.editMode = (HELPER.getBoolean(savedState, "EditMode"))
        // The casts are to nullable types, so a field saved as null restores as null.
        target.personStatus = (HELPER.getSerializable(savedState, "PersonStatus")) as PersonStatus?
        target.preBaptismMode = (HELPER.getBoolean(savedState, "PreBaptismMode"))
        target.privacyLevel = (HELPER.getSerializable(savedState, "PrivacyLevel")) as PrivacyLevel?
    }

}
