@file:JvmName("OfferKt")

package org.valnoria.areabook.database.entities

/**
 * Fixed Offer ids, typed Long to match Offer.id; the values are not sequential.
 */
const val BibleStudyPortugueseOfferId = 137L

const val BibleStudySpanishOfferId = 131L
const val BibleStudyOfferId = 130L
const val BookOfMormonStudyOfferId = 132L
const val PersonalizedStudyOfferId = 133L
const val MissionaryVisitOfferId = 134L
