/*
 * Navigation hook the list presenter calls to open the detail of one chosen training type.
 */
package org.valnoria.areabook.view.baptismformtraining

import org.valnoria.areabook.data.dto.BaptismFormTrainingType

interface BaptismFormTrainingRouter {
    fun moveToBaptismFormTrainingDetail(baptismFormTrainingType: BaptismFormTrainingType)
}
