/*
 * Binds a SettingsViewModel to one of twenty-five no-argument actions, chosen by the integer
 * `$r8$classId` given at construction. Invoke runs that action against `f$0` and returns its
 * result.
 */
package org.valnoria.areabook.feature.settings

// One class shared by several lambdas; the class id selects which lambda body runs.
class `SettingsScreenKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: SettingsViewModel,
    @JvmField val `$r8$classId`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // No argument is cast here, so every id reaches a handler. Ids 0 through 23 are matched
        // exactly, and any other value runs the else branch.
        return when (`$r8$classId`) {
            // Ids 0 through 22 call top-level functions of this package, each given `f$0` as its
            // only input.
            0 -> `$r8$lambda$L6xpkN0SdJulKmNueVHH1_SldEY`(`f$0`)
            1 -> `$r8$lambda$cA5GZrgMldsc7uBBwrpeiu6Djg8`(`f$0`)
            2 -> `$r8$lambda$Yqrj_mAV3WRykiXLyhWkARA4VRM`(`f$0`)
            3 -> `$r8$lambda$fmKblc2vsgRFhhr4J0V1Ot2RmZY`(`f$0`)
            4 -> `$r8$lambda$6tw4yPzYjWJ1gDXIXDmdBy5H4LM`(`f$0`)
            5 -> `$r8$lambda$CYQm3YpwX9YN1l5ZZWtdWzJXA0s`(`f$0`)
            6 -> `$r8$lambda$ahGfg3e0BzY_ls8pX_QPUZuMTKg`(`f$0`)
            7 -> `$r8$lambda$I83R6Gfrv_z2gR4s9TkFeVVvvis`(`f$0`)
            8 -> `$r8$lambda$VfPBZxHJkO_fDPKNi2O8AxnN4jI`(`f$0`)
            9 -> `$r8$lambda$csoT9fJ9chuF6myfrHCZ_wBdDag`(`f$0`)
            10 -> `$r8$lambda$0628BqvuB0oETMuJd3fVNh6xRGs`(`f$0`)
            11 -> `$r8$lambda$NKRofmflDbb9Z_hfJzsJdM_Ey9g`(`f$0`)
            12 -> `$r8$lambda$ZAG8TNc6dbIwAylhmiMISZJmQ_4`(`f$0`)
            13 -> `$r8$lambda$BHs3FZ6GC3FZ0SLs_kfWFB8QbFM`(`f$0`)
            14 -> `$r8$lambda$eQZFg7s41LDrwLtv_rWiAc65hIg`(`f$0`)
            15 -> `$r8$lambda$N5mMy63yfQRMRXM6wqYH_0EGat0`(`f$0`)
            16 -> `$r8$lambda$9h_uwrnZSp_Zchzoq21NbKTkOfY`(`f$0`)
            17 -> `$r8$lambda$twNfwpYRXmBMMvkQuxA9bIC_FCU`(`f$0`)
            18 -> `$r8$lambda$Zq0njJVjgbTU37TLkLtGRxudwoc`(`f$0`)
            19 -> `$r8$lambda$5Oo6urrkcWRUQ1cXzexXqItIrRU`(`f$0`)
            20 -> `$r8$lambda$6lWGNpzZRaaWNEG_btmkn1g9F3Q`(`f$0`)
            21 -> `$r8$lambda$Yq_caP5K3VjxGrJFhRtu08_s6vA`(`f$0`)
            22 -> `$r8$lambda$OhJdAxP_rRvXX_0j5myO5kjjcCg`(`f$0`)
            // Id 23 and the else branch call functions reached through SettingsViewModel rather
            // than top-level functions, but both still receive only `f$0`.
            23 -> SettingsViewModel.`$r8$lambda$VPOrbAVtcL5HcoC_IdNxxD1dqN8`(`f$0`)
            else -> SettingsViewModel.`$r8$lambda$LJuX2BmkE9OnLLrE2IpUPxJXRLo`(`f$0`)
        }
    }
}
