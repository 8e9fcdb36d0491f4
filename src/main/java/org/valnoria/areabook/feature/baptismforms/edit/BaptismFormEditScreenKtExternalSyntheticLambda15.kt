/*
 * Turns a BaptismFormEditViewModel into a one-argument callback whose expected argument type
 * depends on classId: a string, date, boolean, country, gender or person container, depending on
 * the branch. Each instance fixes classId when it is built. invoke casts the incoming value to the
 * type its branch expects and forwards it, with the model, to one static function in
 * BaptismFormEditScreenKt, returning that function's result.
 */
package org.valnoria.areabook.feature.baptismforms.edit

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.Country

/* Dispatches to one of several single-argument lambda bodies, chosen by classId */
class `BaptismFormEditScreenKt$$ExternalSyntheticLambda15`(
  @JvmField val model: BaptismFormEditViewModel,
  @JvmField val classId: Int
) : Function1<Any?, Any?> {
  /**
   * Unlike the composable adapters, this class casts inside each branch, so the same argument can
   * be valid for one classId and throw ClassCastException for another. For example, a LocalDate
   * passed to an instance with classId 4 fails, because branch 4 expects String?.
   */
  override operator fun invoke(p1: Any?): Any? {
    return when (classId) {
      0 -> BaptismFormEditScreenKt.`$r8$lambda$sJ8zmW_2n4GlUdaFoZZ_hx0cLBg`(model, p1 as PersonInfoAndStatusContainer?)
      1 -> BaptismFormEditScreenKt.`$r8$lambda$E_KDLz6e1VShUlJ0QVDbtsvECZA`(model, p1 as LocalDate?)
      // The Boolean branches (2, 12, 16, 24, 28 and else) cast to non-null Boolean, so a null
      // argument throws there. The String?, LocalDate?, Country?, PersonGender? and
      // PersonInfoAndStatusContainer? branches accept null and pass it on.
      2 -> BaptismFormEditScreenKt.`$r8$lambda$SwlJCKP76_nUyDdCBjWyYvNEBzM`(model, p1 as Boolean)
      3 -> BaptismFormEditScreenKt.`$r8$lambda$i7BxOigKF1G_3Zw8uYIIls62LZw`(model, p1 as LocalDate?)
      4 -> BaptismFormEditScreenKt.`$r8$lambda$_RFUo9S1g37JJ9v21l_RGRKo1Sc`(model, p1 as String?)
      5 -> BaptismFormEditScreenKt.`$r8$lambda$EGcv6qJcANP12rYKUQji05_n3d0`(model, p1 as String?)
      6 -> BaptismFormEditScreenKt.`$r8$lambda$O8LBCJQ20boAPj6rdYnWWGZ_aWM`(model, p1 as String?)
      7 -> BaptismFormEditScreenKt.`$r8$lambda$5c1z3mrtOqlKVGgwzbUZQgchn_k`(model, p1 as String?)
      8 -> BaptismFormEditScreenKt.`$r8$lambda$mMvCWsp3PGTIMKr9LBndf4nZOFY`(model, p1 as String?)
      9 -> BaptismFormEditScreenKt.`$r8$lambda$svyFR0XA_1kGNMj_FMBozrEDPVM`(model, p1 as Country?)
      10 -> BaptismFormEditScreenKt.`$r8$lambda$Tb9Tsxbj19qaJNPd_L6kFfNV3tI`(model, p1 as String?)
      11 -> BaptismFormEditScreenKt.`$r8$lambda$16OFQMkAByIfHk5yWMGZw4oUCh4`(model, p1 as String?)
      12 -> BaptismFormEditScreenKt.`$r8$lambda$4CA2d4C6GzQ8wz5gBWC0LIjqMZ8`(model, p1 as Boolean)
      13 -> BaptismFormEditScreenKt.`$r8$lambda$W1n7MbHL19sPwOH_K__A_YvNMVU`(model, p1 as String?)
      14 -> BaptismFormEditScreenKt.`$r8$lambda$ZRWiQBXdXjirHl1yVEKXbt_yuwQ`(model, p1 as PersonGender?)
      15 -> BaptismFormEditScreenKt.`$r8$lambda$BwfuJEc9RUVLvneiMQuglObSEqM`(model, p1 as LocalDate?)
      16 -> BaptismFormEditScreenKt.`$r8$lambda$4mDCBJvPcdF1ttVPulKeFZn5Fhk`(model, p1 as Boolean)
      17 -> BaptismFormEditScreenKt.`$r8$lambda$Z_DzNMR1STlEdNY5FDvX6lIOVfs`(model, p1 as String?)
      18 -> BaptismFormEditScreenKt.`$r8$lambda$lBTaUP43ddBz0Hp6VB_6UE1ByG8`(model, p1 as Country?)
      19 -> BaptismFormEditScreenKt.`$r8$lambda$h91iX5jR5EZ4gLhLl_BlJhNKEAs`(model, p1 as LocalDate?)
      20 -> BaptismFormEditScreenKt.`$r8$lambda$dX1X_5Bwewnkamcpj3o0sNTTMzE`(model, p1 as String?)
      21 -> BaptismFormEditScreenKt.`$r8$lambda$cwUApmxJQXVtiNUCtt5epTMiIOM`(model, p1 as String?)
      22 -> BaptismFormEditScreenKt.`$r8$lambda$IrtTR1z_ILbZR_XFnCJGy15LTdQ`(model, p1 as String?)
      // Branches 0 and 23 both take a PersonInfoAndStatusContainer?, and branches 9 and 18 both
      // take a Country?. Sharing a type does not make them interchangeable, since each calls a
      // different function.
      23 -> BaptismFormEditScreenKt.`$r8$lambda$iB1_eKQqOiFaKVNxkGcCqoY78P0`(model, p1 as PersonInfoAndStatusContainer?)
      24 -> BaptismFormEditScreenKt.`$r8$lambda$jYUQYfHmTS63G6AeGQ3oJ025abc`(model, p1 as Boolean)
      25 -> BaptismFormEditScreenKt.`$r8$lambda$Aw95BGr41bVH_GzA3rVsqv_qCb0`(model, p1 as String?)
      26 -> BaptismFormEditScreenKt.`$r8$lambda$_62WGcgLBdnm2q4akhCIIzPe5AY`(model, p1 as LocalDate?)
      27 -> BaptismFormEditScreenKt.`$r8$lambda$mTw_JjlNdWXFzqnyb6jetN1mDzw`(model, p1 as String?)
      28 -> BaptismFormEditScreenKt.`$r8$lambda$xsO2nIrFYojx_3S5LTXKvWI4D10`(model, p1 as Boolean)
      else -> BaptismFormEditScreenKt.`$r8$lambda$azNW_xpFIlTqDZaRhEURETOZwqE`(model, p1 as Boolean)
    }
  }
}
