/*
 * Names the three filter bottom sheets the referral list can show.
 */
package org.valnoria.areabook.feature.referrals.list.filter

enum class ReferralListFilterBottomSheetType { Sort, Status, Source }
