/*
 * Copies the presenter's selectedSortType into a Bundle under the key "SelectedSortType" and reads
 * it back. A chosen sort order therefore survives when the presenter is recreated.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.view.menuaction.MenuActionItemType

open class NotSentNoticesPresenterStateSaver<T : NotSentNoticesPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.dataprivacy.notices.notsent.NotSentNoticesPresenter${"$"}\$StateSaver", BUNDLERS)
    }

    override fun save(`object`: T, bundle: Bundle) {
        // The value is read through the getter. A type that was never chosen is saved as
        // EXPIRATION_DATE, not null.
        HELPER.putSerializable(bundle, "SelectedSortType", `object`.selectedSortType)
    }

    public override fun restore(`object`: T, bundle: Bundle) {
        // If a null is restored, the getter still falls back to EXPIRATION_DATE.
        `object`.selectedSortType = HELPER.getSerializable(bundle, "SelectedSortType") as MenuActionItemType?
    }
}
