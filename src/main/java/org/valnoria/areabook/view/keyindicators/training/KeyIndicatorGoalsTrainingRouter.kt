/*
 * Empty router contract implemented by the training activity, the fragment's host.
 */
package org.valnoria.areabook.view.keyindicators.training

interface KeyIndicatorGoalsTrainingRouter
