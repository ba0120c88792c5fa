// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine (not served): the app's image loader for the picker; the system picker used here draws its own thumbnails.
package com.zhihu.matisse.engine;

/**
 * Empty here, unlike Matisse's engine, which declares methods for loading thumbnails and images.
 */
public interface ImageEngine {
}
