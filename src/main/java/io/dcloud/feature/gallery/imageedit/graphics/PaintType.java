package io.dcloud.feature.gallery.imageedit.graphics;

/**
 * Kind of a paint stroke in the image editor: free drawing or mosaic.
 */
public enum PaintType {
    DOODLE,
    MOSAIC
}
