/*
 * Chip group that rebuilds its chips from a person list on each bindPersonList call. It shows
 * either one chip per person or, in showOnlyOneMode, the first person plus a summary chip. Person
 * chips are created not editable and not removable, and taps on non-ghost persons go to
 * personChipClickedListener. After a tap, that chip ignores further clicks until the context's
 * lifecycle owner next resumes, so repeated taps are reported once.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.chip.ChipGroup
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.toResourceString

class PersonChipList: ChipGroup {

    var personChipClickedListener: PersonChipClickedListener? = null
    /**
     * Read only inside bindPersonList, so changing it has no effect until the next bind.
     */
    var showOnlyOneMode: Boolean = false

    constructor(context: Context) : super(context) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setChipSpacingResource(R.dimen.chip_spacing)
    }

    fun bindPersonList(personList: List<PersonFullNameAndStatusContainer>, highlightedPersonIds: List<String> = listOf()) {
        // Old chips are dropped first, so repeated binds never duplicate chips.
        this.removeAllViews()

        if (showOnlyOneMode) {

            if (personList.isNotEmpty()) {
                setPersonChipOnView(personList[0], highlightedPersonIds)

                if (personList.size > 1) {
                    // Two persons use and_other; five persons use and_others with a count of 4.
                    val text =
                        if (personList.size == 2)
                            R.string.and_other.toResourceString()
                        else
                            R.string.and_others.toResourceString(personList.size - 1)

                    val moreChip = ChipExtraPersons(context, text)
                    addView(moreChip)
                }
            }
        }
        else {
            personList.forEach { person ->
                setPersonChipOnView(person, highlightedPersonIds)
            }
        }
    }

    private fun setPersonChipOnView(person: PersonFullNameAndStatusContainer, highlightedPersonIds: List<String>) {
        // Highlighting is matched by person id.
        val highlighted = highlightedPersonIds.contains(person.id)
        val chip = PersonChip(context, person,false, false, highlighted)

        if (!person.isGhostPerson) {

            val lifecycleOwner: LifecycleOwner? = context.lifecycleOwner

            // Click handling is attached only when a lifecycle owner is found; otherwise the chip
            // gets no click listener.
            if (lifecycleOwner != null) {
                chip.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (view.isClickDisabled) {
                            return
                        }

                        view.isClickDisabled = true

                        personChipClickedListener?.onPersonChipClicked(person)
                    }
                })

                // Re-enable clicks once the lifecycle owner resumes
                GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                    chip.isClickDisabled = false
                }
            }
        }

        addView(chip)
    }
}
