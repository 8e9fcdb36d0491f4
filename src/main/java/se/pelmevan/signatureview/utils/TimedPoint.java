/*
 * Mutable holder pairing an x and y coordinate with a timestamp.
 */
package se.pelmevan.signatureview.utils;

public final class TimedPoint {
    public long timestamp;
    public float x;
    public float y;
}
