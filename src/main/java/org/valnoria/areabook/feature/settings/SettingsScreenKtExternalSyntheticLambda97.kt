/*
 * Binds a SettingsViewModel to one of thirteen single-argument handlers chosen by `$r8$classId`.
 * Invoke casts its argument to the type that handler takes and passes it on together with `f$0`.
 */
package org.valnoria.areabook.feature.settings

import kotlin.Unit

import org.valnoria.areabook.core.data.dto.ContactType

// One class shared by several lambdas; the class id selects which lambda body runs.
class `SettingsScreenKt$$ExternalSyntheticLambda97`(
    @JvmField val `f$0`: SettingsViewModel,
    @JvmField val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (`$r8$classId`) {
            // Only id 0 calls a top-level function of this package; ids 1 and up call functions
            // reached through SettingsViewModel.
            0 -> `$r8$lambda$wEBWAwHodch1GKLhrFKbpzjxoFU`(`f$0`, o as ContactType)
            1 -> SettingsViewModel.`$r8$lambda$XmGsGHEzb9Pwl5WD_fArunlL1zY`(`f$0`, o as String)
            // A cast to Unit succeeds only for the Unit object itself, so ids 2, 4, 7 and 11
            // accept nothing else.
            2 -> SettingsViewModel.`$r8$lambda$q6cuBRCdeehqnz6_TaCjMJiJ5JY`(`f$0`, o as Unit)
            3 -> SettingsViewModel.`$r8$lambda$kphmGUgZnMA9A36AJ8aq2iOzqsA`(`f$0`, o as Throwable)
            4 -> SettingsViewModel.`$r8$lambda$qTd5zokODA0B1RlWmXA3HZu2Lss`(`f$0`, o as Unit)
            5 -> SettingsViewModel.`$r8$lambda$cK5kC2R4S9662G4cOdUdoEPQHLM`(`f$0`, o as Throwable)
            6 -> SettingsViewModel.`$r8$lambda$7VoxNHYFrL70ZTgRlz_3BWdo6wA`(`f$0`, o as Throwable)
            7 -> SettingsViewModel.`$r8$lambda$95pqGGnff_zT1eEy2Y70G25jELk`(`f$0`, o as Unit)
            8 -> SettingsViewModel.`$r8$lambda$iyAq6TVTKgcOvVvlZT2vheaqv3Q`(`f$0`, o as Throwable)
            // This cast checks only that the argument is a List; the types of its elements are not
            // checked.
            9 -> SettingsViewModel.`$r8$lambda$XIckkUmeZZNWN7LDBTe3zT6o2Qk`(`f$0`, o as List<*>)
            10 -> SettingsViewModel.`$r8$lambda$shQgZMkJcFExqDatupJi_3tCEN4`(`f$0`, o as Throwable)
            11 -> SettingsViewModel.`$r8$lambda$rBr81y9BIURlvIV4DuDsYYbuPIM`(`f$0`, o as Unit)
            else -> SettingsViewModel.`$r8$lambda$cwjPWdl8vXJqlRgNdalsVJD_GVE`(`f$0`, o as Throwable)
        }
    }
}
