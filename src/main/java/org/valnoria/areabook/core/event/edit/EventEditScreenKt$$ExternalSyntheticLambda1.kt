/*
 * Wraps an EventEditViewModel, an Int index and a selector so the pair (Composer, Int) can be
 * handed on as a two-argument function value. Each call goes to one of thirty static functions on
 * EventEditScreenKt. The selector classId is fixed at construction, so a given instance always
 * reaches the same target, and all three fields are read-only vals. invoke forwards model, index
 * and both call arguments unchanged and returns whatever the chosen target returns.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer

/**
 * model and index go to every target in the same position, ahead of the Composer and Int
 * arguments. index is only forwarded here, so what it means depends on the target that classId
 * selects.
 */
class `EventEditScreenKt$$ExternalSyntheticLambda1`(
    val model: EventEditViewModel,
    val index: Int,
    val classId: Int
) : Function2<Composer, Int, Any?> {
    /**
     * The arguments are declared as Composer and Int, so no run-time casts are needed here, unlike
     * the untyped EventEditScreenKt$$ExternalSyntheticLambda15.
     */
    override fun invoke(composer: Composer, n: Int): Any? {
        // Values 0 to 28 each pick one listed target, and every other value, including negatives
        // and anything above 28, falls to the else branch. For example, classId 3 calls the fourth
        // listed target, while classId 29 and classId -1 both call the last one.
        return when (classId) {
            0 -> EventEditScreenKt.`$r8$lambda$a1dmhH3JfuTf7Iziprj7vpeIkuA`(model, index, composer, n)
            1 -> EventEditScreenKt.`$r8$lambda$_Zi0oaWbwyn06J2a1V_L2f5_sP8`(model, index, composer, n)
            2 -> EventEditScreenKt.`$r8$lambda$vLbIs3OrwQSayzzbI8qjf3RBfTQ`(model, index, composer, n)
            3 -> EventEditScreenKt.`$r8$lambda$EJl3TEMLBB2gNWi6vgGHlH2Fgzk`(model, index, composer, n)
            4 -> EventEditScreenKt.`$r8$lambda$gKIT9W08aEcS2K2XA_z_6w7M514`(model, index, composer, n)
            5 -> EventEditScreenKt.`$r8$lambda$QaAFKoZhiLUqtDrzxWecdEsr44k`(model, index, composer, n)
            6 -> EventEditScreenKt.`$r8$lambda$wtczLTXfXvQgwq4N3Vd7qzGWCOY`(model, index, composer, n)
            7 -> EventEditScreenKt.`$r8$lambda$FK3AFYh3yEjQx7T6yxb963pXad4`(model, index, composer, n)
            8 -> EventEditScreenKt.`$r8$lambda$VEEgCibjyCyYggIJRS9JS_va1S4`(model, index, composer, n)
            9 -> EventEditScreenKt.`$r8$lambda$YKeAbgGSJfdAf9ZVlC80kLTrT5E`(model, index, composer, n)
            10 -> EventEditScreenKt.`$r8$lambda$kL_rsWStsFg9qVvZ6b6Ff1Ntw_A`(model, index, composer, n)
            11 -> EventEditScreenKt.`$r8$lambda$hA_ZHubyLord543WSalaHH_W8gw`(model, index, composer, n)
            12 -> EventEditScreenKt.`$r8$lambda$2jw1JEDmDYx5_xicgckJ6wXeUOY`(model, index, composer, n)
            13 -> EventEditScreenKt.`$r8$lambda$f8WZHG9xX9w_hECYqsLIIrowwt0`(model, index, composer, n)
            14 -> EventEditScreenKt.`$r8$lambda$EsuU1Vth2GrJ44WbTRHif5iby4M`(model, index, composer, n)
            15 -> EventEditScreenKt.`$r8$lambda$zK6ZDgQXrZkXA_mbBvr3VhULNhA`(model, index, composer, n)
            16 -> EventEditScreenKt.`$r8$lambda$znvgDaFmg07YpJW14uJuzrYsPR8`(model, index, composer, n)
            17 -> EventEditScreenKt.`$r8$lambda$Z9xT4uRxGu8peKULLqCT3TzF1_A`(model, index, composer, n)
            18 -> EventEditScreenKt.`$r8$lambda$Cm7gkzvhJ3duVLw4fevCFTDJzY0`(model, index, composer, n)
            19 -> EventEditScreenKt.`$r8$lambda$AqjoaJB_f_N74vex3Q_CLjW4f7I`(model, index, composer, n)
            20 -> EventEditScreenKt.`$r8$lambda$nIr0IsVx7KAxtdiSSdvDFQ7OtSU`(model, index, composer, n)
            21 -> EventEditScreenKt.`$r8$lambda$HaLcu3w1Y6ZXiIAe_C6d9jszgZY`(model, index, composer, n)
            22 -> EventEditScreenKt.`$r8$lambda$1GmXuz47xggrUY1MxoaZN8jdbBs`(model, index, composer, n)
            23 -> EventEditScreenKt.`$r8$lambda$BrLqwt2uYUt_baPUX8a3vDyV3JQ`(model, index, composer, n)
            24 -> EventEditScreenKt.`$r8$lambda$j8oqUkBquUVH1ZTUrQk1YpbZw84`(model, index, composer, n)
            25 -> EventEditScreenKt.`$r8$lambda$GE8EYV1dpeucBy27q071QKNsdwc`(model, index, composer, n)
            26 -> EventEditScreenKt.`$r8$lambda$O6BaLCV4K6sksUHX_gsPb_INdZU`(model, index, composer, n)
            27 -> EventEditScreenKt.`$r8$lambda$eBV5GL42klLGwdq3lf0dxJTTdb8`(model, index, composer, n)
            28 -> EventEditScreenKt.`$r8$lambda$vDS6o40q_EY3dmA9cii3yAC69_Y`(model, index, composer, n)
            else -> EventEditScreenKt.`$r8$lambda$hCdhz6AAahLrusiIJ2dmp25zMhY`(model, index, composer, n)
        }
    }
}
