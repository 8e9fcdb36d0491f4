/*
 * Stores user-chosen color strings for each color type and theme, plus one color type id, through
 * BasePreferences. Every color gets its own key, built from the type's tag and the theme's id.
 */
package org.valnoria.areabook.core.ui.color

import android.content.SharedPreferences
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class ColorPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<ColorPreferences>(sharedPreferences, encryptUtil) {

    /**
     * For example, tag "DNC" with theme id 2 gives the key "color_DNC_2".
     */
    private inline fun getColorKey(type: ColorType, theme: ColorTheme): String =
        "${ColorPrefix}${type.tag}_${theme.themeId}"

    fun getColorString(type: ColorType, theme: ColorTheme): String? =
        getString(getColorKey(type, theme))

    fun getColorTypeId(): Int? =
        getInteger(ColorTypeId)

    fun setColorString(type: ColorType, theme: ColorTheme, colorString: String?) {
        setString(getColorKey(type, theme), colorString)
    }

    fun setColorTypeId(value: Int?) {
        setInteger(ColorTypeId, value)
    }
}

private const val ColorPrefix = "color_"
private const val ColorTypeId = "color_type_id"
