/*
 * Hands the startup context to FlipperUtil.init; because it has no dependencies, it may run before
 * or after any other initializer.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import org.valnoria.areabook.util.FlipperUtil

class FlipperInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        FlipperUtil.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
