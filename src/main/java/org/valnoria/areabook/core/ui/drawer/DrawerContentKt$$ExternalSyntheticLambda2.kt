/*
 * Holds a view model, an action and a selector, and on each no-argument call forwards the view
 * model and the action to one of twenty-four functions chosen by classId. The fields are fixed at
 * construction, so a given instance always reaches the same target, and that target's result is
 * returned unchanged.
 */
package org.valnoria.areabook.core.ui.drawer

class `DrawerContentKt$$ExternalSyntheticLambda2`(
    val viewModel: DrawerViewModel,
    val action: Function0<Any?>,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any classId above 22 or below 0 lands in the else branch, so for example 23 and -1 both
        // reach the same final function.
        return when (classId) {
            0 -> `$r8$lambda$54qgu8_nGGhg7kWPnkq4_4gKOxw`(viewModel, action)
            1 -> `$r8$lambda$p_1rNqaT0K8iPNBfWcTRrq53FuE`(viewModel, action)
            2 -> `$r8$lambda$31Vyq_oGj6RyqpUCQg7kUMFll9s`(viewModel, action)
            3 -> `$r8$lambda$6KsDiHO91I_DKwwNQdyupA8WMlQ`(viewModel, action)
            4 -> `$r8$lambda$a8ksUR9lIQt9R_6O4URs4vRfAgo`(viewModel, action)
            5 -> `$r8$lambda$Xs79HTuQQiVP_ia2M_qiXl4D9ow`(viewModel, action)
            6 -> `$r8$lambda$EY6lAcOAeeE9C5Hp3gNGfLM_Hng`(viewModel, action)
            7 -> `$r8$lambda$vsZkNTcrA6ijeHvpCG4BAeseRG8`(viewModel, action)
            8 -> `$r8$lambda$dgKsiv4CHgvxtLJV_LOAgc9gEpw`(viewModel, action)
            9 -> `$r8$lambda$pRiNyYaRZo0bT_B8_yZ_QhwGUW8`(viewModel, action)
            10 -> `$r8$lambda$WesBYc3xtyf78IcHzrOEYZd4GdA`(viewModel, action)
            11 -> `$r8$lambda$CFSixQ1uwzn1Ksf5wQExUdJ6srg`(viewModel, action)
            12 -> `$r8$lambda$mRA47zYOWks5CdeLeZe2NQc_51k`(viewModel, action)
            13 -> `$r8$lambda$nNGn1fSkdGbm7A4S3HsVlR5hRVs`(viewModel, action)
            14 -> `$r8$lambda$mHUkBi3_YjJyr1QGWlQmNL__Zp0`(viewModel, action)
            15 -> `$r8$lambda$AMtrLyz_W9ONtty_1jnRozFGtRw`(viewModel, action)
            16 -> `$r8$lambda$lQN6Ax_BySaVt9smDfHTMnOWXQg`(viewModel, action)
            17 -> `$r8$lambda$iNYbZ0btMTKRSSd0pOL5fHacqy4`(viewModel, action)
            18 -> `$r8$lambda$v4iRtjo1aM82ojN09AgehEMKo0c`(viewModel, action)
            19 -> `$r8$lambda$c9kwd0WYtjFGCDKfj_ZACEGCnCQ`(viewModel, action)
            20 -> `$r8$lambda$QZevQ02vBIfGTBzoBf_PcasJess`(viewModel, action)
            21 -> `$r8$lambda$U2wRiMQ6EcvTlBOAbqvuWgxjFLQ`(viewModel, action)
            22 -> `$r8$lambda$5TFkBoY0v9kUlaCYI3CvfNHghKU`(viewModel, action)
            else -> `$r8$lambda$E_d8UP_632zxduHF2GofR6DSMYw`(viewModel, action)
        }
    }
}
