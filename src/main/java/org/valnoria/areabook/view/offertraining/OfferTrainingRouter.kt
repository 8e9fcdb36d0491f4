package org.valnoria.areabook.view.offertraining

/**
 * Opens the URL of the selected offer training.
 */
internal interface OfferTrainingRouter {
    fun openUrl(url: String)
}
