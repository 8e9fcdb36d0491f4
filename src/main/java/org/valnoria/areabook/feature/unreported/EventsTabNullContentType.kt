/*
 * Provides one shared content-type function that ignores its argument and always returns null.
 */
package org.valnoria.areabook.feature.unreported

import kotlin.jvm.internal.Lambda

class EventsTabNullContentType : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(idx: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = EventsTabNullContentType()
    }
}
