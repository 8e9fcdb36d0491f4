/*
 * The type the training presenter accepts as its view.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training

interface Uncontacted24HourTrainingView
