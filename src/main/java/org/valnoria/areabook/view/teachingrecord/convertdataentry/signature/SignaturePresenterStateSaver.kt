/*
 * Saves the presenter's permission, record and consent answers into a Bundle under fixed keys and
 * restores them, so the question progress survives the presenter being recreated.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

/**
 * Generated state saver, do not modify
 */
class `SignaturePresenter$$StateSaver`<T : SignaturePresenter> : Injector.Object<T>() {

    companion object {
        /**
         * No custom bundlers are registered.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.convertdataentry.signature.SignaturePresenter${'$'}${'$'}StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // Boxed booleans keep an unanswered null distinct from false.
        HELPER.putBoxedBoolean(state, "Consent", target.consent)
        HELPER.putBoxedBoolean(state, "Permission", target.permission)
        HELPER.putBoxedBoolean(state, "Record", target.record)
    }

    override fun restore(target: T, state: Bundle) {
        // Restore reads back the same three keys that save writes.
        target.consent = HELPER.getBoxedBoolean(state, "Consent")
        target.permission = HELPER.getBoxedBoolean(state, "Permission")
        target.record = HELPER.getBoxedBoolean(state, "Record")
    }
}
