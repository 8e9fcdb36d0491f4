/*
 * Lists three outcomes for an incoming referral: found, not found and canceled.
 */
package org.valnoria.areabook.core.domain

enum class IncomingReferralStatus {
    Found,
    NotFound,
    Canceled,
}
