/*
 * Holds everything needed to fill one type-selector edit field: its type choices, current text and
 * icon, plus the optional radio button and checkbox labels with their states.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import org.valnoria.areabook.view.custom.component.TypeSelectorTypeChoice

class TypeSelectorEditTextData(val typeChoices: List<TypeSelectorTypeChoice>, val value: String, val selectedIcon: Int, val typeValueId: String,
                               val radioButtonString: String?, val radioButtonChecked: Boolean, val showRadioButton: Boolean,
                               val checkboxString: String?, val checkboxChecked: Boolean)
