/*
 * Provides a ContactTypeListener implementation that declares no members of its own.
 */
package org.valnoria.areabook.feature.referrals.info

import org.valnoria.areabook.core.ui.ContactTypeListener

class ActionButtonsPreviewListener : ContactTypeListener
