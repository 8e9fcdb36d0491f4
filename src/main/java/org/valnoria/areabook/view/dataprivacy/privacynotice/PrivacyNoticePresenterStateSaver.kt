/*
 * Copies the presenter's public state fields into an Android Bundle under fixed string keys and
 * reads them back, through the Evernote android-state Injector API. save and restore use the same
 * nine keys, so a presenter field that must survive recreation needs a matching line in both. The
 * restored values are what onViewStateRestored redraws from.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus

/**
 * State Saver for [org.valnoria.areabook.view.dataprivacy.privacynotice.PrivacyNoticePresenter]
 */
open class `PrivacyNoticePresenter$$StateSaver`<T : PrivacyNoticePresenter> : Injector.Object<T>() {
    companion object {
        /**
         * This map of custom bundlers stays empty; every field goes through the helper's plain
         * boolean and serializable calls instead.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.dataprivacy.privacynotice.PrivacyNoticePresenter\$\$StateSaver",
            BUNDLERS)
    }

    /**
     * Writes the nine fields; the serializable calls carry the option list, id list, status and
     * selected option.
     */
    override fun save(target: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "AvailableSendOptions", target.availableSendOptions)
        HELPER.putBoolean(bundle, "Loaded", target.loaded)
        HELPER.putBoolean(bundle, "MissingEmail", target.missingEmail)
        HELPER.putBoolean(bundle, "MissingPreferredLanguage", target.missingPreferredLanguage)
        HELPER.putBoolean(bundle, "MissingTextablePhone", target.missingTextablePhone)
        HELPER.putBoolean(bundle, "OnlinePerson", target.onlinePerson)
        HELPER.putSerializable(bundle, "PopulatedSocialMediaIds", target.populatedSocialMediaIds)
        HELPER.putSerializable(bundle, "PrivacyNoticeStatus", target.privacyNoticeStatus)
        HELPER.putSerializable(bundle, "SelectedSendOption", target.selectedSendOption)

    }

    /**
     * Reads back each key that save wrote. The unchecked casts assume the bundle came from save,
     * so a missing or differently typed value fails here. It must run before onViewStateRestored,
     * which reads loaded and the other fields.
     */
    override fun restore(target: T, bundle: Bundle) {
        target.availableSendOptions = HELPER.getSerializable(bundle, "AvailableSendOptions") as ArrayList<PrivacyNoticeSendOption>
        target.loaded = HELPER.getBoolean(bundle, "Loaded")
        target.missingEmail = HELPER.getBoolean(bundle, "MissingEmail")
        target.missingPreferredLanguage = HELPER.getBoolean(bundle, "MissingPreferredLanguage")
        target.missingTextablePhone = HELPER.getBoolean(bundle, "MissingTextablePhone")
        target.onlinePerson = HELPER.getBoolean(bundle, "OnlinePerson")
        target.populatedSocialMediaIds = HELPER.getSerializable(bundle, "PopulatedSocialMediaIds") as ArrayList<Long>
        target.privacyNoticeStatus = HELPER.getSerializable(bundle, "PrivacyNoticeStatus") as PrivacyNoticeStatus
        target.selectedSendOption = HELPER.getSerializable(bundle, "SelectedSendOption") as PrivacyNoticeSendOption

    }
}
