/*
 * Saves and restores the presenter's navigation position, meaning the current parent id and the
 * stack of previous parent ids, in an instance-state Bundle. Once restored, currentParentId is
 * non-null, so onFindingSourcesLoaded keeps this position instead of rebuilding it from the
 * selection.
 */
package org.valnoria.areabook.view.people.findingsource

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Named so that the state library can find it by reflection
class `FindingSourceDialogPresenter$$StateSaver`<T : FindingSourceDialogPresenter> : Injector.Object<T>() {

    override fun restore(target: T, savedInstanceState: Bundle) {
        target.currentParentId = HELPER.getBoxedLong(savedInstanceState, "CurrentParentId")
        // The stack is stored as a Serializable ArrayList and cast back unchecked on restore.
        target.previousParentIds = HELPER.getSerializable(savedInstanceState, "PreviousParentIds") as ArrayList<Long?>
    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putBoxedLong(outState, "CurrentParentId", target.currentParentId)
        HELPER.putSerializable(outState, "PreviousParentIds", target.previousParentIds)
    }

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.findingsource.FindingSourceDialogPresenter\$\$StateSaver", BUNDLERS)
    }

}
