/*
 * Holds what a background group load returns: the stored custom group, if any, plus the predefined
 * groups for the dropdown.
 */
package org.valnoria.areabook.view.group

import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.PredefinedGroup

class GroupLoadResult(
    val group: CustomGroup?,
    val predefinedGroups: List<PredefinedGroup>
)
