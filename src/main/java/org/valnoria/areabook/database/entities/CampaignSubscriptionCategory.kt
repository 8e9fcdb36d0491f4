/*
 * Holds a campaign subscription category's numeric id and its name.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class CampaignSubscriptionCategory() : AreaBookLongIdEntity {

    @Expose override var id: Long = 0
    @Expose var name: String = ""
}
