package org.valnoria.mobile.image;

public final class ImageAssetSize {
	/**
	 * Width uses id 0 and height uses id 1.
	 */
	public final static ImageAssetSize confinedWidth = new ImageAssetSize(0);
    public final static ImageAssetSize confinedHeight = new ImageAssetSize(1);
    /**
     * Set once at construction: 0 for confinedWidth, 1 for confinedHeight.
     */
    public final int classId;
    public ImageAssetSize(int classId) {
        this.classId = classId;
    }
}
