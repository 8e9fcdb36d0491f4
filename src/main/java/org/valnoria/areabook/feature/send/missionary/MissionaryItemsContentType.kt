/*
 * Turns a content-type function on missionaries into one that takes a list position.
 */
package org.valnoria.areabook.feature.send.missionary

import org.valnoria.areabook.core.data.dto.MissionaryInfo

private class MissionaryItemsContentType(
    val contentType: (MissionaryInfo) -> Any?,
    val items: List<MissionaryInfo>
) : Function1<Int, Any?> {

    /**
     * An index outside the list throws from the list lookup.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
