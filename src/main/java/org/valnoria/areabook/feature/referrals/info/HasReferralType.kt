/*
 * Suspending check that is true exactly when a referral type is given.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.data.dto.people.PersonReferralType

internal suspend fun hasReferralType(referralType: PersonReferralType?) = referralType != null
