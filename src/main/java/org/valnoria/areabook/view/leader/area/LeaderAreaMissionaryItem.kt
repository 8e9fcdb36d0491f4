/*
 * A custom row that inflates its own layout straight into itself and fills it from one
 * ProsAreaMissionaryInfo: a medium photo circle, the missionary's titled full name and the role's
 * display name as the position text.
 */
package org.valnoria.areabook.view.leader.area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.databinding.ItemLeaderAreaMissionaryBinding
import org.valnoria.areabook.view.custom.component.PersonPhotoCircleSize
import org.valnoria.areabook.view.leader.displayName
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.setTextOrHide

class LeaderAreaMissionaryItem : LinearLayout {

    /**
     * Set in both constructors, with attachToRoot true, so the inflated views become this
     * LinearLayout's own children.
     */
    private val binding: ItemLeaderAreaMissionaryBinding

    constructor(context: Context) : super(context) {
        binding = ItemLeaderAreaMissionaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemLeaderAreaMissionaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call overwrites all three views, so the same row can be rebound to another missionary.
     */
    fun bindMissionaryInfo(missionaryInfo: ProsAreaMissionaryInfo) {
        binding.apply {
            leaderAreaMissionaryItemPersonPhotoCircle.bindPhoto(missionaryInfo.photo, PersonPhotoCircleSize.MEDIUM)

            leaderAreaMissionaryItemMissionaryNameTextView.text = missionaryInfo.titledFullName

            // A null role passes null on to setTextOrHide.
            leaderAreaMissionaryItemPositionTextView.setTextOrHide(missionaryInfo.role?.displayName)
        }
    }
}
