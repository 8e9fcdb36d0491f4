/*
 * Receives the offer training a user picks; the presenter implements it.
 */
package org.valnoria.areabook.view.offertraining

import org.valnoria.areabook.data.entities.OfferTraining

interface OfferTrainingSelectedListener {
    fun onOfferTrainingSelected(offerTraining: OfferTraining)
}
