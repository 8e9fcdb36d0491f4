/*
 * Suspending check that is true exactly when an offer id is given.
 */
package org.valnoria.areabook.feature.referrals.info

internal suspend fun hasOfferId(offerId: Long?) = offerId != null
