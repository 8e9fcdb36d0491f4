/*
 * Contact-action variant carrying a whole Household entity; it is not referral-capable.
 */
package org.valnoria.areabook.core.person

import org.valnoria.areabook.database.entities.Household

class ContactActionAddress(val household: Household): ContactActionInfo()
