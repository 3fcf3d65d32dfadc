package com.wd.gjxbuying.ui.callback;

/**
 * Hears which source PhotoDialog was asked for: the camera or the album.
 */
public interface OnCameraListener {

    void onCamera();

    void onAlbum();
}
