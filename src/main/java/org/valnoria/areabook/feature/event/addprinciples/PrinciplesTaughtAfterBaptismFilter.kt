/*
 * Returns the principles in their original order, dropping any whose teaching item id is in
 * preBaptismOnlyTeachingItemIds.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

internal fun principlesTaughtAfterBaptismFilter(event: List<PrincipleInfo>): List<PrincipleInfo> =
    ArrayList<PrincipleInfo>().apply {
        event.forEach {
            // An empty input gives an empty list.
            if (!preBaptismOnlyTeachingItemIds.contains(it.teachingItemId)) {
                add(it)
            }
        }
    }
