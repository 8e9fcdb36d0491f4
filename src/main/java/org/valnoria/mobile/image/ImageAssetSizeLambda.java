package org.valnoria.mobile.image;

public final class ImageAssetSizeLambda {
    /**
     * Set once at construction. ImageAssetFormat$Webp uses the values 0 and 1.
     */
    public final int classId;
    public ImageAssetSizeLambda(int classId) {
        this.classId = classId;
    }
}
