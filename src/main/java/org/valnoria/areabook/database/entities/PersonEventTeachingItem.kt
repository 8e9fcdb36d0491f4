/*
 * Records one teaching item for a person-event link, with its taught level and an optional
 * commitment detail. It is synced and serialized by Gson.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import org.valnoria.areabook.core.data.converters.TaughtLevelJsonConverter
import org.valnoria.areabook.core.data.dto.event.TaughtLevel

class PersonEventTeachingItem : BaseSyncEntity() {


    /**
     * Defaults to TAUGHT until it is set or deserialized.
     */
    @Expose
    @JsonAdapter(TaughtLevelJsonConverter::class)
    var taughtLevel: TaughtLevel = TaughtLevel.TAUGHT

    @Expose
    var commitmentDetail: String? = null

    @Expose
    var teachingItemId: String = ""

    @Expose
    var personEventId: String = ""
}
