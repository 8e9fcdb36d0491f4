/*
 * Packages a model and an index as a two-argument (Composer?, Int) function, the form Compose
 * calls to run composable content, and lets a single class cover thirty content blocks selected by
 * classId. The constructor fixes model, index and classId. Each invoke casts its untyped
 * arguments, then forwards model, index, composer and the Int, in that order, to one static
 * function in BaptismFormEditScreenKt and returns its result. Nothing in the instance changes
 * between calls, so repeated calls on one instance reach the same target.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer

/* Dispatches to one of several composable lambda bodies, chosen by classId */
class `BaptismFormEditScreenKt$$ExternalSyntheticLambda16`(
  @JvmField val model: BaptismFormEditViewModel,
  @JvmField val index: Int,
  @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * The generic Function2 signature hands both values over as Any?, so type checking waits for the
   * casts that follow.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // A null Composer is accepted and forwarded as null. A non-Composer object, or a null or
    // non-Int second argument on the next line, throws before the when is reached, whatever
    // classId holds.
    val composer = p1 as Composer?
    val intValue = p2 as Int
    // classId is read on every call but never checked. The values 0 to 28 map one-to-one onto the
    // branches below, and any other number, such as 29 or -1, takes the else branch.
    return when (classId) {
      0 -> BaptismFormEditScreenKt.`$r8$lambda$NXMX6balY_b1sUKUQ7FmP1Yx1OQ`(model, index, composer, intValue)
      1 -> BaptismFormEditScreenKt.`$r8$lambda$WEo0oLTg_VR4_1vNzn_5my9yUWQ`(model, index, composer, intValue)
      2 -> BaptismFormEditScreenKt.`$r8$lambda$NJGMydNyEYBGDkf_IwcOVKGby1I`(model, index, composer, intValue)
      3 -> BaptismFormEditScreenKt.`$r8$lambda$pdD_3HymI3iIagm_VPgqxHVo6Ac`(model, index, composer, intValue)
      4 -> BaptismFormEditScreenKt.`$r8$lambda$4OHOOnrtGJYa8fqjjBexGU2r8as`(model, index, composer, intValue)
      5 -> BaptismFormEditScreenKt.`$r8$lambda$V2QmeegzlLBInXlCYt8dtMzWbb4`(model, index, composer, intValue)
      6 -> BaptismFormEditScreenKt.`$r8$lambda$w0bWF6SFzpR3xPlgasaYtKdm3Fc`(model, index, composer, intValue)
      7 -> BaptismFormEditScreenKt.`$r8$lambda$Zx0mE5BrT14VOBtLWlcTez0B1xo`(model, index, composer, intValue)
      8 -> BaptismFormEditScreenKt.`$r8$lambda$7MsEifcjdYAy8mukErF_EfQGMY8`(model, index, composer, intValue)
      9 -> BaptismFormEditScreenKt.`$r8$lambda$fuDhZScHDYP5bl1ovU7KL39trfA`(model, index, composer, intValue)
      10 -> BaptismFormEditScreenKt.`$r8$lambda$Q3CpxiBBy8jhUWFcmGBL_OHtF98`(model, index, composer, intValue)
      11 -> BaptismFormEditScreenKt.`$r8$lambda$YRZS5Kshl1t9_5ns1LT_ye3hUgA`(model, index, composer, intValue)
      12 -> BaptismFormEditScreenKt.`$r8$lambda$H2DNu7yJ6jr9q3Rdd_rnwB0ANvI`(model, index, composer, intValue)
      13 -> BaptismFormEditScreenKt.`$r8$lambda$bNYweArRxCLENumo_vgblCUZYAM`(model, index, composer, intValue)
      14 -> BaptismFormEditScreenKt.`$r8$lambda$kQKCjDhHzLbIN0xce5ERv6IuZKw`(model, index, composer, intValue)
      15 -> BaptismFormEditScreenKt.`$r8$lambda$2Sm19fJZ1TZAI2Ks2g7mR_DKtq0`(model, index, composer, intValue)
      16 -> BaptismFormEditScreenKt.`$r8$lambda$96HIbiBiJtlkLsNxoFCyc9iNyZc`(model, index, composer, intValue)
      17 -> BaptismFormEditScreenKt.`$r8$lambda$zf3vu5Enrm3MLlal8jfaj7Lztkg`(model, index, composer, intValue)
      18 -> BaptismFormEditScreenKt.`$r8$lambda$nwRlEiN0J2xt_EoXsWACeeKQCFk`(model, index, composer, intValue)
      19 -> BaptismFormEditScreenKt.`$r8$lambda$k7ruE6teBP3gN31gBPiAsUyKCPM`(model, index, composer, intValue)
      20 -> BaptismFormEditScreenKt.`$r8$lambda$xSFHfqGxQYPReen2T_TdKWnL1E4`(model, index, composer, intValue)
      21 -> BaptismFormEditScreenKt.`$r8$lambda$ButOXM85iIs3BtmdPtUlorsT1cY`(model, index, composer, intValue)
      22 -> BaptismFormEditScreenKt.`$r8$lambda$YJ56cb8MkU7phsBGdMZc_g4HVKc`(model, index, composer, intValue)
      23 -> BaptismFormEditScreenKt.`$r8$lambda$KiarbBqj_KSUwRukr_efkHF_rv4`(model, index, composer, intValue)
      24 -> BaptismFormEditScreenKt.`$r8$lambda$7PAce47nWrScLF76njRPB3iaEnA`(model, index, composer, intValue)
      25 -> BaptismFormEditScreenKt.`$r8$lambda$CtLJT_cJ_J8p2yejVnisi_LPCRM`(model, index, composer, intValue)
      26 -> BaptismFormEditScreenKt.`$r8$lambda$kXxCxBDR0As9HAVHfDDBJ0OGSwo`(model, index, composer, intValue)
      27 -> BaptismFormEditScreenKt.`$r8$lambda$cKE1vf8X00FsaoNHeDDXeh5JcWE`(model, index, composer, intValue)
      // Branch 28 is the highest explicit id, and 29 and above all land on the else target.
      28 -> BaptismFormEditScreenKt.`$r8$lambda$5ti_D3NbduestL_clCCuth0acrI`(model, index, composer, intValue)
      else -> BaptismFormEditScreenKt.`$r8$lambda$BiME0bEmUvCvKvzBS1si0iqQbv8`(model, index, composer, intValue)
    }
  }
}
