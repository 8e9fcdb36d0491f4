/*
 * Holds an optional last-attempt timestamp and an optional attempt count, exposed through plain
 * getters.
 */
package org.valnoria.areabook.feature.referrals.list

internal class AttemptedReferralDynamicFields(
    private val lastAttempt: Long?,
    private val numAttempts: Int?,
) {
    fun getLastAttempt() = lastAttempt

    fun getNumAttempts() = numAttempts
}
