/*
 * An analytic event with no parameters and no attributes, built only from two fixed strings.
 */
package org.valnoria.areabook.feature.baptismforms.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ConsentSignatureMissingAnalyticEvent: AnalyticEvent("cde", "consent signature missing on baptism form submit")
