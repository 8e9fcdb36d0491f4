package org.valnoria.areabook.data.dto.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.data.converters.FilterAdditionalSettingTypeJsonConverter

/**
 * One additional filter setting kept in FilterSettings: its type and a value whose type the
 * subclass fixes.
 */
abstract class FilterAdditionalSetting<T> : Serializable {
    @Expose
    @JsonAdapter(FilterAdditionalSettingTypeJsonConverter::class)
    var type: FilterAdditionalSettingType? = null

    @Expose
    var value: T? = null
}
