/*
 * Writes TaskPresenter's load flags and people list into a Bundle and reads them back, after the
 * parent saver handles its own fields. Save and restore use the same three keys, so renaming a key
 * on one side alone would break the restore.
 */
package org.valnoria.areabook.view.tasks

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.edit.`PersonSelectionEditPresenter$$StateSaver`

@Suppress("UNCHECKED_CAST")
class `TaskPresenter$$StateSaver`<T : TaskPresenter> : `PersonSelectionEditPresenter$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.tasks.TaskPresenter\$\$StateSaver",
                                             BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        val helper = HELPER
        helper.putBoolean(state, "InitialPersonsLoaded", target.initialPersonsLoaded)
        // The list is stored as a Serializable, so restore has to cast it back to an ArrayList of
        // PersonFullNameAndStatusContainer.
        helper.putSerializable(state, "People", target.people)
        helper.putBoolean(state, "TaskLoaded", target.taskLoaded)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        val helper = HELPER
        target.initialPersonsLoaded = helper.getBoolean(state, "InitialPersonsLoaded")
        // The cast is unchecked, so anything else stored under "People" fails only when the list
        // is used.
        target.people = helper.getSerializable(state,
                                               "People") as ArrayList<PersonFullNameAndStatusContainer>
        target.taskLoaded = helper.getBoolean(state, "TaskLoaded")
    }
}
