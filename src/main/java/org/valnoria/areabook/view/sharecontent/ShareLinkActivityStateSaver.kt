/*
 * Keeps the activity's chosen shareMethod across saved instance state, under a single key, so a
 * share method picked before the activity is recreated is still there afterwards.
 */
package org.valnoria.areabook.view.sharecontent

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.ContactType

// Saves and restores the activity's share method; the state library finds this class by its name
class `ShareLinkActivity$$StateSaver` <T : ShareLinkActivity> : Injector.Object<T>() {

    override fun save(`object`: T, outState: Bundle?) {
        HELPER.putSerializable(outState, "ShareMethod", `object`.shareMethod)
    }

    override fun restore(`object`: T, savedState: Bundle?) {
        // Restores whatever was saved, null included, and overwrites the current value.
        `object`.shareMethod = HELPER.getSerializable(savedState, "ShareMethod") as ContactType?
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.sharecontent.ShareLinkActivity\$\$StateSaver", BUNDLERS)
    }
}
