/*
 * Adds the person id to leave routing for this screen.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice

import org.valnoria.areabook.view.LeaveRouter

interface PrivacyNoticeRouter : LeaveRouter {

    val personId: String
}
