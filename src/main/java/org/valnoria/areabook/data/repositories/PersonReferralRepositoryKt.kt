@file:JvmName("PersonReferralRepositoryKt")

package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.QueryBuilder

/**
 * Keeps only each person's newest referral: any later pr2 (ties broken by id) drops the row.
 * Skipped for lp or when already joined.
 */
fun QueryBuilder.addReferralDatesToQueryIfNeeded(alias: String) {
    if (alias != "lp" && !queryString.contains("PersonReferral pr")) {
        select(", pr.createdDate as referralDate, pr.contactAttemptDate as referralContactAttemptDate, pr.contactDate as referralContactDate")
        leftJoin("PersonReferral pr ON ($alias.id = pr.personId)")
        leftOuterJoin("PersonReferral pr2 ON ($alias.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))")
        where("pr2.id IS NULL")
    }
}
