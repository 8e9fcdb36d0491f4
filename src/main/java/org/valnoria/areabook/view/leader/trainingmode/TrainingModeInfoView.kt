/*
 * Marker view type for the training mode presenter. It declares no members.
 */
package org.valnoria.areabook.view.leader.trainingmode

interface TrainingModeInfoView
