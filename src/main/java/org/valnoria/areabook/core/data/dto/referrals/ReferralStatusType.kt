/*
 * Lists four referral outcomes: moved, not found, retry and dismiss.
 */
package org.valnoria.areabook.core.data.dto.referrals

enum class ReferralStatusType { Moved, NotFound, Retry, Dismiss }
