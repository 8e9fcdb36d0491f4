/*
 * A lesson topic keyed by string id, with a default flag read through IntToBooleanJsonConverter;
 * hasTopic is not exposed and starts true.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter

class LessonTopic : AreaBookStringIdEntity {

    @Expose
    override var id: String = ""

    @Expose
    var topic: String = ""

    var hasTopic = true

    @JsonAdapter(IntToBooleanJsonConverter::class)
    @Expose
    var isDefault = false
}
