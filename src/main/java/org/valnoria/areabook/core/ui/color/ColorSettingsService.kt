/*
 * Resolves the colors drawn for events, sacrament attendance and person statuses under each theme,
 * and picks readable foreground colors for a given background. A single object holds an optional
 * ColorPreferences set by install. Until then, lookups fall back to each type's defaultColor and
 * saves change only in-memory state. Saved colors are stored as the decimal string of a Compose
 * Color's packed ULong value, keyed by type tag plus theme id, and are mirrored in a
 * nullable-value cache and in StateFlows that saveColor updates. Contrast helpers choose from
 * fixed palettes with ColorUtils and memoize the choice per background color.
 */
package org.valnoria.areabook.core.ui.color

import android.content.Context
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.extensions.isUsingNightMode
import org.valnoria.areabook.core.ui.theme.Blue05_Dark
import org.valnoria.areabook.core.ui.theme.Blue10_Dark
import org.valnoria.areabook.core.ui.theme.Blue20
import org.valnoria.areabook.core.ui.theme.Blue20_Dark
import org.valnoria.areabook.core.ui.theme.Blue30
import org.valnoria.areabook.core.ui.theme.Blue40
import org.valnoria.areabook.core.ui.theme.Brown20_Dark
import org.valnoria.areabook.core.ui.theme.Brown30
import org.valnoria.areabook.core.ui.theme.Confirm_Dark
import org.valnoria.areabook.core.ui.theme.Danger80
import org.valnoria.areabook.core.ui.theme.Error30
import org.valnoria.areabook.core.ui.theme.Green20
import org.valnoria.areabook.core.ui.theme.Green20_Dark
import org.valnoria.areabook.core.ui.theme.Green30
import org.valnoria.areabook.core.ui.theme.Green40
import org.valnoria.areabook.core.ui.theme.Info_Dark
import org.valnoria.areabook.core.ui.theme.lightSchemeRed
import org.valnoria.areabook.core.ui.theme.Red10
import org.valnoria.areabook.core.ui.theme.Red10_Dark
import org.valnoria.areabook.core.ui.theme.Red20_Dark
import org.valnoria.areabook.core.ui.theme.Warning
import org.valnoria.areabook.core.ui.theme.Warning_Dark
import org.valnoria.areabook.core.ui.theme.Yellow10
import org.valnoria.areabook.core.ui.theme.Yellow20_Dark

object ColorSettingsService {
    /**
     * Null until install runs; every preferences?. call before that yields null or does nothing.
     */
    private var preferences: ColorPreferences? = null
    /**
     * A null entry is not really cached: getOrPut treats a stored null as absent, so keys with no
     * saved color re-read preferences on each getColor call.
     */
    private val colorCache = mutableMapOf<String, Color?>()
    /**
     * Keyed only by the background color, so whichever onSurface and inverseOnSurface colors came
     * with the first call for a background decide the answer for all later calls with that
     * background.
     */
    private val textColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    private val tinyTextColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    private val successColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    private val errorColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    private val warningColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    private val infoColorForBackgroundColorCache = mutableMapOf<Color, Color>()
    /**
     * One flow per key, created lazily by getColorFlow; saveColor pushes into a flow only if it
     * already exists.
     */
    private val colorFlows = mutableMapOf<String, MutableStateFlow<Color>>()
    /**
     * Starts at lightSchemeRed, and nothing in this object assigns it afterwards.
     */
    val colorSchemeFlow = MutableStateFlow(lightSchemeRed) // Default to red theme
    /**
     * Runs during object initialization while preferences is still null, so it always starts as
     * Red; install recomputes it from stored preferences.
     */
    val colorTypeFlow = MutableStateFlow(getColorType()) // Default to red theme

    /**
     * Does not clear the color caches or flows, so values computed before this call keep their
     * fallback results.
     */
    fun install(preferences: ColorPreferences) {
        this.preferences = preferences
        colorTypeFlow.value = getColorType()
    }

    /**
     * The tag and themeId are joined with no separator; colorCache and colorFlows share this key.
     */
    private fun getCacheKey(type: ColorType, theme: ColorTheme): String =
        type.tag + theme.themeId

    /**
     * Holds only the foreground variants (background = false); resetEventColorTypesToDefault
     * derives the background variants through copyWithBackground.
     */
    private val eventColorTypes: List<ColorType> = EventType.entries.map { eventType -> ColorType.EventColorType(eventType, false) } +
            ColorType.SacramentAttendanceColorType(false)

    /**
     * Built once at object initialization, so the RETURNING_MEMBERS check inside
     * getPersonStatusColorTypes is read only at that moment; later calls to
     * getPersonStatusColorTypes re-check the flag.
     */
    private val allColorTypes: List<ColorType> = eventColorTypes + getPersonStatusColorTypes()

    // Picks the option with the highest contrast against the background color
    private fun getColorForBackgroundColor(@ColorInt backgroundColorInt: Int, colorOptions: List<Int>): Color {
        // calculateContrast gives the contrast ratio (1 to 21) and throws if the background is
        // translucent. maxByOrNull keeps the first option among ties and returns null on an empty
        // list, which the !! below turns into an exception. Every caller passes a non-empty list.
        val foregroundColor = colorOptions.maxByOrNull { ColorUtils.calculateContrast(it, backgroundColorInt) }
        val foregroundColorComposeColor = Color(foregroundColor!!)
        return foregroundColorComposeColor
    }

    fun getAllColorTypes() = allColorTypes

    /**
     * A stored string is parsed with toULong, which is the form saveColor writes, and a malformed
     * string throws NumberFormatException. Returns null when preferences are missing or hold no
     * value, and callers then use defaultColor.
     */
    fun getColor(type: ColorType, theme: ColorTheme): Color? {
        val key = getCacheKey(type, theme)
        return colorCache.getOrPut(key) {
            preferences?.getColorString(type, theme)?.toULong()?.let { Color(it) }
        }
    }

    /**
     * The initial value reads preferences directly rather than colorCache, and falls back to the
     * type's default, so the flow never holds null.
     */
    fun getColorFlow(type: ColorType, theme: ColorTheme): StateFlow<Color> {
        val key = getCacheKey(type, theme)
        return colorFlows.getOrPut(key) {
            val colorValue = preferences?.getColorString(type, theme)?.toULong()?.let { Color(it) } ?: type.defaultColor(theme)
            MutableStateFlow(colorValue)
        }
    }

    /**
     * Combines the stored theme family with the device's night-mode state; for example, Blue with
     * night mode on gives DarkBlue, and Blue with it off gives LightBlue.
     */
    fun getColorTheme(context: Context): ColorTheme {
        return when(colorTypeFlow.value) {
            ThemeColorType.Red -> if (context.isUsingNightMode()) ColorTheme.DarkRed else ColorTheme.LightRed
            ThemeColorType.Blue -> if (context.isUsingNightMode()) ColorTheme.DarkBlue else ColorTheme.LightBlue
            ThemeColorType.Orange -> if (context.isUsingNightMode()) ColorTheme.DarkOrange else ColorTheme.LightOrange
            ThemeColorType.Green -> if (context.isUsingNightMode()) ColorTheme.DarkGreen else ColorTheme.LightGreen
        }
    }

    /**
     * Falls back to Red when preferences are missing, no id is stored, or fromTypeId yields null
     * for the stored id.
     */
    fun getColorType(): ThemeColorType {
        val colorTypeId = preferences?.getColorTypeId()
        return colorTypeId?.let { ThemeColorType.fromTypeId(it) } ?: ThemeColorType.Red
    }


    /**
     * Differs from getEventStatusColor in two cases: MissedNotAttempted uses the plain text color
     * instead of the error color, and AwaitingResponse uses the info palette instead of the error
     * palette.
     */
    fun getContactEventStatusColor(status: EventVerifyStatus, backgroundColor: Color, onSurfaceColor: Color, inverseOnSurfaceColor: Color): Color {
        return when (status) {
            EventVerifyStatus.ContactedOrTaught -> getSuccessColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedUnknown -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedAttempted -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedNotAttempted -> getTextColorForBackgroundColor(backgroundColor, onSurfaceColor, inverseOnSurfaceColor)
            EventVerifyStatus.AwaitingResponse -> getInfoColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.Communicating -> getSuccessColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.Unreported -> getWarningColorForBackgroundColor(backgroundColor)
        }
    }

    /**
     * getColorTheme is evaluated twice, and both calls give the same theme for the same context
     * and colorTypeFlow value.
     */
    fun getDoNotContactColor(context: Context): Color {
        val colorType = ColorType.DoNotContactColorType

        return getColor(colorType, getColorTheme(context)) ?: colorType.defaultColor(getColorTheme(context))
    }

    /**
     * Uses the background variant (true) of the event's color type, separate from the foreground
     * color that getEventColor returns.
     */
    fun getEventBackgroundColor(context: Context, eventType: EventType): Color =
        getColor(ColorType.EventColorType(eventType, true), getColorTheme(context)) ?: ColorType.EventColorType(
            eventType, true).defaultColor(getColorTheme(context))

    fun getEventColor(context: Context, eventType: EventType): Color =
        getColor(ColorType.EventColorType(eventType, false), getColorTheme(context)) ?: ColorType.EventColorType(
            eventType, false).defaultColor(getColorTheme(context))

    fun getEventColorTypes(): List<ColorType> = eventColorTypes

    /**
     * Every missed or awaiting state maps to the error palette, both contacted and communicating
     * map to success, and Unreported maps to warning.
     */
    fun getEventStatusColor(status: EventVerifyStatus, backgroundColor: Color): Color {
        return when (status) {
            EventVerifyStatus.ContactedOrTaught -> getSuccessColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedUnknown -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedAttempted -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.MissedNotAttempted -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.AwaitingResponse -> getErrorColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.Communicating -> getSuccessColorForBackgroundColor(backgroundColor)
            EventVerifyStatus.Unreported -> getWarningColorForBackgroundColor(backgroundColor)
        }
    }

    /**
     * Reads the color saved for PersonStatus.MEMBER; there is no separate color type for this
     * case.
     */
    fun getNonMemberOfRecordColor(context: Context): Color {
        val colorType = ColorType.PersonStatusColorType(PersonStatus.MEMBER)

        return getColor(colorType, getColorTheme(context)) ?: colorType.defaultColor(getColorTheme(context))
    }

    /**
     * Collapses statuses before lookup. Any status in recentConvertStatuses uses the
     * RECENT_CONVERT color, and RETURNING_MEMBER uses MEMBER's color when the feature is off. For
     * example, RETURNING_MEMBER with the flag disabled gives
     * ColorType.PersonStatusColorType(MEMBER).
     */
    fun getPersonStatusColor(context: Context, status: PersonStatus): Color {
        val finalStatus = when {
            PersonStatus.recentConvertStatuses.contains(status) -> PersonStatus.RECENT_CONVERT
            status == PersonStatus.RETURNING_MEMBER -> {
                if (Feature.RETURNING_MEMBERS.isEnabled()) {
                    status
                } else {
                    PersonStatus.MEMBER
                }
            }

            else -> status
        }

        val colorType = ColorType.PersonStatusColorType(finalStatus)

        return getColor(colorType, getColorTheme(context)) ?: colorType.defaultColor(getColorTheme(context))
    }

    /**
     * Builds a new list on each call and checks the feature flag every time, so RETURNING_MEMBER
     * appears between RECENT_CONVERT and MEMBER only while the feature is enabled. The list ends
     * with DoNotContactColorType.
     */
    fun getPersonStatusColorTypes(): List<ColorType> {
        return mutableListOf<ColorType>(
            ColorType.PersonStatusColorType(PersonStatus.INTERESTED),
            ColorType.PersonStatusColorType(PersonStatus.BEING_TAUGHT),
            ColorType.PersonStatusColorType(PersonStatus.RECENT_CONVERT),
        ).apply {
            if (Feature.RETURNING_MEMBERS.isEnabled()) {
                add(ColorType.PersonStatusColorType(PersonStatus.RETURNING_MEMBER))
            }
            addAll(
                listOf(
                    ColorType.PersonStatusColorType(PersonStatus.MEMBER),
                    ColorType.PersonStatusColorType(PersonStatus.NOT_RECENTLY_TAUGHT),
                    ColorType.PersonStatusColorType(PersonStatus.NOT_INTERESTED),
                    ColorType.PersonStatusColorType(PersonStatus.NOT_PROGRESSING),
                    ColorType.PersonStatusColorType(PersonStatus.CANCELLED_REFERRAL),
                    ColorType.PersonStatusColorType(PersonStatus.TOO_BUSY),
                    ColorType.PersonStatusColorType(PersonStatus.UNABLE_TO_CONTACT),
                    ColorType.PersonStatusColorType(PersonStatus.ADDRESS_UNKNOWN),
                    ColorType.PersonStatusColorType(PersonStatus.OUTSIDE_CENTER_OF_STRENGTH),
                    ColorType.PersonStatusColorType(PersonStatus.TROLL_OR_PRANK),
                    ColorType.DoNotContactColorType,
                )
            )
        }
    }

    /**
     * Background variant (true) of the sacrament attendance color, falling back to its default for
     * the current theme.
     */
    fun getSacramentAttendanceBackgroundColor(context: Context): Color =
        getColor(ColorType.SacramentAttendanceColorType(true), getColorTheme(context)) ?: ColorType.SacramentAttendanceColorType(
            true).defaultColor(getColorTheme(context))

    fun getSacramentAttendanceColor(context: Context): Color =
        getColor(ColorType.SacramentAttendanceColorType(false), getColorTheme(context)) ?: ColorType.SacramentAttendanceColorType(
            false).defaultColor(getColorTheme(context))

    /**
     * Each of these palette helpers converts the background to ARGB, returns the highest-contrast
     * palette entry, and stores the result under that background.
     */
    fun getSuccessColorForBackgroundColor(backgroundColor: Color): Color {
        return successColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                Green20.toArgb(),
                Green20_Dark.toArgb(),
                Green30.toArgb(),
                Green40.toArgb(),
                Confirm_Dark.toArgb(),
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    private fun getErrorColorForBackgroundColor(backgroundColor: Color): Color {
        return errorColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                Error30.toArgb(),
                Red10_Dark.toArgb(),
                Red10.toArgb(),
                Danger80.toArgb(),
                Red20_Dark.toArgb(),
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    private fun getInfoColorForBackgroundColor(backgroundColor: Color): Color {
        return infoColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                Blue20.toArgb(),
                Blue30.toArgb(),
                Blue40.toArgb(),
                Blue05_Dark.toArgb(),
                Blue10_Dark.toArgb(),
                Blue20_Dark.toArgb(),
                Info_Dark.toArgb()
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    fun getTextColorForBackgroundColor(backgroundColor: Color, onSurfaceColor: Color, inverseOnSurfaceColor: Color): Color {
        // The onSurface and inverseOnSurface arguments are read only on a cache miss for this
        // background.
        return textColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                onSurfaceColor.toArgb(),
                inverseOnSurfaceColor.toArgb(),
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    /**
     * Works like getTextColorForBackgroundColor but uses onSurfaceVariantColor as the first option
     * and keeps its own cache.
     */
    fun getTinyTextColorForBackgroundColor(backgroundColor: Color, onSurfaceVariantColor: Color, inverseOnSurfaceColor: Color): Color {
        return tinyTextColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                onSurfaceVariantColor.toArgb(),
                inverseOnSurfaceColor.toArgb(),
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    private fun getWarningColorForBackgroundColor(backgroundColor: Color): Color {
        return warningColorForBackgroundColorCache.getOrPut(backgroundColor) {
            val backgroundColorInt = backgroundColor.toArgb()

            val colorOptions = listOf(
                Warning.toArgb(),
                Warning_Dark.toArgb(),
                Yellow20_Dark.toArgb(),
                Yellow10.toArgb(),
                Brown30.toArgb(),
                Brown20_Dark.toArgb(),
            )

            getColorForBackgroundColor(backgroundColorInt, colorOptions)
        }
    }

    /**
     * Clears both the foreground and the background variant of each event and sacrament type. The
     * cast throws ClassCastException for any type that does not implement
     * ColorTypeWithBackgroundColor.
     */
    fun resetEventColorTypesToDefault(theme: ColorTheme) {
        eventColorTypes.forEach { colorType ->
            saveColor(colorType, null, theme)
            saveColor((colorType as ColorTypeWithBackgroundColor).copyWithBackground(true), null, theme)
        }
    }

    /**
     * Resets only the types listed at call time, so RETURNING_MEMBER is skipped while its feature
     * is disabled.
     */
    fun resetPersonStatusColorTypesToDefault(theme: ColorTheme) {
        getPersonStatusColorTypes().forEach { colorType ->
            saveColor(colorType, null, theme)
        }
    }

    /**
     * Writes the Color's packed ULong value as a decimal string, the form getColor parses back,
     * and a null color clears the stored value. The cache gets the raw value, including null,
     * while an existing flow gets the theme default in place of null.
     */
    fun saveColor(type: ColorType, color: Color?, theme: ColorTheme) {
        val key = getCacheKey(type, theme)
        preferences?.setColorString(type, theme, color?.value?.toString())
        colorCache[key] = color
        colorFlows[key]?.value = color ?: type.defaultColor(theme)
    }

    /**
     * Persists the id before updating the flow. getColorTheme reads colorTypeFlow, so later
     * lookups switch family right away, while the per-key caches stay keyed by the specific theme.
     */
    fun setColorType(value: ThemeColorType) {
        preferences?.setColorTypeId(value.typeId)
        colorTypeFlow.value = value
    }
}
