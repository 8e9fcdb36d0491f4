/*
 * Lists the properties a presenter sets to fill one timeline row, so it can drive the row without
 * touching the view. TimelineItemView implements each property as a setter that updates its
 * layout.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import android.view.View
import org.valnoria.areabook.data.dto.view.IconState

interface TimelineItemViewView {

    var title : String?
    var addedBy : String?
    var description : String?
    var itemDateTime : Long?
    var dotColorResourceId : Int?
    var statusIcon : IconState?
    var isHistoryItem : Boolean
    var isTopLineEndViewVisible : Boolean
    var isBottomLineEndViewVisible : Boolean
    var checkBoxListener : ((Boolean, () -> Unit) -> Unit)?
    var isCheckBoxChecked : Boolean
    var itemClickListener : View.OnClickListener?
}
