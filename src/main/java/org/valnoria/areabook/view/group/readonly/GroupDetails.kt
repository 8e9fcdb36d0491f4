/*
 * Holds a loaded group together with its people and its owner's display name.
 */
package org.valnoria.areabook.view.group.readonly

import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.Person

class GroupDetails(
        val group: CustomGroup,
        val personGroupPersons: List<Person>,
        val groupOwner: String?,
)
