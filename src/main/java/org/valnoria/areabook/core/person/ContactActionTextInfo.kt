/*
 * Phone-number contact-action variant, distinguished from the others only by type, marked
 * referral-capable.
 */
package org.valnoria.areabook.core.person

class ContactActionTextInfo(val phoneNumber: String): ContactActionInfo(), ContactActionReferralCapable
