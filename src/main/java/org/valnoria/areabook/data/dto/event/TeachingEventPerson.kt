/*
 * Groups one person's name-and-status view with the principles, content items and commitments tied
 * to them, where commitments carry only an id and name.
 */
package org.valnoria.areabook.data.dto.event

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

class TeachingEventPerson (
    val person: PersonFullNameAndStatusContainer,
    val principles: List<TeachingItemInfo>,
    val commitments: List<IdName>,
    val contentItems: List<TeachingItemInfo>
)
