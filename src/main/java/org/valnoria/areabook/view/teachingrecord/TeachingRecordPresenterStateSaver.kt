/*
 * Saves the presenter's four state properties into an Android Bundle under fixed string keys and
 * writes them back on restore, so both methods must use matching keys. The boxed put and get calls
 * keep null for cmis, assignedToMissionaryOnline and the pending prompt id, while personLoaded is
 * a plain boolean.
 */
package org.valnoria.areabook.view.teachingrecord

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * State saver for [org.valnoria.areabook.view.teachingrecord.TeachingRecordPresenter].
 */
public class `TeachingRecordPresenter$$StateSaver`<T : org.valnoria.areabook.view.teachingrecord.TeachingRecordPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedBoolean(state, "AssignedToMissionaryOnline", target.assignedToMissionaryOnline)
        HELPER.putBoxedBoolean(state, "Cmis", target.cmis)
        HELPER.putBoolean(state, "PersonLoaded", target.personLoaded)
        HELPER.putBoxedInt(state, "ShowPromptReferralFeedbackOnResumeEventTypeInt", target.showPromptReferralFeedbackOnResumeEventTypeInt)
    }

    override fun restore(target: T, state: Bundle) {
        target.assignedToMissionaryOnline = HELPER.getBoxedBoolean(state, "AssignedToMissionaryOnline")
        target.cmis = HELPER.getBoxedBoolean(state, "Cmis")
        target.personLoaded = HELPER.getBoolean(state, "PersonLoaded")
        target.showPromptReferralFeedbackOnResumeEventTypeInt = HELPER.getBoxedInt(state, "ShowPromptReferralFeedbackOnResumeEventTypeInt")
    }

    companion object {
        /**
         * No custom bundlers are added here, so every value goes through the helper's built-in
         * typed methods.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.TeachingRecordPresenter\$\$StateSaver", BUNDLERS)

    }

}
