/*
 * A LinearLayout that fills itself from the week_calendar_current_time layout, whether it is built
 * in code or from XML attributes.
 */
package org.valnoria.areabook.view.calendar.week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R

class WeekCalendarCurrentTime : LinearLayout {
    constructor(context: Context) : super(context) {
        // With attachToRoot set to true, the inflated views are added as children of this layout
        // itself.
        LayoutInflater.from(context).inflate(R.layout.week_calendar_current_time, this, true)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.week_calendar_current_time, this, true)
    }
}
