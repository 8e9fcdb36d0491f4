/*
 * Pairs an optional sender with an optional loaded person referral id.
 */
package org.valnoria.areabook.database.entities

data class SentByWithLoadedData(
    var sentBy: SentBy?,
    var loadedPersonReferralId: String?
)
