/*
 * An App Startup initializer whose create step performs no actions and which depends on no other
 * initializer.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer

class WebViewInitializer : Initializer<Unit> {

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
