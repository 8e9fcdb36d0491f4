/*
 * Backs a list of possible duplicate people where one row can be chosen and each row's details can
 * be expanded. Row holders report to this adapter, which stores the choice and forwards it to the
 * constructor's listener. It also keeps each row's expanded flag, keyed by the person.
 */
package org.valnoria.areabook.view.people.person.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson

class DuplicatePersonAdapter(
    private val duplicateClickListener: DuplicateClickListener
) : RecyclerView.Adapter<DuplicatePersonViewHolder>(), DuplicateClickListener {

    /**
     * The map is keyed by person, so equal persons collapse into one key and share one expanded
     * flag; every flag starts collapsed and all rows are redrawn.
     */
    var persons: List<ListPerson> = emptyList()
        set(v) {
            field = v
            isOpenMap = v.associateWith { false }.toMutableMap()
            notifyDataSetChanged()
        }

    /**
     * -1 matches no position, so no radio is checked until a row is picked; each change redraws
     * every row to move the check.
     */
    var selectedPosition: Int = -1
        set(v) {
            field = v
            notifyDataSetChanged()
        }

    /**
     * Created only by the persons setter, so getIsOpen and setIsOpen need persons to be set first.
     */
    private lateinit var isOpenMap: MutableMap<ListPerson, Boolean>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuplicatePersonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_duplicate_person, parent, false)
        return DuplicatePersonViewHolder(view).apply {
            clickListener = this@DuplicatePersonAdapter
        }
    }

    override fun getItemCount() = persons.size

    override fun onBindViewHolder(
        holder: DuplicatePersonViewHolder,
        position: Int
    ) {
        holder.bind(persons[position], position == selectedPosition, getIsOpen(position))
    }

    override fun onDuplicateSelected(position: Int) {
        selectedPosition = position
        duplicateClickListener.onDuplicateSelected(position)
    }

    /**
     * Only records the flag, since the holder has already redrawn itself; the flag restores that
     * state when the row is rebound.
     */
    override fun onDuplicateCollapsed(position: Int, isOpen: Boolean) {
        setIsOpen(position, isOpen)
    }

    fun getIsOpen(position: Int) : Boolean {
        return isOpenMap[persons[position]] ?: false
    }

    fun setIsOpen(position: Int, isOpen: Boolean) {
        isOpenMap[persons[position]] = isOpen
    }
}
