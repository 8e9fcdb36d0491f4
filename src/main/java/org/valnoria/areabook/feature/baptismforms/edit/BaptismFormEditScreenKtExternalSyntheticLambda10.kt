/*
 * Wraps a BaptismFormEditViewModel in a no-argument function so that one class can stand in for
 * twenty different callbacks. Each instance fixes its classId when it is built. Every invoke
 * routes the same model to the one static function that classId selects, and returns whatever that
 * function returns.
 */
package org.valnoria.areabook.feature.baptismforms.edit

/* Dispatches to one of several lambda bodies, chosen by classId */
class `BaptismFormEditScreenKt$$ExternalSyntheticLambda10`(
  @JvmField val model: BaptismFormEditViewModel,
  @JvmField val classId: Int
) : Function0<Any?> {
  /**
   * Takes no arguments, so the model captured at construction is the only input and repeated calls
   * on one instance always reach the same target.
   */
  override operator fun invoke(): Any? {
    return when (classId) {
      0 -> BaptismFormEditScreenKt.`$r8$lambda$zdPiunCAzlozgw6s8UNBMm54d4o`(model)
      1 -> BaptismFormEditScreenKt.`$r8$lambda$Ui0JB2MfYB035Opv6qMB_pErahs`(model)
      2 -> BaptismFormEditScreenKt.`$r8$lambda$U_xuNqUZYkLwLqxKbS0kFQ5PEig`(model)
      3 -> BaptismFormEditScreenKt.`$r8$lambda$34h1dxy7bh79DUw303NlAD2Eots`(model)
      4 -> BaptismFormEditScreenKt.`$r8$lambda$7XlO5Amu3Vdp2NDNBAJIW45U_fw`(model)
      5 -> BaptismFormEditScreenKt.`$r8$lambda$omlB99gzgLhKQZF_UYzF7AeQNxY`(model)
      6 -> BaptismFormEditScreenKt.`$r8$lambda$Wcl0j81peYaTdjXVgtrs74AKyW0`(model)
      7 -> BaptismFormEditScreenKt.`$r8$lambda$xauJOIhWIcXJe_ldcWAFkIOCrgw`(model)
      8 -> BaptismFormEditScreenKt.`$r8$lambda$kkIqcCfEWe1o7MPc32K8Uwhff5w`(model)
      9 -> BaptismFormEditScreenKt.`$r8$lambda$yRxCyi_h6RvGyx_WdDcb2HDPZAg`(model)
      10 -> BaptismFormEditScreenKt.`$r8$lambda$tT0b47xc4xd1972r2NoM_XIGOv4`(model)
      11 -> BaptismFormEditScreenKt.`$r8$lambda$1dPqM_9zGqcdeuqUHLgjYC_gNUU`(model)
      12 -> BaptismFormEditScreenKt.`$r8$lambda$w8rbZFOxnCsoC_oPsKeCrSjvmv8`(model)
      13 -> BaptismFormEditScreenKt.`$r8$lambda$HEsysdEgduNu3_VvibaCgNVGvs4`(model)
      14 -> BaptismFormEditScreenKt.`$r8$lambda$Uf7MBA2gEDMJPxIYIRjLvqc41eg`(model)
      15 -> BaptismFormEditScreenKt.`$r8$lambda$Y9_j3BX6wr_rhLwpWY3pSq9c0_U`(model)
      16 -> BaptismFormEditScreenKt.`$r8$lambda$DXhh2Fzaa1L58pCgIoUpiEaiX_I`(model)
      17 -> BaptismFormEditScreenKt.`$r8$lambda$EkLKz3vcWxq59kKnioAceMsa33Q`(model)
      // Only classId 18 and the else branch route into BaptismFormEditViewModel instead of
      // BaptismFormEditScreenKt. Any value outside 0..18, including negatives, falls to the else
      // target rather than failing.
      18 -> BaptismFormEditViewModel.`$r8$lambda$y_ZN_HLCbZpAmzmBn4wd3MUFr88`(model)
      else -> BaptismFormEditViewModel.`$r8$lambda$TvyrPdEfp6P00zKWyF5b_Ofp_hE`(model)
    }
  }
}
