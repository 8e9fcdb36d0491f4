/*
 * Binds a SettingsViewModel in `f$0` and an integer `$r8$classId` into one single-argument
 * function object; both are fixed when the object is built. Each call to invoke casts its argument
 * to the type the chosen branch needs. It then forwards that value and the view model to one of
 * thirty handler functions and returns whatever that handler returns. One class therefore serves
 * thirty different callbacks, and only the id tells them apart.
 */
package org.valnoria.areabook.feature.settings

import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme
import org.valnoria.areabook.database.entities.Language

// One class shared by several lambdas; the class id selects which lambda body runs.
class `SettingsScreenKt$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: SettingsViewModel,
    @JvmField val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    /**
     * A wrong argument type fails at the cast with ClassCastException before any handler runs. For
     * example, id 12 given a String throws, while id 3 given a String reaches its handler.
     */
    override fun invoke(o: Any?): Any? {
        // Ids 0 through 28 each have their own branch. Any other value, including negatives and
        // anything from 29 up, falls to the else branch and is cast to Boolean.
        return when (`$r8$classId`) {
            0 -> `$r8$lambda$24OXykaMN53WOokAvjP3NXFrXe0`(`f$0`, o as Language)
            1 -> `$r8$lambda$S9l2F8FZaYNs8B9_Q4eAoIwQbGo`(`f$0`, o as ContactType)
            2 -> `$r8$lambda$pilXt7r7aUQU_3mkXBhUR76dlKY`(`f$0`, o as ThemeColorType)
            // Ids 3, 4, 5, 6, 8, 9 and 18 all take a String, so the argument type alone cannot
            // show which handler will run; only the id decides.
            3 -> `$r8$lambda$_SEJqYrn0zogv_239YwEauV453c`(`f$0`, o as String)
            4 -> `$r8$lambda$3q_d0d1uV1KeuAtZzPlD2u8Y1Bs`(`f$0`, o as String)
            5 -> `$r8$lambda$jRCywQRpYoSV_YQwsJ_1Hv2QcnA`(`f$0`, o as String)
            6 -> `$r8$lambda$agcRsALcD6a7rV8YBdKXO6aWDmk`(`f$0`, o as String)
            7 -> `$r8$lambda$KTpWEoPweHZcc14ce_Zb9s0Vn4g`(`f$0`, o as PushMessageType)
            8 -> `$r8$lambda$LHsQtp_JAt2uwMbKnBdQMolwgYw`(`f$0`, o as String)
            9 -> `$r8$lambda$VyyeX5S6BUYP_Vl0WRbflUsH_xU`(`f$0`, o as String)
            10 -> `$r8$lambda$SvK3ZiAQVWf4dQsmoIZABjlZHBk`(`f$0`, o as Language)
            11 -> `$r8$lambda$hUOolhn1X7uv6qBrnOwdxw9AsPU`(`f$0`, o as SettingsSortBy)
            12 -> `$r8$lambda$Cg_qle1Hqbc46AZiB4FUtbsGMUc`(`f$0`, o as Boolean)
            13 -> `$r8$lambda$kT9afK9SJTRRhZMs_31o83ZqhQk`(`f$0`, o as Boolean)
            14 -> `$r8$lambda$3Ov2YJXfG4OhkQNrZBdGPWMTmfc`(`f$0`, o as Int)
            15 -> `$r8$lambda$kjQvv2mgEAHPs2DDZNBk7V_PBEU`(`f$0`, o as Boolean)
            16 -> `$r8$lambda$E7EdI9LRhb0O0K6lkoV0nfH4msc`(`f$0`, o as Boolean)
            17 -> `$r8$lambda$2d0K0wtYqs6jI_sDS1Q_DRUtCjk`(`f$0`, o as Boolean)
            18 -> `$r8$lambda$pF2T_UzScs3edP0jy7Vqmgs1DBU`(`f$0`, o as String)
            19 -> `$r8$lambda$mhepioAQ41DZWvm4ZbYlbtbBLAY`(`f$0`, o as Boolean)
            20 -> `$r8$lambda$WIaaLaUloI4qZ0zTGbVRMjABR2g`(`f$0`, o as Boolean)
            21 -> `$r8$lambda$0R1HFjyhjQZ3iWM8_Ot1VpDoYww`(`f$0`, o as Boolean)
            22 -> `$r8$lambda$HWoUZLhYa5JvtN4wMeAtLcY6G7s`(`f$0`, o as TimeInputType)
            23 -> `$r8$lambda$7dwjmIDHR3RWOw1O06ejVXhI_mQ`(`f$0`, o as Int)
            24 -> `$r8$lambda$VY8ezyqV63_SWuvlYWPmYPgtnT8`(`f$0`, o as Int)
            25 -> `$r8$lambda$8j2uZYgzadyZNP0B1sjgwAQJ5Rc`(`f$0`, o as AutoContactEventSetting)
            26 -> `$r8$lambda$QCcXnQO3L25tzV37ggyzItQYDxs`(`f$0`, o as SettingsTheme)
            27 -> `$r8$lambda$HBccgD_HpNwAIGyiPNXv0IEVzog`(`f$0`, o as Boolean)
            28 -> `$r8$lambda$QkefLVb_lyvjVYW_f1wTlUvrWJU`(`f$0`, o as Boolean)
            else -> `$r8$lambda$i2m_ICY6FddO39l_a1j01WVjk3Q`(`f$0`, o as Boolean)
        }
    }
}
