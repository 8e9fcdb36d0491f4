/*
 * Shows people as removable chips with an optional label, and offers ways to add people. XML
 * attributes set the label, the add-button title and whether adding is allowed. Callers then pass
 * people to bindPersonList, which shows either the empty state or one chip per person followed by
 * an add icon. Each chip reports its removal through onPersonChipRemoved, which updates the view
 * and then forwards the person to removePersonClickedListener. Taps on the add button or the add
 * icon go to addPersonClickedListener.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ComponentEditablePersonChipListBinding
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

class EditablePersonChipList(context: Context, attrs: AttributeSet): LinearLayout(context, attrs),
    PersonChipRemovedListener {

    private val binding = ComponentEditablePersonChipListBinding.inflate(LayoutInflater.from(context), this)

    var allowAddingPeople: Boolean = true
    var addPersonClickedListener: (() -> Unit)? = null
    var removePersonClickedListener: ((PersonFullNameAndStatusContainer) -> Unit)? = null
    var label: String? = null
        set(value) {
            binding.editablePersonChipListLabelTextView.setText(value)
        }
    var addButtonTitle: String = R.string.people.toResourceString()
        set(value) {
            binding.editablePersonChipListAddButton.setText(value)
        }

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = VERTICAL

        // Attributes are read by index, so 0, 1 and 2 are positions in the EditablePersonChipList
        // styleable array. The array is recycled before initView because only the extracted values
        // are used after this point.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EditablePersonChipList)
        val label = typedArray.getString(0)
        val addButtonTitle = typedArray.getString(1) ?: R.string.people.toResourceString()
        allowAddingPeople = typedArray.getBoolean(2, true)
        typedArray.recycle()

        initView(label, addButtonTitle)
    }

    private fun initView(label: String?, addButtonTitle: String) {
        if (label.isNullOrEmpty()) {
            binding.editablePersonChipListLabelTextView.hide()
        } else {
            this.label = label
            binding.editablePersonChipListLabelTextView.show()
        }

        this.addButtonTitle = addButtonTitle

        // If the context yields no lifecycle owner, no click listener is attached and the add
        // button does nothing when tapped.
        context.lifecycleOwner?.let { lifecycleOwner ->
            binding.editablePersonChipListAddButton.setOnClickListenerDisablesUntilResume(lifecycleOwner) {
                addPersonClickedListener?.invoke()
            }
        }
    }

    fun bindPersonList(
        personList: List<PersonFullNameAndStatusContainer>,
        nonRemovablePersonIds: List<String> = emptyList(),
        highlightedPersonIds: List<String> = emptyList()
    ) {
        if (personList.isEmpty()) {
            handleEmptyList()
        } else {
            // Clearing first makes each call replace the chips rather than append to them. The add
            // icon goes in last so it trails the chips, and onPersonChipRemoved relies on that
            // when it counts children.
            binding.editablePersonChipListFlexboxLayout.removeAllViews()
            addPersonChips(personList, nonRemovablePersonIds, highlightedPersonIds)
            addAddPersonIcon()
            binding.editablePersonChipListAddButton.hide()
            binding.editablePersonChipListLabelAndChipLayout.show()
        }
    }

    private fun handleEmptyList() {
        binding.editablePersonChipListLabelAndChipLayout.hide()
        // When adding is not allowed, the add button is not shown here.
        if (allowAddingPeople) {
            binding.editablePersonChipListAddButton.show()
        }
    }

    private fun addPersonChips(
        personList: List<PersonFullNameAndStatusContainer>,
        nonRemovablePersonIds: List<String>,
        highlightedPersonIds: List<String>
    ) {
        for (person in personList) {
            // A person is removable unless their id is in nonRemovablePersonIds, and highlighted
            // only if it is in highlightedPersonIds. An id missing from both lists gives a
            // removable, unhighlighted chip.
            val isRemovable = !nonRemovablePersonIds.contains(person.id)
            val isHighlighted = highlightedPersonIds.contains(person.id)
            val personChip = PersonChip(context, person, true, isRemovable, isHighlighted)
            personChip.personChipRemovedListener = this@EditablePersonChipList
            binding.editablePersonChipListFlexboxLayout.addView(personChip)
        }
    }

    override fun onPersonChipRemoved(personChip: PersonChip, person: PersonFullNameAndStatusContainer) {
        // Example: two chips plus the add icon make three children. Removing one leaves two, so
        // the list stays visible; removing the second leaves one and switches to the empty state.
        binding.editablePersonChipListFlexboxLayout.removeView(personChip)
        // The list is empty once only the add icon remains, or nothing when adding is not allowed
        if (binding.editablePersonChipListFlexboxLayout.childCount == 1 && allowAddingPeople
            || binding.editablePersonChipListFlexboxLayout.childCount == 0 && !allowAddingPeople) {
            handleEmptyList()
        }
        // The listener is told only after the chip has left the view, whether or not the list
        // became empty.
        removePersonClickedListener?.invoke(person)
    }

    private fun addAddPersonIcon() {
        // No icon is added when adding is not allowed, which is why the empty check above expects
        // zero children in that case.
        if (allowAddingPeople) {
            val addPersonImageView = ImageView(context)
            addPersonImageView.setImageDrawable(R.drawable.ic_lds_add_account_24dp.toDrawable())
            addPersonImageView.setColorFilter(R.color.accent.toColorInt(context))
            addPersonImageView.makeClickable()
            context.lifecycleOwner?.let { lifecycleOwner ->
                addPersonImageView.setOnClickListenerDisablesUntilResume(lifecycleOwner) {
                    addPersonClickedListener?.invoke()
                }
            }
            binding.editablePersonChipListFlexboxLayout.addView(addPersonImageView)
        }
    }
}
