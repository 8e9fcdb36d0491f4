package org.valnoria.areabook.feature.settings

import android.content.Context

// One class shared by several lambdas; the class id selects which lambda body runs.
class `SettingsScreenKt$$ExternalSyntheticLambda22`(
    @JvmField val `f$0`: SettingsViewModel,
    @JvmField val `f$1`: Context,
    @JvmField val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            // Only id 0 picks this body. Every other id, negative ones included, runs the second.
            0 -> `$r8$lambda$Im_dCjz2d7ddEf68U_V2krq8R1A`(`f$0`, `f$1`)
            else -> `$r8$lambda$69sUpUoglMFKuoPgnZN0ERIKUlM`(`f$0`, `f$1`)
        }
    }
}
