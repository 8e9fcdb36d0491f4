/*
 * The type the training fragment requires its host activity to implement.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training

interface Uncontacted24HourTrainingRouter
