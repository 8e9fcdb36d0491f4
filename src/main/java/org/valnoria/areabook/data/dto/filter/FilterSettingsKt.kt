@file:JvmName("FilterSettingsKt")

package org.valnoria.areabook.data.dto.filter

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import org.valnoria.areabook.util.Logs

fun String?.toFilterSettings(): FilterSettings? {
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
 * Mutates and returns this same instance, appending even if a setting of that type exists.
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
