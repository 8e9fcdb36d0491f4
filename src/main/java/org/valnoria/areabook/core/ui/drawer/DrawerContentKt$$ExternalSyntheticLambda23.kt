/*
 * Routes a no-argument call, chosen by classId, to one of fourteen functions that each take only
 * the stored view model, and returns whatever that function returns.
 */
package org.valnoria.areabook.core.ui.drawer

class `DrawerContentKt$$ExternalSyntheticLambda23`(
    val viewModel: DrawerViewModel,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // A classId of 13, or any value outside 0 to 12, reaches the final else target.
        return when (classId) {
            0 -> `$r8$lambda$mzKC7Ce6RL2eVFRVUsC_fDqtLr0`(viewModel)
            // Cases 1 through 7 call functions held by `BottomNavContentKt$BottomNavContent$3$1`
            // instead of unqualified functions, so this one selector spans both sets of targets.
            1 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$UNC8KAfY04RveEehl_pINmcMjyc`(viewModel)
            2 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$b3TQ75AbA6yxUBrRF0y1OyY6MOA`(viewModel)
            3 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$l6ywSERAMF6bINZPGxrP3MrJjSY`(viewModel)
            4 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$7XNrLKc38e_rVEdQKQjTKwwHe4o`(viewModel)
            5 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$CyOI0EdYhsxqYUa_lhDEaFM1_xU`(viewModel)
            6 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$bSdX4Jx0M0eTa3MIR7b6pdCqitg`(viewModel)
            7 -> `BottomNavContentKt$BottomNavContent$3$1`.`$r8$lambda$bmSEilKqNaw__LDNwklgZaxqCwQ`(viewModel)
            8 -> `$r8$lambda$iZBMXl3LIuYAzM8ZA7Uuq9qbABM`(viewModel)
            9 -> `$r8$lambda$52OaSkU3f5DuuLs6OcG78Z2atFw`(viewModel)
            10 -> `$r8$lambda$8jIZptfBU4uaBD1YT5uYq3toG3A`(viewModel)
            11 -> `$r8$lambda$jCQNlwdlQjdtQDC5iR8jh70z7s8`(viewModel)
            12 -> `$r8$lambda$kED_Txwn13iwc_gljpHZCS0Wd6M`(viewModel)
            else -> `$r8$lambda$iO9cAfsXOqnHEBhBsV7Vm0WK1sM`(viewModel)
        }
    }
}
