/*
 * Forwards a Composer and an Int, together with a captured EventInfo, a no-argument callback and
 * an index, to one of five targets picked by classId.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.event.EventInfo

class EventReadOnlyScreenLambda16(
    val info: EventInfo,
    val function: Function0<Unit>,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Ids 0 to 3 each have a branch, and every other value, such as 4 or -1, goes to the fallback.
     * The callback is only passed along here, never called.
     */
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$aif8T3VGzR2MCg5gpVnR5gMFNDM`(info, function, index, p1, p2)
        1 -> `$r8$lambda$rjL15BkzhtniDcbdlMkXdMuLjqs`(info, function, index, p1, p2)
        2 -> `$r8$lambda$m4v9y_7jL_ucaXm2LIpz_FScU4s`(info, function, index, p1, p2)
        3 -> `$r8$lambda$KlXykvCyile7UQvdJJsU1e7MQvk`(info, function, index, p1, p2)
        else -> `$r8$lambda$Tt6qvA_MKF7wFjdhP0a_ENCxNVc`(info, function, index, p1, p2)
    }
}
