/*
 * Maps a list position to the key the given function derives for that missionary.
 */
package org.valnoria.areabook.feature.send.missionary

import org.valnoria.areabook.core.data.dto.MissionaryInfo

private class MissionaryItemsKey(
    val key: (MissionaryInfo) -> Any,
    val items: List<MissionaryInfo>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(items[index])
}
