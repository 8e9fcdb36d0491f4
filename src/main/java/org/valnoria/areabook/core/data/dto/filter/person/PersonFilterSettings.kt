/*
 * Holds a person filter's state: key-based toggles, sections that map value keys to checked flags,
 * extra typed settings and a sort type, all marked @Expose for Gson. Lookups search the lists by
 * key and return null when nothing matches. Setters change the first matching entry or append a
 * new one. toFilterSettings turns stored JSON back into an instance, and withAdditionalSettingTrue
 * appends to the receiver and returns it.
 */
package org.valnoria.areabook.core.data.dto.filter.person

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.io.Serializable

import org.valnoria.areabook.core.data.converters.PeopleListSortTypeJsonConverter
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import com.google.gson.GsonBuilder
import org.valnoria.areabook.core.logs.Logs

class PersonFilterSettings : Serializable {

    @Expose
    var toggles: MutableList<PersonFilterToggleSetting> = mutableListOf()

    @Expose
    var sections: MutableList<PersonFilterSectionSetting> = mutableListOf()

    @Expose
    var additionalSettings: MutableList<FilterAdditionalSetting<*>> = mutableListOf()

    @Expose
    @JsonAdapter(PeopleListSortTypeJsonConverter::class)
    var peopleListSortType: PeopleListSortType = PeopleListSortType.Status

    /**
     * Only the first section with this key is used, so later entries with the same key are never
     * read.
     */
    private fun getSectionSetting(filterSectionKey: String): PersonFilterSectionSetting? {
        return sections.firstOrNull { it.filterKey == filterSectionKey }
    }

    /**
     * Null means the section or value key is missing, which callers can tell apart from an
     * explicit false.
     */
    fun isSectionValueChecked(filterSectionKey: String, filterValueKey: String): Boolean? {
        return getSectionSetting(filterSectionKey)?.valueCheckedMap?.get(filterValueKey)
    }

    fun isToggleChecked(filterKey: String): Boolean? {
        return toggles.firstOrNull { it.filterKey == filterKey }?.isChecked
    }

    /**
     * A missing section counts as having no unchecked items, so the result is false rather than
     * null.
     */
    fun sectionHasUncheckedItems(filterSectionKey: String): Boolean {
        return getSectionSetting(filterSectionKey)?.valueCheckedMap?.values?.any { !it } ?: false
    }

    fun setSectionItemChecked(filterSectionKey: String, filterValueKey: String, checked: Boolean) {
        // Set yields Unit when it runs, so the elvis branch fires only when the chain is null; the
        // section is then appended holding just this one value.
        getSectionSetting(filterSectionKey)?.valueCheckedMap?.set(filterValueKey, checked)
                ?: sections.add(PersonFilterSectionSetting(filterSectionKey, hashMapOf(Pair(filterValueKey, checked))))
    }

    fun setToggleChecked(filterKey: String, checked: Boolean) {
        val setting = toggles.firstOrNull { it.filterKey == filterKey }
        if (setting != null) {
            setting.isChecked = checked
        } else {
            toggles.add(PersonFilterToggleSetting(filterKey, checked))
        }
    }
}

/**
 * Null or blank input gives null. A parse error is logged and also gives null instead of throwing.
 */
fun String?.toFilterSettings(): PersonFilterSettings? {
    if (this.isNullOrBlank()) {
        return null
    }
    return try {
        val gsonBuilder = GsonBuilder()
        // Gson reads only fields marked @Expose.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gsonBuilder.create().fromJson(this, PersonFilterSettings::class.java)
    } catch (e: Exception) {
        Logs.e("Error parsing filter settings", e)
        null
    }
}

/**
 * Appends another entry even if one of this type already exists, and returns the same instance so
 * calls can be chained.
 */
fun PersonFilterSettings.withAdditionalSettingTrue(
    filterAdditionalSettingType: FilterAdditionalSettingType
): PersonFilterSettings {
    additionalSettings.add(
            FilterAdditionalBooleanSetting().also {
                it.type = filterAdditionalSettingType
                it.value = true
            }
    )
    return this
}
