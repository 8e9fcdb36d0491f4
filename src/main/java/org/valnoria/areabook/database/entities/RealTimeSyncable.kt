/*
 * Shared contract for entities that carry a nullable timestamp of their last update.
 */
package org.valnoria.areabook.database.entities

interface RealTimeSyncable {
    var lastUpdatedTimestamp: Long?
}
