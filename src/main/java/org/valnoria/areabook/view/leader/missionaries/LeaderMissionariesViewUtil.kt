/*
 * Injectable helpers for leader screens. They switch the toolbar between a plain title and a title
 * with a caret, and start the missionaries filter screen for a result under
 * RequestCode.LEADER_MISSIONARIES_FILTER. They also hand the returned zone, district and area back
 * to the fragment that asked, and open an area screen by id.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.Fragment

import javax.inject.Inject

import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.leader.area.LeaderAreaActivity
import org.valnoria.areabook.view.leader.filter.LeaderMissionariesFilterActivity
import org.valnoria.areabook.view.leader.insights.InsightsFragment
import org.valnoria.areabook.view.leader.insights.insight.InsightFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class LeaderMissionariesViewUtil
@Inject constructor() {
    // Exactly one of the two title views ends up shown and the other hidden. Either view may be
    // null, and then its calls are skipped.
    fun setToolbarTitle(
        titleTextView: TextView?,
        titleWithCaretTextView: TextView?,
        title: String?,
        showCaret: Boolean
    ) {
        if (showCaret) {
            titleTextView?.hide()
            titleWithCaretTextView?.text = title
            titleWithCaretTextView?.show()
        } else {
            titleWithCaretTextView?.hide()
            titleTextView?.text = title
            titleTextView?.show()
        }
    }

    // selectedArea defaults to null so callers without an area can omit it. Note that it is passed
    // before fromInsights, unlike this method's own parameter order.
    fun moveToLeaderMissionariesFilter(activity: Activity, showArea: Boolean, selectedZone: String?, selectedDistrict: String?, fromInsights: Boolean, selectedArea: String? = null) {
        LeaderMissionariesFilterActivity.startForResult(
            activity,
            RequestCode.LEADER_MISSIONARIES_FILTER,
            showArea,
            selectedZone,
            selectedDistrict,
            selectedArea,
            fromInsights
        )
    }

    // Results other than RESULT_OK and a null intent are ignored. LeaderMissionariesFragment
    // receives only zone and district, while both insights fragments also receive the area. Any
    // other fragment, or null, matches no branch and nothing happens. A missing extra arrives as
    // null.
    fun handleMissionariesFilterResult(fragment: Fragment?, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        data?.let { resultIntent ->
            when (fragment) {
                is LeaderMissionariesFragment -> {
                    fragment.handleMissionariesFilterResult(
                        resultIntent.getStringExtra("selected_zone_result"),
                        resultIntent.getStringExtra("selected_district_result")
                    )
                }
                is InsightsFragment -> {
                    fragment.handleMissionariesFilterResult(
                        resultIntent.getStringExtra("selected_zone_result"),
                        resultIntent.getStringExtra("selected_district_result"),
                        resultIntent.getStringExtra("selected_area_result")
                    )
                }
                is InsightFragment -> {
                    fragment.handleMissionariesFilterResult(
                        resultIntent.getStringExtra("selected_zone_result"),
                        resultIntent.getStringExtra("selected_district_result"),
                        resultIntent.getStringExtra("selected_area_result")
                    )
                }
            }

        }
    }

    fun moveToArea(context: Context, areaId: Long) {
        LeaderAreaActivity.start(context, areaId)
    }

}
