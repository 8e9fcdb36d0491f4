package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import org.valnoria.areabook.database.entities.Person

/**
 * Null when the person is null or has no confirmation date.
 */
private fun personConfirmationDate(person: Person?): LocalDate? {
    return person?.confirmationDate
}
