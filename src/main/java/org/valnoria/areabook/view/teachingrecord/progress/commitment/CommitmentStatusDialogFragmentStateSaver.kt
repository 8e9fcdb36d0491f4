/*
 * Saves the dialog fragment's three fields into a Bundle and restores them through the state
 * library's InjectionHelper. save and restore use the same three keys, so renaming one key on only
 * one side loses that value.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.data.dto.commitments.CommitmentStatus

// The state library finds this class by its name, so it must keep the "$$StateSaver" form.
open class `CommitmentStatusDialogFragment$$StateSaver`<T : CommitmentStatusDialogFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * This name string must stay identical to the class name declared above.
         */
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.commitment.CommitmentStatusDialogFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, b: Bundle) {
        HELPER.putBoolean(b, "CommitmentFollowupAllowed", target.commitmentFollowupAllowed)
        HELPER.putBoolean(b, "CommitmentIsNoInvite", target.commitmentIsNoInvite)
        HELPER.putSerializable(b, "CommitmentStatus", target.commitmentStatus)
    }

    override fun restore(target: T, b: Bundle?) {
        target.commitmentFollowupAllowed = HELPER.getBoolean(b, "CommitmentFollowupAllowed")
        target.commitmentIsNoInvite = HELPER.getBoolean(b, "CommitmentIsNoInvite")
        // The cast holds because save stores the enum value under this same key.
        target.commitmentStatus = HELPER.getSerializable(b, "CommitmentStatus") as CommitmentStatus
    }
}
