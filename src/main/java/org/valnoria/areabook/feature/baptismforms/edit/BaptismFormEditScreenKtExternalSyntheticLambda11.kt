/*
 * Adapts a model and an index into a two-argument function of the (Composer?, Int) shape that
 * Compose uses to run composable content, so one class can serve thirty different content blocks.
 * The caller picks the block by classId when it builds the instance. invoke then unpacks its two
 * untyped arguments and forwards them, together with the captured model and index, to the selected
 * static function in BaptismFormEditScreenKt. The model and index are never changed here and pass
 * unchanged to every target.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.runtime.Composer

/* Dispatches to one of several composable lambda bodies, chosen by classId */
class `BaptismFormEditScreenKt$$ExternalSyntheticLambda11`(
  @JvmField val model: BaptismFormEditViewModel,
  @JvmField val index: Int,
  @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * Both arguments arrive as Any? because the class implements the generic Function2, and their
   * real types are restored by the casts below before any branch runs.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    // A null first argument passes this nullable cast, but a non-null value that is not a Composer
    // throws ClassCastException. The next cast is to non-null Int, so a null second argument
    // throws too. Because both casts sit before the when, a bad argument fails for every classId,
    // including the else case.
    val composer = p1 as Composer?
    val intValue = p2 as Int
    // Every branch passes model, index, composer and intValue in that same order, so all thirty
    // targets share one four-parameter signature.
    return when (classId) {
      0 -> BaptismFormEditScreenKt.`$r8$lambda$t8zrpGYIxASVXpdwtRyNlxRl0Lg`(model, index, composer, intValue)
      1 -> BaptismFormEditScreenKt.`$r8$lambda$GGbYRPw9acRE_svTz524yYhew8k`(model, index, composer, intValue)
      2 -> BaptismFormEditScreenKt.`$r8$lambda$f7XXwDmqlXa3mxx_NkWVtqmoDNA`(model, index, composer, intValue)
      3 -> BaptismFormEditScreenKt.`$r8$lambda$sMFKzwiswXz5Y97iDO_nKaVhFT0`(model, index, composer, intValue)
      4 -> BaptismFormEditScreenKt.`$r8$lambda$PyR44UPN5ove971Ly5zk0_C98zM`(model, index, composer, intValue)
      5 -> BaptismFormEditScreenKt.`$r8$lambda$5UiNmoZBgnDJCYnIecwLQvqno1E`(model, index, composer, intValue)
      6 -> BaptismFormEditScreenKt.`$r8$lambda$zpjk9sw58BITCMNX2N012UWP50c`(model, index, composer, intValue)
      7 -> BaptismFormEditScreenKt.`$r8$lambda$z11xyDGLKWAz04S_nQf02KqBwOo`(model, index, composer, intValue)
      8 -> BaptismFormEditScreenKt.`$r8$lambda$s1xBo_do9cT575qDv2yOcEP5Pvo`(model, index, composer, intValue)
      9 -> BaptismFormEditScreenKt.`$r8$lambda$7fO4Jh8Qp0JqK5rYsLq0exXU6eA`(model, index, composer, intValue)
      10 -> BaptismFormEditScreenKt.`$r8$lambda$wFRJOEV3OX_vkGqrTmtLahIKntM`(model, index, composer, intValue)
      11 -> BaptismFormEditScreenKt.`$r8$lambda$33B6fN2ETvMmfri3gwI0wwChHis`(model, index, composer, intValue)
      12 -> BaptismFormEditScreenKt.`$r8$lambda$vlfXDNKVBwRMMxA1Z6QbVZt2RgE`(model, index, composer, intValue)
      13 -> BaptismFormEditScreenKt.`$r8$lambda$Zo7XppGthvJhB5ejZsy1D2jSyyw`(model, index, composer, intValue)
      14 -> BaptismFormEditScreenKt.`$r8$lambda$QqCO6Ggr1tfs9rbu9iLII70tQ0Q`(model, index, composer, intValue)
      15 -> BaptismFormEditScreenKt.`$r8$lambda$AR_UlARKkR_kzBcMTlrGYtB1WjU`(model, index, composer, intValue)
      16 -> BaptismFormEditScreenKt.`$r8$lambda$3RrhCrDpHUR33VCKj_h_rvOs5J8`(model, index, composer, intValue)
      17 -> BaptismFormEditScreenKt.`$r8$lambda$uANmtndiCNvQI9MudORXhwROjp4`(model, index, composer, intValue)
      18 -> BaptismFormEditScreenKt.`$r8$lambda$IeX_JG6bRYkDZuV7gx_ou7qFef0`(model, index, composer, intValue)
      19 -> BaptismFormEditScreenKt.`$r8$lambda$Tk5emqJzirEGQ_Yk_cSKIwnkjp0`(model, index, composer, intValue)
      20 -> BaptismFormEditScreenKt.`$r8$lambda$nviriAWeyXPJXDIEgX5ep3gsIWg`(model, index, composer, intValue)
      21 -> BaptismFormEditScreenKt.`$r8$lambda$BwRixBSYu6U_rjzhnXceMhQhGXE`(model, index, composer, intValue)
      22 -> BaptismFormEditScreenKt.`$r8$lambda$jRqv45PwJnplRwpfZJ0eFn5yThE`(model, index, composer, intValue)
      23 -> BaptismFormEditScreenKt.`$r8$lambda$peNrbspNJm9rNofurTCUwsV0LJM`(model, index, composer, intValue)
      24 -> BaptismFormEditScreenKt.`$r8$lambda$zGiEtYgHBGUhsS9QZdOhOiB5PlI`(model, index, composer, intValue)
      25 -> BaptismFormEditScreenKt.`$r8$lambda$daZxoW4kT3f_CGI7n9rmWJWlqKA`(model, index, composer, intValue)
      26 -> BaptismFormEditScreenKt.`$r8$lambda$ck1lkDJfojiBjnvkQaWiT1yK0E4`(model, index, composer, intValue)
      27 -> BaptismFormEditScreenKt.`$r8$lambda$nAw6UHwjMdJVru5b9liPsiTteEw`(model, index, composer, intValue)
      // Values above 28 or below 0 are not rejected; they all reach the else target instead of
      // throwing.
      28 -> BaptismFormEditScreenKt.`$r8$lambda$sCgNWy2rfZ01XNA9EXhn1heKFwg`(model, index, composer, intValue)
      else -> BaptismFormEditScreenKt.`$r8$lambda$E9Dq_khF7elA3nIF9VSfMO3YUzw`(model, index, composer, intValue)
    }
  }
}
