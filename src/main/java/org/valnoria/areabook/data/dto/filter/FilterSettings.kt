/*
 * Holds a user's list-filter choices as Gson-serializable lists of toggle, section and additional
 * settings, plus a people-list sort type. Lookups find an entry by its key and return null when no
 * entry matches. Setters update the first matching entry in place, or append a new entry when none
 * exists. toFilterSettings rebuilds an instance from JSON, reading only fields marked @Expose.
 */
package org.valnoria.areabook.data.dto.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import org.valnoria.areabook.data.converters.PeopleListSortTypeJsonConverter
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import org.valnoria.areabook.util.Logs

class FilterSettings : Serializable {
    @Expose
    var toggles: MutableList<FilterToggleSetting> = mutableListOf()

    @Expose
    var sections: MutableList<FilterSectionSetting> = mutableListOf()

    @Expose
    var additionalSettings: MutableList<FilterAdditionalSetting<*>> = mutableListOf()

    @Expose
    @JsonAdapter(PeopleListSortTypeJsonConverter::class)
    var peopleListSortType = PeopleListSortType.Status

    /**
     * Returns null rather than false when no toggle has this key; if keys repeat, only the first
     * toggle is read.
     */
    fun isToggleChecked(filterKey: String): Boolean? =
        toggles.firstOrNull { it.filterKey == filterKey }?.isChecked

    fun setToggleChecked(
        filterKey: String,
        checked: Boolean,
    ) {
        // The let block yields Unit after the assignment, so the run branch executes only when no
        // toggle matched.
        toggles.firstOrNull { it.filterKey == filterKey }?.let {
            it.isChecked = checked
        } ?: run {
            toggles.add(FilterToggleSetting(filterKey, checked))
        }
    }

    fun isSectionValueChecked(
        filterSectionKey: String,
        filterValueKey: String,
    ): Boolean? =
        sections.firstOrNull { it.filterKey == filterSectionKey }?.valueCheckedMap?.get(filterValueKey)

    fun setSectionItemChecked(
        filterSectionKey: String,
        valueKey: String,
        checked: Boolean,
    ) {
        sections.firstOrNull { it.filterKey == filterSectionKey }?.let {
            it.valueCheckedMap[valueKey] = checked
        } ?: run {
            // A new section starts with just this one value, so other values in it stay absent
            // rather than false.
            val newValueCheckedMap = hashMapOf(valueKey to checked)
            sections.add(FilterSectionSetting(filterSectionKey, newValueCheckedMap))
        }
    }

    /**
     * True only when the section exists and at least one value maps to false; a missing section or
     * an absent value does not count as unchecked.
     */
    fun sectionHasUncheckedItems(sectionKey: String): Boolean =
        sections.firstOrNull { it.filterKey == sectionKey }?.valueCheckedMap?.any { it.value == false } == true
}

fun String?.toFilterSettings(): FilterSettings? {
    // Null or blank input returns null without calling Gson.
    if (this.isNullOrBlank()) return null
    return try {
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(this, FilterSettings::class.java)
    } catch (io: IOException) {
        Logs.e("Error parsing filter settings", io)
        null
    } catch (e: JsonParseException) {
        Logs.e("Error parsing filter settings", e)
        null
    }
}

/**
 * Mutates and returns the same instance. It does not check for an existing setting of this type,
 * so repeated calls append duplicates.
 */
fun FilterSettings.withAdditionalSettingTrue(
    filterAdditionalSettingType: FilterAdditionalSettingType,
): FilterSettings {
    this.additionalSettings.add(
        FilterAdditionalBooleanSetting().apply {
            type = filterAdditionalSettingType
            value = true
        },
    )
    return this
}
