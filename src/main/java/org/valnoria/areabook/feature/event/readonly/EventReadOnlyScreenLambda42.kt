/*
 * Passes a captured EventReadOnlyViewModel, a list of unknown element type and an index, along
 * with the caller's Composer and Int, to one of two targets. classId 0 picks the first, and any
 * other id picks the fallback.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer

class EventReadOnlyScreenLambda42(
    val model: EventReadOnlyViewModel,
    val list: List<*>,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$cs4FEB1h99zyyMhcV_H_zDhw85M`(model, list, index, p1, p2)
        else -> `$r8$lambda$WWedhGTMKV7Md5V6LBcutZBs40w`(model, list, index, p1, p2)
    }
}
