/*
 * Callback taking the picked training type; as a fun interface it can be given as a lambda, and
 * the list presenter implements it.
 */
package org.valnoria.areabook.view.baptismformtraining

import org.valnoria.areabook.data.dto.BaptismFormTrainingType

fun interface BaptismFormTrainingSelectedListener {
    fun onBaptismFormTrainingSelected(baptismFormTrainingType: BaptismFormTrainingType)
}
