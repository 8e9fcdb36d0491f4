/*
 * Supplies the person and offer item IDs the screen displays.
 */
package org.valnoria.areabook.view.people.offerdetails

interface OfferDetailsRouter {
    val personId: String
    val personOfferItemId: String
}
