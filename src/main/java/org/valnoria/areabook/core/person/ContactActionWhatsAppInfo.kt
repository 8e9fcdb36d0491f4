/*
 * Phone-number contact-action variant, told apart from the text and phone ones only by type,
 * referral-capable.
 */
package org.valnoria.areabook.core.person

class ContactActionWhatsAppInfo(val phoneNumber: String): ContactActionInfo(), ContactActionReferralCapable
