/*
 * A mission's social data: user indicator values and Facebook pages, each possibly null.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class SocialIndicatorsResponse {
    @Expose var missionId: Long = 0

    @Expose
    val socialUserIndicators: List<SocialUserIndicatorValue>? = null

    @Expose
    var facebookPagesInfo: List<SocialFacebookPage>? = null
}
