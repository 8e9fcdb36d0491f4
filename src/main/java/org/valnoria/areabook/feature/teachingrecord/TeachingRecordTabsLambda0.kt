/*
 * A tab click callback that hands a coroutine scope and a pager state to one of three
 * TeachingRecordTabs2 handlers. classId 0 and 1 pick their own, and anything else picks the third.
 */
package org.valnoria.areabook.feature.teachingrecord

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class TeachingRecordTabsLambda0(private val scope: CoroutineScope, private val pagerState: PagerState, private val classId: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (classId) {
      0 -> TeachingRecordTabs2.onTabClick0(scope, pagerState)
      1 -> TeachingRecordTabs2.onTabClick1(scope, pagerState)
      else -> TeachingRecordTabs2.onTabClick2(scope, pagerState)
    }
  }
}
