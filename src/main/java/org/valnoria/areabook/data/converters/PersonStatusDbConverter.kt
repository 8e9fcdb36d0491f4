/*
 * Maps PersonStatus to its database integer with toDbValue and back with fromStatusId.
 */
package org.valnoria.areabook.data.converters

import org.valnoria.areabook.data.dto.people.PersonStatus

class PersonStatusDbConverter {

    fun personStatusToInt(personStatus: PersonStatus) = personStatus.toDbValue()

    fun fromPersonStatusId(personStatusId: Int) = PersonStatus.fromStatusId(personStatusId)
}
