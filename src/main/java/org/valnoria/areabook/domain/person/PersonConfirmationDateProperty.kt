/*
 * Exposes a Person's confirmationDate as a bound property reference, usable wherever a property
 * handle is expected.
 */
package org.valnoria.areabook.domain.person

import org.valnoria.areabook.data.entities.Person

val Person.confirmationDateProperty get() = this::confirmationDate
