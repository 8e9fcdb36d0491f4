/*
 * Holds the outcome that OfferQuestionsWorker posts on the EventBus for one offer item.
 */
package org.valnoria.areabook.domain.offerquestions

class OfferQuestionsFinishEvent (
    val personOfferItemId: String?,
    val isSuccess: Boolean,
)
