/*
 * Serializable menu entry whose checked flag is changed in place when toggled.
 */
package org.valnoria.areabook.view.checkboxmenu

import java.io.Serializable

class CheckboxMenuItem(
    val id: String,
    val label: String,
    var isChecked: Boolean
) : Serializable
