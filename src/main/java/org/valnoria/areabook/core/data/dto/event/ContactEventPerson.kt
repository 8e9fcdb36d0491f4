/*
 * Pairs a person's name and status container with the teaching items listed for them.
 */
package org.valnoria.areabook.core.data.dto.event

import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer

class ContactEventPerson (
    val person: PersonFullNameAndStatusContainer,
    val contentItems: List<TeachingItemInfo>
)
