/*
 * Holds a language record read from JSON, shown in filters by its name and reported to analytics
 * by its id. Identity rests only on id, since equals and hashCode both ignore the name, the
 * selectable flag and the sort order.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.view.filter.item.FilterItemValue
import java.io.Serializable

const val ENGLISH_LANGUAGE_ID : Long = 0

const val SPANISH_LANGUAGE_ID : Long = 2

const val PORTUGUESE_LANGUAGE_ID : Long = 59

class Language : Serializable, AreaBookIdEntity<Long>, FilterItemValue {

    @Expose
    override var id : Long = 0

    @Expose
    var langName : String = ""

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("selectable")
    var isSelectable : Boolean = false

    @Expose
    var sortOrder : Int = 0

    override val analyticDescription: String get() {
        return id.toString()
    }

    override val filterItemText: String get() {
        return langName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is needed, so a subclass instance never equals a Language, even
        // with the same id.
        if (javaClass != other?.javaClass) return false
        return id == (other as Language).id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

}
