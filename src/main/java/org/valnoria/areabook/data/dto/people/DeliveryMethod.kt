/*
 * Maps each delivery method to the integer stored in the database and back again.
 */
package org.valnoria.areabook.data.dto.people

import org.valnoria.areabook.data.db.DatabaseValue

enum class DeliveryMethod(val deliveryMethodId: Int) : DatabaseValue<Int> {
    MISSIONARY_DELIVERED(1),
    MAIL(2);

    companion object {
        /**
         * Scans all constants by id and never returns null. An unknown or null id falls back to
         * MISSIONARY_DELIVERED, so both 7 and null yield it.
         */
        fun fromDeliveryMethodId(deliveryMethodId: Int?): DeliveryMethod {
            for (deliveryMethod in values()) {
                if (deliveryMethodId == deliveryMethod.deliveryMethodId)
                    return deliveryMethod
            }
            return MISSIONARY_DELIVERED
        }
    }

    override fun toDbValue(): Int {
        return deliveryMethodId
    }
}
