/*
 * A no-argument callback whose single stored value is read according to classId. For ids 0 through
 * 16 the value is a TeachingRecordViewModel passed to the matching handler, with id 1 going to the
 * referral dialog handler. For any other id the value is a PagerState and its current page is
 * returned.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.foundation.pager.PagerState

class TeachingRecordScreenLambda1(private val value: Any, private val classId: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Each branch casts value, so a mismatched pairing throws ClassCastException. For example,
    // classId 17 with a pager on page 2 returns 2.
    return when (classId) {
      0 -> onViewModelEvent0(value as TeachingRecordViewModel)
      1 -> TeachingRecordViewModelHandleReferralDialog11.onReferralDialogEvent(value as TeachingRecordViewModel)
      2 -> onViewModelEvent2(value as TeachingRecordViewModel)
      3 -> onViewModelEvent3(value as TeachingRecordViewModel)
      4 -> onViewModelEvent4(value as TeachingRecordViewModel)
      5 -> onViewModelEvent5(value as TeachingRecordViewModel)
      6 -> onViewModelEvent6(value as TeachingRecordViewModel)
      7 -> onViewModelEvent7(value as TeachingRecordViewModel)
      8 -> onViewModelEvent8(value as TeachingRecordViewModel)
      9 -> onViewModelEvent9(value as TeachingRecordViewModel)
      10 -> onViewModelEvent10(value as TeachingRecordViewModel)
      11 -> onViewModelEvent11(value as TeachingRecordViewModel)
      12 -> onViewModelEvent12(value as TeachingRecordViewModel)
      13 -> onViewModelEvent13(value as TeachingRecordViewModel)
      14 -> onViewModelEvent14(value as TeachingRecordViewModel)
      15 -> onViewModelEvent15(value as TeachingRecordViewModel)
      16 -> onViewModelEvent16(value as TeachingRecordViewModel)
      else -> (value as PagerState).currentPage
    }
  }
}
