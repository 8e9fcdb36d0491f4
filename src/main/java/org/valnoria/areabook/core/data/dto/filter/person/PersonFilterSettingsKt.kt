@file:JvmName("PersonFilterSettingsKt")

package org.valnoria.areabook.core.data.dto.filter.person

import com.google.gson.GsonBuilder

import org.valnoria.areabook.core.logs.Logs

/**
 * Null or blank input, and JSON that fails to parse, return null. Parse errors are logged rather
 * than thrown.
 */
fun String?.toFilterSettings(): PersonFilterSettings? {
    if (this.isNullOrBlank()) {
        return null
    }
    return try {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gsonBuilder.create().fromJson(this, PersonFilterSettings::class.java)
    } catch (e: Exception) {
        Logs.e("Error parsing filter settings", e)
        null
    }
}

fun PersonFilterSettings.withAdditionalSettingTrue(
    filterAdditionalSettingType: FilterAdditionalSettingType
): PersonFilterSettings {
    // Appends without checking for an existing setting of the same type. It mutates the receiver
    // and returns it for chaining.
    additionalSettings.add(
            FilterAdditionalBooleanSetting().also {
                it.type = filterAdditionalSettingType
                it.value = true
            }
    )
    return this
}
