/*
 * Startup initializer that passes the context to StethoUtil.init and waits on no other
 * initializer.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.areabook.util.StethoUtil

class StethoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        StethoUtil.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
