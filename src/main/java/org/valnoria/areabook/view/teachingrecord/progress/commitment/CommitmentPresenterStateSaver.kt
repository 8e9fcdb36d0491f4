/*
 * Writes CommitmentPresenter's public state fields into a Bundle and reads them back, through the
 * Android-State library's InjectionHelper. This lets a recreated presenter skip reloading when
 * CommitmentLoaded comes back true. Both methods must use the same string keys, so a new field
 * that has to survive recreation needs a matching put and get. The status enum goes in as a
 * Serializable and is cast back to CommitmentStatus on restore.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.commitments.CommitmentStatus

// Looked up by name by the state library, so the class name must stay as it is
class `CommitmentPresenter$$StateSaver`<T : CommitmentPresenter> : Injector.Object<T>() {
    private companion object {
        /**
         * No custom bundlers are registered, so only the typed put and get helpers are used.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper(CommitmentPresenter::class.java.name + "\$\$StateSaver", BUNDLERS)
    }

    override fun save(`object`: T, state: Bundle?) {
        HELPER.putString(state, "CommitmentFollowupId", `object`.commitmentFollowupId)
        HELPER.putBoolean(state, "CommitmentFollowupRestrictedForSensitiveCommitment", `object`.commitmentFollowupRestrictedForSensitiveCommitment)
        HELPER.putBoolean(state, "CommitmentFollowupRestrictedForStoppedTeachingPerson", `object`.commitmentFollowupRestrictedForStoppedTeachingPerson)
        HELPER.putBoolean(state, "CommitmentIsNoInvite", `object`.commitmentIsNoInvite)
        HELPER.putBoolean(state, "CommitmentLoaded", `object`.commitmentLoaded)
        HELPER.putString(state, "CommitmentName", `object`.commitmentName)
        HELPER.putSerializable(state, "CommitmentStatus", `object`.commitmentStatus)
        HELPER.putBoolean(state, "RequiredCommitment", `object`.requiredCommitment)
    }

    override fun restore(`object`: T, state: Bundle?) {
        `object`.commitmentFollowupId = HELPER.getString(state, "CommitmentFollowupId")
        `object`.commitmentFollowupRestrictedForSensitiveCommitment = HELPER.getBoolean(state, "CommitmentFollowupRestrictedForSensitiveCommitment")
        `object`.commitmentFollowupRestrictedForStoppedTeachingPerson = HELPER.getBoolean(state, "CommitmentFollowupRestrictedForStoppedTeachingPerson")
        `object`.commitmentIsNoInvite = HELPER.getBoolean(state, "CommitmentIsNoInvite")
        `object`.commitmentLoaded = HELPER.getBoolean(state, "CommitmentLoaded")
        `object`.commitmentName = HELPER.getString(state, "CommitmentName")
        // The cast assumes the status key is present, which save always writes.
        `object`.commitmentStatus = HELPER.getSerializable(state, "CommitmentStatus") as CommitmentStatus
        `object`.requiredCommitment = HELPER.getBoolean(state, "RequiredCommitment")
    }
}
