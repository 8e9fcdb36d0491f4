package org.valnoria.mobile.image;

public final class ImageAssetFormat$Webp {
	/**
	 * INSTANCE and instanceCopy are distinct objects, so comparing them by identity fails.
	 */
	public final static ImageAssetFormat$Webp INSTANCE = new ImageAssetFormat$Webp();
	public final static ImageAssetFormat$Webp instanceCopy = new ImageAssetFormat$Webp();
	/**
	 * Width uses id 0 and height uses id 1.
	 */
	public final static ImageAssetSizeLambda confinedWidth = new ImageAssetSizeLambda(0);
    public final static ImageAssetSizeLambda confinedHeight = new ImageAssetSizeLambda(1);
}
