/*
 * Writes PinPresenter.pinStack into a Bundle under "PinStack" and restores it, so digits typed
 * before recreation survive; after a restore, initialize redraws one dot per saved digit rather
 * than starting from an empty stack.
 */
package org.valnoria.areabook.view.pin

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Saves and restores the entered digits; looked up by name as PinPresenter$$StateSaver.
open class `PinPresenter$$StateSaver`<T: PinPresenter> : Injector.Object<T>() {

    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putString(bundle, "PinStack", presenter.pinStack)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        presenter.pinStack = HELPER.getString(bundle, "PinStack")
    }

    companion object {

        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.pin.PinPresenter\$\$StateSaver",
            BUNDLERS
        )

    }

}
