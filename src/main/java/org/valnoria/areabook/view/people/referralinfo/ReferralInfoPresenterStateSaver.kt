/*
 * Copies six ReferralInfoPresenter fields into a Bundle and back through the Evernote state
 * library's InjectionHelper. Save writes four Booleans and two Serializables under fixed string
 * keys, and restore reads the same keys and assigns them back to the target. Any field added to
 * one method must be added to the other with an identical key.
 */
package org.valnoria.areabook.view.people.referralinfo

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.data.dto.ContactType

/**
 * Generic over subtypes of ReferralInfoPresenter, so the same saver handles any subclass; the
 * fields must be settable from this package.
 */
class `ReferralInfoPresenter$$StateSaver`<T : ReferralInfoPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "AutoDownloadAttemptedOnce", target.autoDownloadAttemptedOnce)
        // The key drops the "is" prefix of isMemberReferral; restore uses the same
        // "MemberReferral" spelling.
        HELPER.putBoolean(state, "MemberReferral", target.isMemberReferral)
        HELPER.putSerializable(state, "PromptToRecordContactType", target.promptToRecordContactType)
        HELPER.putSerializable(state, "ReferralContactInfo", target.referralContactInfo)
        HELPER.putBoolean(state, "ShowPromptToRecordDialogOnResume", target.showPromptToRecordDialogOnResume)
        HELPER.putBoolean(state, "ShowPromptToRecordSnackOnResume", target.showPromptToRecordSnackOnResume)
    }

    override fun restore(target: T, state: Bundle) {
        target.autoDownloadAttemptedOnce = HELPER.getBoolean(state, "AutoDownloadAttemptedOnce")
        target.isMemberReferral = HELPER.getBoolean(state, "MemberReferral")
        // Both Serializable reads are cast to nullable types, so a null stored value restores as
        // null instead of failing the cast.
        target.promptToRecordContactType = HELPER.getSerializable(state, "PromptToRecordContactType") as ContactType?
        target.referralContactInfo = HELPER.getSerializable(state, "ReferralContactInfo") as ReferralInfoPresenter.ReferralContactInfo?
        target.showPromptToRecordDialogOnResume = HELPER.getBoolean(state, "ShowPromptToRecordDialogOnResume")
        target.showPromptToRecordSnackOnResume = HELPER.getBoolean(state, "ShowPromptToRecordSnackOnResume")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()
        /**
         * BUNDLERS stays empty, so no custom bundlers are registered; the helper is keyed by this
         * saver's fully qualified class name.
         */
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.people.referralinfo.ReferralInfoPresenter\$\$StateSaver", BUNDLERS)
    }
}
