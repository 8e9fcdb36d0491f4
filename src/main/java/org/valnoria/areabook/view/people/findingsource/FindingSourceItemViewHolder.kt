/*
 * Shows one finding source as a list row and turns a tap into a delayed presenter callback. bind
 * must run before any click, because the click handler reads the lateinit fields that bind sets. A
 * click first highlights the row. It then launches a coroutine on the presenter, which is cast to
 * JobContainer, and waits 100 ms before passing the item on.
 */
package org.valnoria.areabook.view.people.findingsource

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemFindingSourceBinding
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class FindingSourceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemFindingSourceBinding.bind(view)

    init {
        // The listener is set once per holder, so each click uses whichever item was bound last.
        binding.findingSourceItemLayout.setOnClickListener { onItemClicked() }
    }

    /**
     * Both fields are set by bind, so a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: FindingSourceItem
    private lateinit var presenter: FindingSourceDialogPresenter

    fun bind(item: FindingSourceItem, presenter: FindingSourceDialogPresenter) {
        this.item = item
        this.presenter = presenter

        binding.findingSourceItemValueTextView.text = item.findingSource.name
        // Restores the divider and background that onItemClicked changes, because holders are
        // reused for other rows.
        binding.findingSourceItemDividerInsetView.show()

        binding.findingSourceItemLayout.setBackgroundColor(R.color.popup_background.toColorInt(itemView.context))

        // Selected rows use the accent color and all others use the normal text color.
        if (item.isSelected)
            binding.findingSourceItemValueTextView.setTextColor(R.color.accent.toColorInt(itemView.context))
        else
            binding.findingSourceItemValueTextView.setTextColor(R.color.text.toColorInt(itemView.context))

        if (item.isParent)
            binding.findingSourceItemChevronImageView.show()
        else
            binding.findingSourceItemChevronImageView.hide()

    }

    private fun onItemClicked() {
        // Hides the divider but keeps its space while the row shows the pressed color.
        binding.findingSourceItemDividerInsetView.makeInvisible()
        binding.findingSourceItemLayout.setBackgroundColor(R.color.selected_item.toColorInt(itemView.context))

        (presenter as JobContainer).launch(Dispatchers.Main) {
            try {
                // Let the selection highlight show before handling the click
                delay(100)
                presenter.onItemClicked(item)
            }  catch (e: CancellationException) {
                // Reached when the presenter's jobs are cancelled during the pause, in which case
                // the click is dropped.
                Logs.d("Job cancelled", e)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }
}
