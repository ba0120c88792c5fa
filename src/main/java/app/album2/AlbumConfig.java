/*
 * Holds the album directory name and one shared BitmapExporter built with 16.
 */
package app.album2;

import app.image.BitmapExporter;

public abstract class AlbumConfig {

    /** 专辑保存目录 **/
    public static String fileAddress = "album";
    /** 共享的 BitmapExporter 实例 **/
    public static final BitmapExporter cache = new BitmapExporter(16);

}
