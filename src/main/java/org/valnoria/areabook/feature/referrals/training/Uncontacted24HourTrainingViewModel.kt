/*
 * Adds no members to AppViewModel, giving this screen its own view model type.
 */
package org.valnoria.areabook.feature.referrals.training

import org.valnoria.areabook.core.ui.AppViewModel

class Uncontacted24HourTrainingViewModel : AppViewModel()
