/*
 * Pairs one nurture message category with the list of its message type infos.
 */
package org.valnoria.areabook.feature.nurture

import org.valnoria.areabook.database.entities.NurtureMessageCategory

data class NurtureMessageCategoryInfo(
    val messageCategory: NurtureMessageCategory,
    val messageTypeInfos: List<NurtureMessageTypeInfo>,
)
