/*
 * Fetches a file with one shared OkHttpClient and writes it to disk on OkHttp's background thread.
 * Every listener callback is posted to the main looper instead. Callers set a ProgressListener,
 * then call start. The single mListener is shared by all downloads, so setting a new one redirects
 * callbacks of any running download. Each posted callback checks for a null listener on the main
 * thread before it runs.
 */
package com.wd.gjxbuying.http.api.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK to a file, reporting percent progress and the finished file path, or
 * the failure, to the listener on the main thread.
 */
public class DownloadManager {
    private static DownloadManager mInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ProgressListener mListener;

    public interface ProgressListener {
        void progressChanged(int progress);

        void progressCompleted(String path);

        void progressFailed();
    }

    public static synchronized DownloadManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadManager();
        }
        return mInstance;
    }

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    /**
     * Starts the download of url into dir/fileName in the background.
     */
    public void start(String url, String dir, String fileName) {
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownloadManager", "download failed: " + e.getMessage());
                // The caller sees only progressFailed, with no detail; the message goes to the
                // log.
                post(() -> mListener.progressFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.e("DownloadManager", "download failed: HTTP " + response.code());
                    // The body is never read on this path, so the response is closed here to
                    // release its connection.
                    response.close();
                    post(() -> mListener.progressFailed());
                    return;
                }
                File file = new File(dir, fileName);
                file.getParentFile().mkdirs();
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int last = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // done * 100 is computed in long, so large files cannot overflow. An
                        // unknown length makes contentLength -1 and keeps progress at 0. For
                        // example, 5,000,000 of 10,000,000 bytes gives 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only on change keeps the main queue small. A 10 MB file in reads
                        // of up to 8192 bytes takes at least 1280 reads, but gets at most one post
                        // per percent value.
                        if (progress != last) {
                            last = progress;
                            post(() -> mListener.progressChanged(progress));
                        }
                    }
                } catch (IOException e) {
                    // Reuses the failure path and returns, so progressCompleted is never posted
                    // after a read or write error.
                    onFailure(call, e);
                    return;
                }
                post(() -> mListener.progressCompleted(file.getAbsolutePath()));
            }
        });
    }

    private void post(Runnable r) {
        mHandler.post(() -> {
            if (mListener != null) {
                r.run();
            }
        });
    }
}
