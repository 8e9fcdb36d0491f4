/*
 * Source of the training type the detail presenter displays; the activity reads it from its launch
 * Intent.
 */
package org.valnoria.areabook.view.baptismformtraining.detail

import org.valnoria.areabook.data.dto.BaptismFormTrainingType

interface BaptismFormTrainingDetailRouter {
    fun getBaptismFormTrainingType(): BaptismFormTrainingType
}
