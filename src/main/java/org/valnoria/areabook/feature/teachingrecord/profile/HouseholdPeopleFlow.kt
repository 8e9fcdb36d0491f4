package org.valnoria.areabook.feature.teachingrecord.profile

import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.database.entities.Person

// Household members other than the profile's own person, sorted by the selected name order.
internal fun TeachingRecordProfileViewModel.householdPeopleWithoutPerson(people: List<Person>): List<Person> =
    people.filter { person ->
        person.id != personId
    }.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
