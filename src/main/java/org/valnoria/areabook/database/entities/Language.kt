package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

class Language: Serializable, AreaBookLongIdEntity, FilterItemValue {
    @Expose
    override var id: Long = 0

    @Expose
    var langName: String = ""

    @Expose
    var iso3Code: String? = null

    @Expose
    var sortOrder = 0

    /**
     * The JSON key is "selectable" and its int value is converted to Boolean.
     */
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("selectable")
    @Expose
    var isSelectable = false

    /**
     * Equality rests on id alone, matching hashCode; two languages with the same id but different
     * names are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The !! cannot throw here, because null was already rejected above.
        val language = other as Language?
        if (id == language!!.id) {
            return true
        }

        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Ids of the languages that have a strings file
    private val stringsFileLanguageIds = listOf(
        0L,
        2L,
        59L,
        120L,
        140L,
        150L,
        160L,
        173L,
        180L,
        192L,
        258L,
        265L,
        266L,
        299L,
        300L,
        320L,
        425L,
        435L,
        654L,
        853L,
        893L,
        36L,
        890L,
        900L,
        858L,
        861L,
        348L,
        743L,
    )

    /**
     * Any id not in the list above reports false.
     */
    val hasStringsFile: Boolean
        get() = stringsFileLanguageIds.contains(id)

    override val filterValueKey: String
        get() = id.toString()

    override val analyticDescription: String
        get() = id.toString()
}
