/*
 * One chosen type value plus optional radio-button and checkbox labels and their checked flags; it
 * is Serializable, so it can go in a Bundle.
 */
package org.valnoria.areabook.view.custom.component

import java.io.Serializable

class SelectedTypeValue(
    var typeTag: String,
    var value: String,
    var typeValueId: String,
    val radioButtonString: String? = null,
    var radioButtonChecked: Boolean = false,
    val checkboxString: String? = null,
    var checkboxChecked: Boolean = false,
) : Serializable
