/*
 * Maps audience codes in a stored string to audience types.
 */
package org.valnoria.areabook.core.data.dto.event

enum class LocalUnitActivityAudienceType(val audience: String) {
    SingleAdults ("aud_singleadults"),
    YoungSingleAdults ("aud_youngsingleadults"),
    Men("aud_men"),
    Women("aud_women"),
    YouthBoys("aud_youthboys"),
    YouthGirls("aud_youthgirls"),
    KidsBoys("aud_kidsboys"),
    KidsGirls("aud_kidsgirls"),
    Everyone("aud_everyone"),
    ;

    companion object {
        fun fromAudienceString(audience: String) : List<LocalUnitActivityAudienceType> {
            val list = mutableListOf<LocalUnitActivityAudienceType>()
            entries.forEach {
                // This is a substring match, so "aud_men,aud_women" gives [Men, Women] in
                // declaration order, and a string with no known code gives an empty list.
                if (audience.contains(it.audience)) {
                    list.add(it)
                }
            }
            return list
        }
    }
}
