/*
 * Drops each principle whose teachingItemId is in preBaptismOnlyTeachingItemIds and keeps the rest
 * in their original order.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

internal fun List<PrincipleInfo>.filterPrinciplesTaughtAfterBaptism() = filter { !preBaptismOnlyTeachingItemIds.contains(it.teachingItemId) }
