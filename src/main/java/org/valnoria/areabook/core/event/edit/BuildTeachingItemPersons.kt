/*
 * Builds one TeachingItemPerson for each person, in input order, by looking up that person's id in
 * three teaching maps.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.database.entities.Person

/**
 * A person missing from a map gets an empty list for that field, and map entries whose ids match
 * no person are ignored, so an empty persons list gives an empty result.
 */
internal fun buildTeachingItemPersons(
    persons: List<Person>,
    allTeachings: HashMap<String, ArrayList<TeachingItemInfo>>,
    currentPersonTeachings: HashMap<String, ArrayList<TeachingItemInfo>>,
    futurePersonTeachings: HashMap<String, ArrayList<TeachingItemInfo>>,
): List<TeachingItemPerson> = persons.map { person ->
    TeachingItemPerson(
        person = person,
        allCurrentPersonTeachings = allTeachings[person.id] ?: emptyList(),
        currentEventPersonTeachings = currentPersonTeachings[person.id] ?: emptyList(),
        futureEventPersonTeachings = futurePersonTeachings[person.id] ?: emptyList(),
    )
}
