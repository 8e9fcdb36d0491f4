/*
 * Pairs a text color resource with a background color resource for each banner style; InfoBanner
 * looks these up by ordinal from XML, so the declaration order Error, Info, Success, Nurture
 * matters.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.R

enum class InfoBannerColor(val titleColorRes: Int, val bgColorRes: Int) {
    Error(
        R.color.info_banner_error_text,
        R.color.info_banner_error_background
    ), Info(
        R.color.info_banner_info_text,
        R.color.info_banner_info_background
    ),
    Success(
        R.color.info_banner_success_text,
        R.color.info_banner_success_background
    ),
    Nurture(
        R.color.info_banner_nurture_text,
        R.color.info_banner_nurture_background
    );
}
