@file:JvmName("LocalInfoAreaKt")

package org.valnoria.areabook.database.entities

/**
 * Drops phones and bestMatch; bestMatch is carried per person by toPersonAreas instead.
 */
val List<LocalInfoArea>.asAreaDetails: List<LocalInfoAreaDetail>
    get() =
        map {
            LocalInfoAreaDetail().also { areaDetail ->
                areaDetail.areaId = it.areaId
                areaDetail.name = it.name
                areaDetail.email = it.email
                areaDetail.missionId = it.missionId
                areaDetail.receiveReferralsEnabled = it.receiveReferralsEnabled
            }
        }

/**
 * Every link gets the same personId; an empty list yields no links.
 */
fun List<LocalInfoArea>.toPersonAreas(personId: String) =
        map {
            LocalInfoPersonArea().also { personArea ->
                personArea.personId = personId
                personArea.areaId = it.areaId
                personArea.bestMatch = it.bestMatch
            }
        }
