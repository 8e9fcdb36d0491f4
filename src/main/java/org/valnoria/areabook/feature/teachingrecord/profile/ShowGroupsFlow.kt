/*
 * True only when the list holds at least one custom group.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import org.valnoria.areabook.database.entities.CustomGroup

internal fun hasCustomGroups(groups: List<CustomGroup>): Boolean =
    groups.isNotEmpty()
