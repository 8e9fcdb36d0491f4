/*
 * Shows a person's name, status icon and age category, and reports taps on its action button and
 * action icon to a listener, along with the bound person and a type string. The XML constructor
 * only inflates, leaving person null until bindPerson is called. The other constructor stores type
 * and listener first and then binds. makeFullPersonHeaderClickable depends on that binding having
 * happened.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.databinding.ComponentPersonHeaderBinding
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toLocalizedAgeCategory
import org.valnoria.areabook.view.util.updateStatusImageView

class GVSGPersonHeader : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentPersonHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ComponentPersonHeaderBinding
    var person: PersonFullNameAndStatusContainer? = null
    var type: String? = null
    var personHeaderListener: GVSGPersonHeaderListener? = null

    constructor(context: Context, person: PersonFullNameAndStatusContainer, personHeaderListener: GVSGPersonHeaderListener? = null, type: String? = null) : super(context) {
        binding = ComponentPersonHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        this.type = type
        this.personHeaderListener = personHeaderListener

        bindPerson(person)
    }

    fun bindPerson(person: PersonFullNameAndStatusContainer) {
        this.person = person

        binding.personHeaderNameTextView.text = person.personFullName
        person.updateStatusImageView(context, binding.personHeaderStatusIconImageView)
        binding.personHeaderAgeTextView.setTextOrHide(person.ageCategory?.let{ it.toLocalizedAgeCategory(false) })
        // Each bind replaces both handlers. They keep the person passed here but read
        // personHeaderListener and type when tapped, so changing those later still takes effect.
        binding.personHeaderActionButtonTextView.setOnClickListener {
            personHeaderListener?.onPersonHeaderActionClicked(person, this.type)
        }
        binding.personHeaderActionIconImageView.setOnClickListener {
            personHeaderListener?.onPersonHeaderActionClicked(person, this.type)
        }
    }

    /**
     * The icon's click handler comes from bindPerson; this only sets its image and tint and makes
     * it visible and clickable.
     */
    fun setActionIcon(drawableResourceId: Int, colorResourceId: Int) {
        binding.personHeaderActionIconImageView.setImageResource(drawableResourceId)
        binding.personHeaderActionIconImageView.tint(colorResourceId)
        binding.personHeaderActionIconImageView.makeClickable()
        binding.personHeaderActionIconImageView.show()
    }

    /**
     * Does nothing before bindPerson or for a ghost person, leaving any earlier row listener in
     * place. The handler keeps the person bound at this call, so call it again after rebinding.
     */
    fun makeFullPersonHeaderClickable() {
        person?.let { currentPerson ->
            if (currentPerson.isGhostPerson) return
            this.makeClickable()
            this.setOnClickListener {
                personHeaderListener?.onPersonHeaderClicked(currentPerson, type)
            }
        }
    }

}
