/*
 * Holds a SentBy with its AdText, lists of question info keyed by string, and the related offer
 * items in one immutable object. It contains no logic.
 */
package org.valnoria.areabook.view.people.referralinfo

import java.util.HashMap

import org.valnoria.areabook.data.entities.AdText
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.SentBy
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo

class SentByInformationAdTextOffers(val sentBy: SentBy, val adText: AdText, val mapOfQuestions: HashMap<String, List<PersonOfferItemQuestionInfo>>, val personOfferItems: List<PersonOfferItem>)
