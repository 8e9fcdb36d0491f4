/*
 * Pairs a person's name and status with the teaching items linked to them.
 */
package org.valnoria.areabook.data.dto.event

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

class ContactEventPerson (
    val person: PersonFullNameAndStatusContainer,
    val contentItems: List<TeachingItemInfo>
)
