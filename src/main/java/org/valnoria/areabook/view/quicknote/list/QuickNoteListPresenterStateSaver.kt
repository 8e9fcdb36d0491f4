/*
 * Saves and restores the presenter's savedQuickNote through a Bundle for the state library: save
 * writes it as a serializable under the key SavedQuickNote, and restore reads that key back and
 * casts it to a nullable QuickNoteViewItem.
 */
package org.valnoria.areabook.view.quicknote.list

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class QuickNoteListPresenterStateSaver<T : QuickNoteListPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.quicknote.list.QuickNoteListPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "SavedQuickNote", presenter.savedQuickNote)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        presenter.savedQuickNote = HELPER.getSerializable(bundle, "SavedQuickNote") as QuickNoteViewItem?
    }
}
