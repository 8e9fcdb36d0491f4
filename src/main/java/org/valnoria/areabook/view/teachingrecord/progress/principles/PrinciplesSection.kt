package org.valnoria.areabook.view.teachingrecord.progress.principles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.PrincipleInfo
import org.valnoria.areabook.databinding.ComponentPrinciplesSectionBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.color
import org.valnoria.areabook.view.util.drawableResourceId
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

/**
 * Above this many principles the status bar gets no segments and stays empty.
 */
private const val MAX_NUMBER_OF_PBAR_ITEMS = 20

class PrinciplesSection(
    context: Context,
    val sectionName: String,
    private val principles: List<PrincipleInfo>,
    showPrincipleCount: Boolean,
    internal val principlesSectionItemListener: (PrincipleInfo) -> Unit,
): LinearLayout(context) {

    private lateinit var principleSectionItems: List<GVSGItemView>

    var expanded = false
        set(expand) {
            field = expand
            updateView()
        }

    /**
     * Inflated with this layout as the parent, so the section's header, status bar and item list
     * become its children.
     */
    private val binding = ComponentPrinciplesSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Tapping anywhere on the section toggles it. Items carry their own click listeners for
        // opening a principle.
        setOnClickListener { toggleExpand() }

        binding.sectionHeaderTitleTextView.text = sectionName

        if (showPrincipleCount) {
            // Counts principles with any lastTaught date against all of them, e.g. 3 taught of 5
            // gives x_of_y(3, 5).
            binding.sectionHeaderButtonTextView.text = R.string.x_of_y.toResourceString(principles.filter { it.lastTaught != null }.size, principles.size)
            binding.sectionHeaderButtonTextView.show()
        }
        else {
            binding.sectionHeaderButtonTextView.hide()
        }

        bindPrinciplesStatusBar()
        bindSectionItems()
    }

    private fun toggleExpand() {
        expanded = !expanded
    }

    private fun updateView() {
        if (expanded) {
            binding.principlesSectionItemsLayout.show()
        }
        else {
            binding.principlesSectionItemsLayout.hide()
        }
    }

    private fun bindPrinciplesStatusBar() {
        // Cleared first so binding again never stacks a second bar.
        binding.principlesStatusBarLayout.removeAllViews()
        if (principles.size <= MAX_NUMBER_OF_PBAR_ITEMS) {
            principles.forEachIndexed { index, lessonPrinciple ->
                val taughtView = View(context)
                // Zero width with weight 1 gives every segment an equal share of the bar's width,
                // 5dp tall.
                val taughtViewParams = LinearLayout.LayoutParams(0, dpToPx(5), 1f)
                taughtView.layoutParams = taughtViewParams
                taughtView.setBackgroundColor(lessonPrinciple.taughtLevel.getColor().toColorInt(context))
                binding.principlesStatusBarLayout.addView(taughtView)

                // A 1dp gap goes between segments but not after the last: 4 principles give 4
                // segments and 3 gaps.
                if (index != principles.lastIndex) {
                    val spaceView = View(context)
                    val spaceViewParams = LinearLayout.LayoutParams(dpToPx(1), dpToPx(5))
                    spaceView.layoutParams = spaceViewParams
                    binding.principlesStatusBarLayout.addView(spaceView)
                }
            }
        }
    }

    private fun bindSectionItems() {
        context?.let { context ->
            binding.principlesSectionItemsLayout.removeAllViews()

            principleSectionItems = principles.map { lessonPrinciple ->
                GVSGItemView.createAndInitItemView(context).apply {
                    // Without a lifecycle owner the item gets no click listener at all.
                    context.lifecycleOwner?.let { lifecycleOwner ->
                        setOnClickListener {
                            if (!isClickDisabled) {
                                // Set before the listener runs, so a second tap before the screen
                                // changes cannot fire it twice.
                                isClickDisabled = true
                                principlesSectionItemListener(lessonPrinciple)
                            }
                        }
                        // clicks stay disabled until the screen resumes again
                        GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                            isClickDisabled = false
                        }
                    }

                    setTitle(lessonPrinciple.name)
                    // Only principles with a lastTaught date get a subtitle.
                    if (lessonPrinciple.lastTaught != null) {
                        setSubtitle(R.string.taught_date.toResourceString(lessonPrinciple.lastTaught!!.formatDateMedium()))
                    }
                    setPrimaryIconSrc(lessonPrinciple.taughtLevel.drawableResourceId)
                    setPrimaryIconColorFilter(lessonPrinciple.taughtLevel.getColor().toColorInt(context))
                }
            }

            principleSectionItems.forEach {
                binding.principlesSectionItemsLayout.addView(
                        it
                )
            }
        }
    }

}
