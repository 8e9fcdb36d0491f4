/*
 * Stores two nullable strings for the current event, the new custom commitments and the new custom
 * principles, under fixed keys. Reads and writes go through BasePreferences, which receives the
 * SharedPreferences and EncryptUtil. The values are stored exactly as given; CurrentEventService
 * writes JSON into them.
 */
package org.valnoria.areabook.core.domain.event

import android.content.SharedPreferences
import dagger.Reusable
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

private const val CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS = "current_event_new_custom_commitments"
private const val CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES = "current_event_new_custom_principles"

@Reusable
class CurrentEventPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<CurrentEventPreferences>(sharedPreferences, encryptUtil) {

    fun getNewCustomCommitments(): String? = getString(CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS)
    fun setNewCustomCommitments(commitments: String?) = setString(CURRENT_EVENT_NEW_CUSTOM_COMMITMENTS, commitments)

    fun getNewCustomPrinciples(): String? = getString(CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES)
    /**
     * Despite its parameter name, this method writes the principles key.
     */
    fun setNewCustomPrinciples(commitments: String?) = setString(CURRENT_EVENT_NEW_CUSTOM_PRINCIPLES, commitments)
}
