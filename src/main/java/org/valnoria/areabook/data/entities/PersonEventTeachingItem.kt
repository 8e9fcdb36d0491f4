/*
 * Links a person event to a teaching item along with the level taught, which starts as TAUGHT and
 * is decoded by its own JSON adapter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.TaughtLevelJsonConverter

class PersonEventTeachingItem : BaseSyncEntity() {

    @Expose
    var personEventId : String = ""

    @Expose
    var teachingItemId : String = ""

    @Expose
    @JsonAdapter(TaughtLevelJsonConverter::class)
    var taughtLevel: TaughtLevel = TaughtLevel.TAUGHT

}
