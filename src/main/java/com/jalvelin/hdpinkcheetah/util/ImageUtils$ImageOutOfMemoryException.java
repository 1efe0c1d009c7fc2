package com.jalvelin.hdpinkcheetah.util;

/**
 * Thrown when a bitmap could not be made for lack of memory.
 */
public class ImageUtils$ImageOutOfMemoryException extends ImageUtils.ImageException {
    public ImageUtils$ImageOutOfMemoryException(OutOfMemoryError cause) {
        super("out of memory", cause);
    }
}
