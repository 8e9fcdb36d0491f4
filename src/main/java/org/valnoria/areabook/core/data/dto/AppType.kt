/*
 * Maps numeric application type codes to named applications and looks an entry up again from its
 * code.
 */
package org.valnoria.areabook.core.data.dto

/**
 * Each application identifier is a three-digit number.
 */
enum class AppType(val typeInt: Int) {
    PreachMyGospelApp(100),
    AreabookWeb(280),
    ProselytingTools(260),
    ProductRequestProcessor(410),
    MemberReferralProxy(420)
    ;

    companion object {
        /**
         * Returns null when no entry has the code; 300, for example, gives null.
         */
        fun fromTypeInt(typeInt: Int) = AppType.entries.firstOrNull { it.typeInt == typeInt }
    }
}
