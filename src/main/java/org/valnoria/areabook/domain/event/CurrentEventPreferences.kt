/*
 * Keeps the custom commitments and principles added during the current event, each as a single
 * string under its own key. CurrentEventService writes these strings as JSON lists.
 */
package org.valnoria.areabook.domain.event

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS = "current_event_new_custom_commitments"
private const val CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES = "current_event_new_custom_principles"

class CurrentEventPreferences @Inject constructor(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil):
    BasePreferences<CurrentEventPreferences>(sharedPreferences, encryptUtil) {

        /**
         * Holds a JSON array of IdName values written by CurrentEventService, or null if nothing
         * has been stored yet.
         */
        var newCustomCommitments: String?
            get() = getString(CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS)
            set(commitments) = setString(CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS, commitments)

        var newCustomPrinciples: String?
            get() = getString(CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES)
            set(commitments) = setString(CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES, commitments)

}
