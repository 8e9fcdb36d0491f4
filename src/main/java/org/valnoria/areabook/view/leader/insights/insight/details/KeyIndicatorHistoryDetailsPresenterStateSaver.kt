/*
 * Saves the presenter's chip person-to-area map into a Bundle under a single key and reads it
 * back, using the state library's InjectionHelper with an empty bundler table.
 */
package org.valnoria.areabook.view.leader.insights.insight.details

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `KeyIndicatorHistoryDetailsPresenter$$StateSaver`<T : KeyIndicatorHistoryDetailsPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.leader.insights.insight.details.KeyIndicatorHistoryDetailsPresenter\$\$StateSaver",
            BUNDLERS)
    }

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "ChipPersonIdsToProsAreaIdMap", presenter.chipPersonIdsToProsAreaIdMap)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        // Restore replaces the whole map object with an unchecked cast, so the saved value must be
        // a HashMap<String, Long>.
        presenter.chipPersonIdsToProsAreaIdMap = HELPER.getSerializable(bundle, "ChipPersonIdsToProsAreaIdMap") as HashMap<String, Long>
    }
}
