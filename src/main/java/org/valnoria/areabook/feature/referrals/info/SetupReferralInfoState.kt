/*
 * Holds the sent-by record, the offer items and the previous media offer item, each of which may
 * be null.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.SentBy

class SetupReferralInfoState(val sentBy: SentBy?, val personOfferItems: List<PersonOfferItem>?, val previousMediaPersonOfferItem: PersonOfferItem?)
