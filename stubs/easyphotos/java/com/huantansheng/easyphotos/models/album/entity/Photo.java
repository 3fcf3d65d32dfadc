// Stands in for the EasyPhotos picker library (com.huantansheng.easyphotos.models.album.entity.Photo),
// which no registry serves. It is one picked or taken photo.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * A photo handed back by EasyPhotos.
 */
public class Photo {
    /** Path of the image file on the device. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
