/*
 * Marker interface with no members; contact-action variants implementing it are treated as
 * referral-capable.
 */
package org.valnoria.areabook.core.person

interface ContactActionReferralCapable
