// Stands in for the EasyPhotos picker library (com.huantansheng.easyphotos.callback.SelectCallback),
// which no registry serves. EasyPhotos hands it the photos picked or taken.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Receives the result of EasyPhotos.start.
 */
public abstract class SelectCallback {
    /**
     * {@code isOriginal}: whether the user asked for the original files (always false here).
     */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);
}
