/*
 * Serializable pair of a household id and its mutable list of people.
 */
package org.valnoria.areabook.database.entities

import java.io.Serializable
import java.util.ArrayList

class HouseholdPeopleNames(
    val householdId: String,
    var people: ArrayList<Person>
) : Serializable
