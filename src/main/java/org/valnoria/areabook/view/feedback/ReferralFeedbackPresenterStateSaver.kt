/*
 * Writes the presenter's start time into a Bundle under the key "TimeStartedFeedback" and reads it
 * back under that same key.
 */
package org.valnoria.areabook.view.feedback

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDateTime
import java.util.HashMap

// Saves and restores the presenter's feedback start time
open class `ReferralFeedbackPresenter$$StateSaver`<T : ReferralFeedbackPresenter> : Injector.Object<T>() {

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.feedback.ReferralFeedbackPresenter\$\$StateSaver", BUNDLERS)

    }

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "TimeStartedFeedback", presenter.timeStartedFeedback)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        // The cast accepts null, so a bundle without the key leaves the start time null.
        presenter.timeStartedFeedback = HELPER.getSerializable(bundle, "TimeStartedFeedback") as LocalDateTime?
    }

}
