/*
 * Describes a language by numeric id, name, ISO code, sort order and a selectable flag, read
 * through Gson and usable as a filter value. Identity rests on id alone: equals and hashCode both
 * use it, and hasStringsFile, filterValueKey and analyticDescription are all derived from it.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.core.CAMBODIAN_LANGUAGE_ID
import org.valnoria.areabook.core.CEBUANO_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_SIMPLIFIED_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.DUTCH_LANGUAGE_ID
import org.valnoria.areabook.core.ENGLISH_LANGUAGE_ID
import org.valnoria.areabook.core.FIJIAN_LANGUAGE_ID
import org.valnoria.areabook.core.FRENCH_LANGUAGE_ID
import org.valnoria.areabook.core.GERMAN_LANGUAGE_ID
import org.valnoria.areabook.core.HAITIAN_LANGUAGE_ID
import org.valnoria.areabook.core.HILIGAYNON_LANGUAGE_ID
import org.valnoria.areabook.core.INDONESIAN_LANGUAGE_ID
import org.valnoria.areabook.core.ITALIAN_LANGUAGE_ID
import org.valnoria.areabook.core.JAPANESE_LANGUAGE_ID
import org.valnoria.areabook.core.KOREAN_LANGUAGE_ID
import org.valnoria.areabook.core.MALAGASY_LANGUAGE_ID
import org.valnoria.areabook.core.MALAY_LANGUAGE_ID
import org.valnoria.areabook.core.PORTUGUESE_LANGUAGE_ID
import org.valnoria.areabook.core.RUSSIAN_LANGUAGE_ID
import org.valnoria.areabook.core.SAMOAN_LANGUAGE_ID
import org.valnoria.areabook.core.SPANISH_LANGUAGE_ID
import org.valnoria.areabook.core.SWAHILI_LANGUAGE_ID
import org.valnoria.areabook.core.SWEDISH_LANGUAGE_ID
import org.valnoria.areabook.core.TAGALOG_LANGUAGE_ID
import org.valnoria.areabook.core.THAI_LANGUAGE_ID
import org.valnoria.areabook.core.TONGAN_LANGUAGE_ID
import org.valnoria.areabook.core.UKRAINIAN_LANGUAGE_ID
import org.valnoria.areabook.core.VIETNAMESE_LANGUAGE_ID
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

class Language: Serializable, AreaBookLongIdEntity, FilterItemValue {
    /**
     * Defaults to 0 until Gson or a caller sets it; equality, hashing and the derived strings all
     * read it.
     */
    @Expose
    override var id: Long = 0

    @Expose
    var langName: String = ""

    @Expose
    var iso3Code: String? = null

    @Expose
    var sortOrder = 0

    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("selectable")
    @Expose
    var isSelectable = false

    /**
     * Two Languages are equal when they are the same class with the same id, whatever their names
     * or flags; the class check runs first, so the !! on the cast cannot meet null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val language = other as Language?
        if (id == language!!.id) {
            return true
        }

        return false
    }

    /**
     * Uses only id, in step with equals, so sets and maps treat Languages with the same id as one
     * entry.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Ids of the languages that have a strings file
    private val stringsFileLanguageIds = listOf(
        ENGLISH_LANGUAGE_ID,
        SPANISH_LANGUAGE_ID,
        PORTUGUESE_LANGUAGE_ID,
        DUTCH_LANGUAGE_ID,
        FRENCH_LANGUAGE_ID,
        GERMAN_LANGUAGE_ID,
        ITALIAN_LANGUAGE_ID,
        RUSSIAN_LANGUAGE_ID,
        SWEDISH_LANGUAGE_ID,
        UKRAINIAN_LANGUAGE_ID,
        CAMBODIAN_LANGUAGE_ID,
        CHINESE_TRADITIONAL_LANGUAGE_ID,
        CHINESE_SIMPLIFIED_LANGUAGE_ID,
        INDONESIAN_LANGUAGE_ID,
        JAPANESE_LANGUAGE_ID,
        KOREAN_LANGUAGE_ID,
        THAI_LANGUAGE_ID,
        VIETNAMESE_LANGUAGE_ID,
        MALAGASY_LANGUAGE_ID,
        CEBUANO_LANGUAGE_ID,
        TAGALOG_LANGUAGE_ID,
        HAITIAN_LANGUAGE_ID,
        SAMOAN_LANGUAGE_ID,
        TONGAN_LANGUAGE_ID,
        FIJIAN_LANGUAGE_ID,
        HILIGAYNON_LANGUAGE_ID,
        MALAY_LANGUAGE_ID,
        SWAHILI_LANGUAGE_ID,
    )

    /**
     * True when id appears in stringsFileLanguageIds, found by a linear scan each time it is read;
     * any id outside that list gives false.
     */
    val hasStringsFile: Boolean
        get() = stringsFileLanguageIds.contains(id)

    /**
     * Both keys render id in decimal, so id 12 gives "12" for filtering and for analytics alike.
     */
    override val filterValueKey: String
        get() = id.toString()

    override val analyticDescription: String
        get() = id.toString()
}
