package org.valnoria.areabook.view.teachingrecord.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.view.IconState
import org.valnoria.areabook.databinding.ItemTimelineBinding
import org.valnoria.areabook.core.extensions.formatShortMonth
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.view.custom.ColorCircleDrawable
import org.valnoria.areabook.view.util.dimensionAsInt
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.setMargins
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt

/**
 * Timeline row whose property setters update the bound views at once; each backing field keeps the
 * last value set.
 */
class TimelineItemView : LinearLayout, TimelineItemViewView {

    internal val binding: ItemTimelineBinding

    override var title : String? = null
        set(value) {
            field = value
            binding.timelineItemTitleTextView.text = value
        }

    override var addedBy: String? = null
        set(value) {
            field = value
            // Blank hides the "added by" text, but description below hides only on null, so an
            // empty description still shows.
            if (value.isNullOrBlank()) {
                hide(binding.timelineItemAddedByTextView)
            }
            else {
                binding.timelineItemAddedByTextView.text = value
                show(binding.timelineItemAddedByTextView)
            }
        }

    override var description : String? = null
        set(value) {
            field = value
            if (value == null) {
                hide(binding.timelineItemDescTextView)
            } else {
                binding.timelineItemDescTextView.text = value
                show(binding.timelineItemDescTextView)
            }
        }

    override var itemDateTime : Long? = null
        set(value) {
            field = value
            if (value == null) {
                // Without a date, the day shows "-" and the month is hidden.
                binding.timelineItemDayTextView.text = "-"
                hide(binding.timelineItemMonthTextView)
            } else {
                binding.timelineItemDayTextView.text = value.toLocalDate().dayOfMonth.toString()
                binding.timelineItemMonthTextView.text = value.formatShortMonth()
                show(binding.timelineItemMonthTextView)
            }
        }

    override var dotColorResourceId : Int? = null
        set(value) {
            field = value
            // A null colour leaves the previous dot background in place.
            if (value != null) {
                binding.timelineItemDotView.background = ColorCircleDrawable(value.toColorInt(context))
            }
        }

    override var statusIcon : IconState? = null
        set(value) {
            field = value
            if (value == null) {
                hide(binding.timelineItemStatusIcon)
            } else {
                with (binding.timelineItemStatusIcon) {
                    setImageResource(value.drawableResourceId)
                    tint(value.colorResourceId)
                }
                show(binding.timelineItemStatusIcon)
            }
        }

    override var isHistoryItem = true
        set(value) {
            // Work only happens on a change. The default true matches a solid line with no
            // margins.
            if (value != field) {
                binding.timelineVerticalLine.setDashed(!value)

                if (!value) {
                    //shorten the dashed line with top and bottom margins
                    binding.timelineVerticalLine.setMargins(bottom = dimensionAsInt(R.dimen.three_dp), top = dimensionAsInt(R.dimen.three_dp))
                } else {
                    binding.timelineVerticalLine.setMargins(bottom = 0, top = 0)
                }

                binding.timelineVerticalLine.refresh()
            }
            field = value
        }
    /**
     * Showing this sets the line's top margin to 1dp, replacing the margin set by isHistoryItem;
     * hiding it does not restore that margin.
     */
    override var isTopLineEndViewVisible : Boolean
        get() { return binding.timelineItemTopLineEndView.visibility == VISIBLE }
        set(value) {
            if (value) {
                binding.timelineVerticalLine.setMargins(top = dimensionAsInt(R.dimen.one_dp))
                show(binding.timelineItemTopLineEndView)
            }
            else { hide(binding.timelineItemTopLineEndView) }
        }
    override var isBottomLineEndViewVisible : Boolean
        get() { return binding.timelineItemBottomLineEndView.visibility == VISIBLE }
        set(value) {
            if (value) { show(binding.timelineItemBottomLineEndView) }
            else { hide(binding.timelineItemBottomLineEndView) }
        }
    override var checkBoxListener : ((Boolean, () -> Unit) -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                with (binding.timelineItemCheckbox) {
                    setOnClickListener(object: View.OnClickListener {
                        override fun onClick(v: View?) {
                            // While a previous click is still being handled, further clicks are
                            // ignored.
                            if (this@with.isClickDisabled) return

                            this@with.isClickDisabled = true
                            // Reads the current property, so a later null listener makes clicks a
                            // no-op. The checkbox stays disabled until the passed callback runs.
                            checkBoxListener?.invoke(binding.timelineItemCheckbox.isChecked) { binding.timelineItemCheckbox.isClickDisabled = false }
                        }
                    })
                }
                show(binding.timelineItemCheckbox)
            } ?: hide(binding.timelineItemCheckbox)
        }
    override var isCheckBoxChecked: Boolean
        get() { return binding.timelineItemCheckbox.isChecked }
        set(value) {
            binding.timelineItemCheckbox.isChecked = value
        }
    override var itemClickListener : OnClickListener? = null
        set(value) {
            field = value

            binding.timelineItemCardView.setOnClickListener(value)
        }

    constructor(context: Context) : super(context) {
        // The two-argument inflate attaches the layout's views directly to this LinearLayout.
        binding = ItemTimelineBinding.inflate(LayoutInflater.from(context), this)
        isHistoryItem = true
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemTimelineBinding.inflate(LayoutInflater.from(context), this)
        isHistoryItem = true
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
    }
}
