/*
 * Bundles an EventReadOnlyViewModel, an EventInfo and an index into a function of a Composer and
 * an Int. It forwards all five values to one of six targets.
 */
package org.valnoria.areabook.feature.event.readonly

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.event.EventInfo

class EventReadOnlyScreenLambda21(
    val model: EventReadOnlyViewModel,
    val info: EventInfo,
    val index: Int,
    val classId: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * classId 0 to 4 each pick their own target, and any other value, for example 5 or 99, reaches
     * the fallback branch. The captured values are read on each call but never changed.
     */
    override operator fun invoke(p1: Composer, p2: Int): Any? = when (classId) {
        0 -> `$r8$lambda$5wci7pQx_tzPa18CUvqD6zYjB1s`(model, info, index, p1, p2)
        1 -> `$r8$lambda$034EMxb48EWUA4tMZm_8nMbRr7w`(model, info, index, p1, p2)
        2 -> `$r8$lambda$AOQm_LOD_MNoKQpcYdvdR_EbzKM`(model, info, index, p1, p2)
        3 -> `$r8$lambda$soJSDMkMyOxOlDtBQkffKus5stc`(model, info, index, p1, p2)
        4 -> `$r8$lambda$i3wc9qqyE4Oti2nQ6EQZJz34pe8`(model, info, index, p1, p2)
        else -> `$r8$lambda$Y7Rr1j8Zm6bXJYP24zMfJ1KBxgI`(model, info, index, p1, p2)
    }
}
