/*
 * Serializable, Gson-exposed base class that pairs an additional filter setting type with a value
 * whose type each subclass chooses.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

import org.valnoria.areabook.core.data.converters.FilterAdditionalSettingTypeJsonConverter

abstract class FilterAdditionalSetting<T>: Serializable {

    /**
     * The type is read and written through a custom JSON adapter rather than Gson's default enum
     * handling.
     */
    @JsonAdapter(FilterAdditionalSettingTypeJsonConverter::class)
    @Expose
    var type: FilterAdditionalSettingType? = null

    @Expose
    var value: T? = null

}
