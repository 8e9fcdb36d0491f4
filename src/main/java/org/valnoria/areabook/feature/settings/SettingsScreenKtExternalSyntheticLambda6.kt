/*
 * Binds a SettingsViewModel and an extra Int in `f$1` to one of thirteen two-argument bodies
 * picked by `$r8$classId`. Invoke unpacks a Composer and an Int and hands all four values to that
 * body.
 */
package org.valnoria.areabook.feature.settings

import androidx.compose.runtime.Composer

// One class shared by several composable lambdas; the class id selects which lambda body runs.
class `SettingsScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: SettingsViewModel,
    @JvmField val `f$1`: Int,
    @JvmField val `$r8$classId`: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Both casts run before the id is examined. A call whose first argument is not a Composer,
        // or whose second is not an Int, fails with ClassCastException whatever the id.
        val composer = o as Composer
        val intValue = o1 as Int
        return when (`$r8$classId`) {
            0 -> `$r8$lambda$uOocrm2Ypfdw5ytGmGqEYEEDV2Y`(`f$0`, `f$1`, composer, intValue)
            1 -> `$r8$lambda$hfBmVawILungLfEHA3e9iGw0K94`(`f$0`, `f$1`, composer, intValue)
            2 -> `$r8$lambda$JCm2T4GamP6VvAmJ_NFiVgveFv4`(`f$0`, `f$1`, composer, intValue)
            3 -> `$r8$lambda$6rkhwCjWP9hPxCwjmhsksUUjN6Q`(`f$0`, `f$1`, composer, intValue)
            4 -> `$r8$lambda$hC_jSHfw9ae3oYk4eJxUtBSF58k`(`f$0`, `f$1`, composer, intValue)
            5 -> `$r8$lambda$Dme6f33__Kz_tuMKQrFZ_BIKNI8`(`f$0`, `f$1`, composer, intValue)
            6 -> `$r8$lambda$POCEO68T4ouhaphchEhCB_kpHdE`(`f$0`, `f$1`, composer, intValue)
            7 -> `$r8$lambda$egxrLUtY77P3p9cHAaiu5_v8XyY`(`f$0`, `f$1`, composer, intValue)
            8 -> `$r8$lambda$09rZLzoYn4hSctojXQIYrp6ha4o`(`f$0`, `f$1`, composer, intValue)
            9 -> `$r8$lambda$kjRO0CDpZ_aY9S_lCVC0o_53dfw`(`f$0`, `f$1`, composer, intValue)
            10 -> `$r8$lambda$j9k4C4ZxzoLVONh0CTxHRWf5G9Y`(`f$0`, `f$1`, composer, intValue)
            // Ids 0 through 11 match exactly; any other id runs this last body.
            11 -> `$r8$lambda$gla95Cr9nVAFDZZiUPA3A3pBIgU`(`f$0`, `f$1`, composer, intValue)
            else -> `$r8$lambda$hXnqmhE2DyXeiXrDe2Mq2IhkMFI`(`f$0`, `f$1`, composer, intValue)
        }
    }
}
