/*
 * Groups the people of one household under its fixed id. The list itself can be replaced.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable

import org.valnoria.areabook.data.entities.Person

class HouseholdPeopleNames(val householdId: String, var people: ArrayList<Person>) : Serializable
