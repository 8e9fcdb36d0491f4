/*
 * Opens a training's URL for the presenter after a selection.
 */
package org.valnoria.areabook.view.offertraining

interface OfferTrainingRouter {
    fun openUrl(url: String)
}
