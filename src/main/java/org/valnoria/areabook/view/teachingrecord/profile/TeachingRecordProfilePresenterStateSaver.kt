/*
 * Writes seven presenter fields into a Bundle under fixed string keys and reads them back from the
 * same keys, using the state library's InjectionHelper for typed access. The save and restore
 * methods must use identical keys, or restored fields fall back to defaults.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus

/**
 * Helper class for automatically saving and restoring the instance state
 */
class `TeachingRecordProfilePresenter$$StateSaver`<T : TeachingRecordProfilePresenter> :
    Injector.Object<T>() {

  /**
   * Owner status and contact type are stored as Serializable values, and the other fields as a
   * string or booleans.
   */
  override fun save(target: T, state: Bundle) {
    HELPER.putString(state, "PersonName", target.personName)
    HELPER.putSerializable(state, "PersonOwnerStatus", target.personOwnerStatus)
    HELPER.putSerializable(state, "PromptToRecordContactType", target.promptToRecordContactType)
    HELPER.putBoolean(state, "ShowPromptReferralFeedbackOnResume", target.showPromptReferralFeedbackOnResume)
    HELPER.putBoolean(state, "ShowPromptToRecordDialogOnResume", target.showPromptToRecordDialogOnResume)
    HELPER.putBoolean(state, "ShowPromptToRecordSnackOnResume", target.showPromptToRecordSnackOnResume)
    HELPER.putBoolean(state, "UncontactedReferral", target.uncontactedReferral)
  }

  override fun restore(target: T, state: Bundle) {
    target.personName = HELPER.getString(state, "PersonName")
    // Serializable reads are cast to nullable types, so a missing key restores null instead of
    // failing the cast.
    target.personOwnerStatus = HELPER.getSerializable(state, "PersonOwnerStatus") as PersonOwnerStatus?
    target.promptToRecordContactType = HELPER.getSerializable(state, "PromptToRecordContactType") as ContactType?
    target.showPromptReferralFeedbackOnResume = HELPER.getBoolean(state, "ShowPromptReferralFeedbackOnResume")
    target.showPromptToRecordDialogOnResume = HELPER.getBoolean(state, "ShowPromptToRecordDialogOnResume")
    target.showPromptToRecordSnackOnResume = HELPER.getBoolean(state, "ShowPromptToRecordSnackOnResume")
    target.uncontactedReferral = HELPER.getBoolean(state, "UncontactedReferral")
  }

  companion object {
    /**
     * This map stays empty, so no field uses a custom Bundler.
     */
    private val BUNDLERS = HashMap<String, Bundler<*>>()

    /**
     * One helper is shared by every instance and built once from this class's qualified name and
     * the empty bundler map.
     */
    private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.profile.TeachingRecordProfilePresenter\$\$StateSaver", BUNDLERS)
  }
}
