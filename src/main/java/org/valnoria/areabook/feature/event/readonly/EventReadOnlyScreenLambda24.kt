/*
 * Adapts a one-argument function over Any? into typed calls that also receive a captured
 * EventReadOnlyViewModel and EventInfo. The classId fixes the type the argument is cast to.
 */
package org.valnoria.areabook.feature.event.readonly

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

class EventReadOnlyScreenLambda24(
    val model: EventReadOnlyViewModel,
    val info: EventInfo,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * classId 0 expects an EventVerifyStatus, while 1 and every other value expect a
     * TeachingItemInfo. A null argument, or one of another type, makes the cast throw before any
     * target runs.
     */
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            val p1 = p1 as EventVerifyStatus
            `$r8$lambda$DBoAK0jf0IUJT5XErviKGSFi9ig`(model, info, p1)
        }
        1 -> {
            val p1 = p1 as TeachingItemInfo
            `$r8$lambda$IxHU4KARejsTF2KoUQXBGQ59NnY`(model, info, p1)
        }
        else -> {
            val p1 = p1 as TeachingItemInfo
            `$r8$lambda$Q_FjT43iYsMd33bd9LRyfv8VEDk`(model, info, p1)
        }
    }
}
