/*
 * Stores one untyped value and decides how to cast it only when invoked, based on classId.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.pager.PagerState

class EventReadOnlyScreenLambda40(
    val value: Any,
    val classId: Int,
) : Function0<Any?> {
    /**
     * 0 treats the value as a no-argument callback, 1 as a PagerState, and any other id as a List.
     * A value of the wrong kind makes the cast throw.
     */
    override operator fun invoke(): Any? = when (classId) {
        0 -> `$r8$lambda$wJeurm4a4iAgHT7kxMrjjRdg5CA`(value as Function0<Unit>)
        1 -> `EventReadOnlyScreenKt$EventPager$2$1`.eventPagerLambda(value as PagerState)
        else -> `$r8$lambda$UQH61Vp6CJrIuHUG3EU_dfgxTjo`(value as List<*>)
    }
}
