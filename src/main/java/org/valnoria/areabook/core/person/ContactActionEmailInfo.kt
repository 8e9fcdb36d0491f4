/*
 * Contact-action variant holding an email string, marked as referral-capable.
 */
package org.valnoria.areabook.core.person

class ContactActionEmailInfo(val email: String): ContactActionInfo(), ContactActionReferralCapable
