/*
 * Writes LoginFragment's three @State fields into a Bundle and reads them back for the
 * android-state library. save and restore use the same fixed keys, so changing a key in one
 * without the other loses that value. errorMessageResource goes through the boxed-int calls so
 * that null survives the round trip.
 */
package org.valnoria.areabook.view.authentication

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

public class LoginFragmentStateSaver<T : LoginFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedInt(state, "ErrorMessageResource", target.errorMessageResource)
        HELPER.putBoolean(state, "OnSyncRequestCredentialsWereExpired", target.onSyncRequestCredentialsWereExpired)
        HELPER.putBoolean(state, "ShowDialog", target.showDialog)
    }

    override fun restore(target: T, state: Bundle) {
        target.errorMessageResource = HELPER.getBoxedInt(state, "ErrorMessageResource")
        target.onSyncRequestCredentialsWereExpired = HELPER.getBoolean(state, "OnSyncRequestCredentialsWereExpired")
        target.showDialog = HELPER.getBoolean(state, "ShowDialog")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is keyed by the LoginFragment$$StateSaver class name and uses an empty
         * bundler map, because every field saved here is a plain Int or Boolean.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.authentication.LoginFragment\$\$StateSaver", BUNDLERS)
    }
}
