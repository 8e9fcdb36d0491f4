/*
 * Contact-action variant holding a phone number string, marked as referral-capable.
 */
package org.valnoria.areabook.core.person

class ContactActionPhoneInfo(val phoneNumber: String): ContactActionInfo(), ContactActionReferralCapable
