/*
 * A bound, writable property reference to a Person's confirmationDate: get reads it from the
 * receiver cast to Person, and set writes the value cast to LocalDate?.
 */
package org.valnoria.areabook.core.domain.person

import java.time.LocalDate

import kotlin.jvm.internal.MutablePropertyReference0Impl

import org.valnoria.areabook.database.entities.Person

internal class SaveBaptismDatesConfirmationDateRef(owner: Any?) :
    MutablePropertyReference0Impl(
        owner, Person::class.java, "confirmationDate", "getConfirmationDate()Ljava/time/LocalDate;", 0,
    ) {
    override fun get(): Any? = (receiver as Person).confirmationDate
    override fun set(value: Any?) { (receiver as Person).confirmationDate = value as LocalDate? }
}
