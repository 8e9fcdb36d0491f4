/*
 * Wraps a local unit activity with a separately loaded unit name, event id and people count, all
 * mutable.
 */
package org.valnoria.areabook.database.entities

import java.io.Serializable

data class LocalUnitActivityWithLoadedData (
    val localUnitActivity: LocalUnitActivity,
    var churchUnitName: String?,
    var eventId: String?,
    var eventNumberOfPeople: Int
): Serializable
