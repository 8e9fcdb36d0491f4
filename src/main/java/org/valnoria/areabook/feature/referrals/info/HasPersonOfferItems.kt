/*
 * True whenever the flag is non-null, even when its value is false.
 */
package org.valnoria.areabook.feature.referrals.info

internal suspend fun hasPersonOfferItems(hasPersonOfferItems: Boolean?) = hasPersonOfferItems != null
