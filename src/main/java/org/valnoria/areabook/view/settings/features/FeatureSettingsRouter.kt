/*
 * This interface has no members. The host activity must implement it, because the fragment casts
 * to it.
 */
package org.valnoria.areabook.view.settings.features

interface FeatureSettingsRouter {

}
