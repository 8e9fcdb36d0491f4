/*
 * Contract through which the detail presenter hands one training type to the screen for display.
 */
package org.valnoria.areabook.view.baptismformtraining.detail

import org.valnoria.areabook.data.dto.BaptismFormTrainingType

interface BaptismFormTrainingDetailView {
    fun bindBaptismFormTrainingDetail(baptismFormTrainingType: BaptismFormTrainingType)
}
