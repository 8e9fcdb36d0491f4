/*
 * Empty view contract implemented by the training fragment for its presenter.
 */
package org.valnoria.areabook.view.keyindicators.training

interface KeyIndicatorGoalsTrainingView
