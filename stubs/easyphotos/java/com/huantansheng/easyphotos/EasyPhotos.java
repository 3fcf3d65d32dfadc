// Stands in for the EasyPhotos picker library (com.huantansheng.easyphotos.EasyPhotos), which no
// registry serves. Here createAlbum(...).start(callback) hands back the newest image the device's
// MediaStore holds (no album screen; nothing happens when there is none), and createCamera(...)
// .start(callback) asks the camera app (ACTION_IMAGE_CAPTURE) to write a picture into a cache file
// shared through the FileProvider authority, through a headless fragment, and hands the file back
// when the camera app answers RESULT_OK with a non-empty file.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

/**
 * Builder for one photo pick: from the album or from the camera.
 */
public class EasyPhotos {

    private final FragmentActivity mActivity;
    private final boolean mCamera;
    private String mAuthority;

    private EasyPhotos(FragmentActivity activity, boolean camera) {
        mActivity = activity;
        mCamera = camera;
    }

    /**
     * An album pick. There is no album screen here, so {@code isShowCamera} and the image engine
     * (thumbnails) have nothing to act on.
     */
    public static EasyPhotos createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new EasyPhotos(activity, false);
    }

    public static EasyPhotos createCamera(FragmentActivity activity) {
        return new EasyPhotos(activity, true);
    }

    /**
     * The FileProvider authority the camera app gets its output file through.
     */
    public EasyPhotos setFileProviderAuthority(String authority) {
        mAuthority = authority;
        return this;
    }

    public void start(SelectCallback callback) {
        if (mCamera) {
            CameraFragment fragment = new CameraFragment();
            fragment.mCallback = callback;
            fragment.mFile = new File(mActivity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            fragment.mAuthority = mAuthority;
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, CameraFragment.TAG).commitNow();
            fragment.takePicture();
            return;
        }
        String[] columns = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(cursor.getString(0)));
                callback.onResult(photos, false);
            }
        }
    }

    /**
     * Headless fragment that starts the camera app and waits for its answer.
     */
    public static class CameraFragment extends Fragment {
        static final String TAG = "EasyPhotosCamera";
        private static final int REQUEST_CAMERA = 1;
        SelectCallback mCallback;
        File mFile;
        String mAuthority;

        void takePicture() {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), mAuthority, mFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && mFile != null
                    && mFile.length() > 0) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(mFile.getPath()));
                mCallback.onResult(photos, false);
            }
        }
    }
}
