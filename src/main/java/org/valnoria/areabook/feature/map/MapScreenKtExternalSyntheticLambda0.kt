/*
 * Adapts seventeen composable bodies to one two-argument function type. Each instance captures a
 * MapViewModel and an Int, and each call receives a Composer and an Int. invoke casts both
 * arguments, then switches on `$r8$classId`. It forwards the two captured values, followed by the
 * composer and the int, to a static function in MapScreenKt, MapButtonsKt, MapToolbarsKt or
 * MapLayersBottomSheetContentKt. The id is fixed at construction, so one instance always routes to
 * the same target.
 */
package org.valnoria.areabook.feature.map

import androidx.compose.runtime.Composer
import org.valnoria.areabook.feature.map.bottomsheet.MapLayersBottomSheetContentKt

class `MapScreenKt$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: MapViewModel,
    @JvmField val `f$1`: Int,
    // Selects which lambda body this instance stands for.
    @JvmField val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both casts run before the id is checked. A caller that passes anything other than a Composer
     * and a non-null Int gets an exception whatever the id.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val classId = `$r8$classId`
        val composer = obj as Composer
        val intValue = obj2 as Int
        // Ids 0 to 15 each name one target. Any other value, including a negative one, falls to
        // the else branch: id 3 reaches the third MapButtonsKt function, while 16 or -1 both reach
        // the last MapLayersBottomSheetContentKt function.
        return when (classId) {
            0 -> MapScreenKt.`$r8$lambda$BJ7cQaKf2KrfiJ_giDbIphdeLvw`(`f$0`, `f$1`, composer, intValue)
            1 -> MapButtonsKt.`$r8$lambda$pRcy5n4r0pqxmdYGslXCVuLjQyo`(`f$0`, `f$1`, composer, intValue)
            2 -> MapButtonsKt.`$r8$lambda$lpJCWLcx7fYrWsqpQrl9JVQTnaM`(`f$0`, `f$1`, composer, intValue)
            3 -> MapButtonsKt.`$r8$lambda$xN_r1B1AlMEC0OpgTJkjU_tLkXk`(`f$0`, `f$1`, composer, intValue)
            4 -> MapButtonsKt.`$r8$lambda$NwjuS6hS4ME5lW2cdpVFaoXYKH4`(`f$0`, `f$1`, composer, intValue)
            5 -> MapScreenKt.`$r8$lambda$r1lYOfyvFBpdNZ_myUO8e4Wnq_s`(`f$0`, `f$1`, composer, intValue)
            6 -> MapScreenKt.`$r8$lambda$YEwR519SmI0svKYT9_gNA2FjQv8`(`f$0`, `f$1`, composer, intValue)
            7 -> MapScreenKt.`$r8$lambda$jDMeiYvP1duqtbo6qklXcD7i97k`(`f$0`, `f$1`, composer, intValue)
            8 -> MapScreenKt.`$r8$lambda$LYmi3Tf4K9mOj_3qYfetVMjEnDw`(`f$0`, `f$1`, composer, intValue)
            9 -> MapScreenKt.`$r8$lambda$lWK7qlaHmi__nB5V5r10OaI3vlk`(`f$0`, `f$1`, composer, intValue)
            10 -> MapToolbarsKt.`$r8$lambda$r3lRLIkgQfRuwrXGK12eOsjlKMI`(`f$0`, `f$1`, composer, intValue)
            11 -> MapToolbarsKt.`$r8$lambda$fPa5VleOKT_pbXj9jQMfP3kZ69A`(`f$0`, `f$1`, composer, intValue)
            12 -> MapToolbarsKt.`$r8$lambda$LDtpSe1q6cQxOsZWYzOagfOL5Rw`(`f$0`, `f$1`, composer, intValue)
            13 -> MapLayersBottomSheetContentKt.`$r8$lambda$d0eRFIcPZTKZ9ydrZD6S6rPDDnw`(`f$0`, `f$1`, composer, intValue)
            14 -> MapLayersBottomSheetContentKt.`$r8$lambda$s3Sw8jySxZVqynCYyGuM80k8db4`(`f$0`, `f$1`, composer, intValue)
            15 -> MapLayersBottomSheetContentKt.`$r8$lambda$leZQYY1h0MFcMFYnRDelasl5d5E`(`f$0`, `f$1`, composer, intValue)
            else -> MapLayersBottomSheetContentKt.`$r8$lambda$731e_TdYHYEWU1w303XBxmOoKpI`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
