/*
 * Lists the delivery options, each with an integer id stored in the database, and converts stored
 * ids back to entries.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class DeliveryMethod(val deliveryMethodId: Int) : DatabaseValue<Int> {
    MISSIONARY_DELIVERED(1),
    MAIL(2),
    ;

    override fun toDbValue() = deliveryMethodId

    companion object {
        /**
         * A null or unmatched id falls back to MISSIONARY_DELIVERED, so 7 gives
         * MISSIONARY_DELIVERED rather than null.
         */
        fun fromDeliveryMethodId(deliveryMethodId: Int?): DeliveryMethod =
            DeliveryMethod.entries.firstOrNull { deliveryMethodId != null && deliveryMethodId == it.deliveryMethodId }
                ?: DeliveryMethod.MISSIONARY_DELIVERED
    }
}
