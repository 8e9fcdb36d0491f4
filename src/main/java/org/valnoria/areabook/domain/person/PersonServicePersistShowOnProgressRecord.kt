package org.valnoria.areabook.domain.person

import org.valnoria.areabook.data.entities.Person

suspend fun PersonService.persistShowOnProgressRecord(person: Person, isChecked: Boolean) {
        // The flag is set first so the saved entity carries the new value.
        person.showOnProgressRecord = isChecked
        syncActionService.saveEntityWithAction(person, personRepository)
    }
