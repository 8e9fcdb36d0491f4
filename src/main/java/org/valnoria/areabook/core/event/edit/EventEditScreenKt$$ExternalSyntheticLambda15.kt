package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer

/**
 * The interface is Function2<Any?, Any?, Any?> rather than a Composer-typed one, so the compiler
 * does not check argument types at call sites. Correct behaviour rests on every caller supplying
 * the expected pair.
 */
class `EventEditScreenKt$$ExternalSyntheticLambda15`(
    val model: EventEditViewModel,
    val index: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 a non-null Int for every classId. A null p2 or a value of
     * another boxed type throws at the cast; for example, a Long 0L passed as p2 is not an Int and
     * fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 0 to 28 are matched one by one, and all remaining values, negative or above 28, go
        // to the else target. So classId 10 calls the eleventh listed function, and classId 30
        // calls the last.
        return when (this.classId) {
            0 -> EventEditScreenKt.`$r8$lambda$u8J8xcwxafwSADjYHV4S_Il01U0`(this.model, this.index, p1 as Composer, p2 as Int)
            1 -> EventEditScreenKt.`$r8$lambda$BTeN_emf_h_O_gnxawIP51Ihx6Q`(this.model, this.index, p1 as Composer, p2 as Int)
            2 -> EventEditScreenKt.`$r8$lambda$NRInUvp_YEOlJ97GWaxYDvMCS94`(this.model, this.index, p1 as Composer, p2 as Int)
            3 -> EventEditScreenKt.`$r8$lambda$pU1LZtuZOEFpQsXIU54yCKtOv4Y`(this.model, this.index, p1 as Composer, p2 as Int)
            4 -> EventEditScreenKt.`$r8$lambda$fmNFUlrIl8VlrP1cXk_dY7f4PsE`(this.model, this.index, p1 as Composer, p2 as Int)
            5 -> EventEditScreenKt.`$r8$lambda$Vr1Nv8w7r3zRzslSgBWJFwb_Xck`(this.model, this.index, p1 as Composer, p2 as Int)
            6 -> EventEditScreenKt.`$r8$lambda$6lSCqrQNf15em00S5mewSicqmOg`(this.model, this.index, p1 as Composer, p2 as Int)
            7 -> EventEditScreenKt.`$r8$lambda$3anVUCBPfFM3KbZX_yc9epLwjcc`(this.model, this.index, p1 as Composer, p2 as Int)
            8 -> EventEditScreenKt.`$r8$lambda$_bsX5gmzJbVHcIQQjTXQz5mnVPA`(this.model, this.index, p1 as Composer, p2 as Int)
            9 -> EventEditScreenKt.`$r8$lambda$uhEFe01zNviJGENBn_xowe2h9XA`(this.model, this.index, p1 as Composer, p2 as Int)
            10 -> EventEditScreenKt.`$r8$lambda$JsA6I2YvBVtoS6MXDNRnh8o5EHU`(this.model, this.index, p1 as Composer, p2 as Int)
            11 -> EventEditScreenKt.`$r8$lambda$Q4kG61cn73a2ygaKNXwNJAKgNtY`(this.model, this.index, p1 as Composer, p2 as Int)
            12 -> EventEditScreenKt.`$r8$lambda$ZjG_gwD5xMs2xvFWwMm0vK5WeZQ`(this.model, this.index, p1 as Composer, p2 as Int)
            13 -> EventEditScreenKt.`$r8$lambda$iurG1QrJ1PA5u2Hz5k6uv8DASXw`(this.model, this.index, p1 as Composer, p2 as Int)
            14 -> EventEditScreenKt.`$r8$lambda$5Bo3U3eyGUqxdmTsuB2OeTXkEE0`(this.model, this.index, p1 as Composer, p2 as Int)
            15 -> EventEditScreenKt.`$r8$lambda$_YPKAyEyQoGHupYFySJKaHz3B1o`(this.model, this.index, p1 as Composer, p2 as Int)
            16 -> EventEditScreenKt.`$r8$lambda$XnuGVD8SSUSXojQ8yHSa84wzFYs`(this.model, this.index, p1 as Composer, p2 as Int)
            17 -> EventEditScreenKt.`$r8$lambda$DuQ2PWPEyjBiIY1ZgWAJxREdL7E`(this.model, this.index, p1 as Composer, p2 as Int)
            18 -> EventEditScreenKt.`$r8$lambda$f0hlcCuW4UfkZvZaP9AXuv4paVM`(this.model, this.index, p1 as Composer, p2 as Int)
            19 -> EventEditScreenKt.`$r8$lambda$pyrpjCLr6jJcrcgw4Y33Bwgnn6Q`(this.model, this.index, p1 as Composer, p2 as Int)
            20 -> EventEditScreenKt.`$r8$lambda$YUN_K_Hn6faWl8gy3WBBpr5Yyis`(this.model, this.index, p1 as Composer, p2 as Int)
            21 -> EventEditScreenKt.`$r8$lambda$tjHN9llsRB5z7_p3ORONm3O6KVw`(this.model, this.index, p1 as Composer, p2 as Int)
            22 -> EventEditScreenKt.`$r8$lambda$3Khxi8rU9sFLIZJnWqlVmE_rjlE`(this.model, this.index, p1 as Composer, p2 as Int)
            23 -> EventEditScreenKt.`$r8$lambda$m3_Jqg_eNKk0zIvv8dau15RxuKw`(this.model, this.index, p1 as Composer, p2 as Int)
            24 -> EventEditScreenKt.`$r8$lambda$JEIPL98k5xpHAf3hM_bgn2LGUaA`(this.model, this.index, p1 as Composer, p2 as Int)
            25 -> EventEditScreenKt.`$r8$lambda$y_sNTudbG9adzAHO_w_Idhehbzw`(this.model, this.index, p1 as Composer, p2 as Int)
            26 -> EventEditScreenKt.`$r8$lambda$B1QUDhgASPll0vK21u6WVLY10M4`(this.model, this.index, p1 as Composer, p2 as Int)
            27 -> EventEditScreenKt.`$r8$lambda$JMpQiumDSoMViZCYq_AqVNCGDSE`(this.model, this.index, p1 as Composer, p2 as Int)
            // The highest explicit case is 28, so a value meant for a new target needs its own
            // branch before else, or the else target will take it.
            28 -> EventEditScreenKt.`$r8$lambda$fT6P2Pym4JZc8JAOypfbUIhP6R0`(this.model, this.index, p1 as Composer, p2 as Int)
            else -> EventEditScreenKt.`$r8$lambda$mXWyRdQYIYCx9LnH_MX_YfmToeQ`(this.model, this.index, p1 as Composer, p2 as Int)
        }
    }
}
