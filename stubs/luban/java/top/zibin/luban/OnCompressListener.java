// Stands in for the Luban image compression library (top.zibin.luban.OnCompressListener), which no
// registry serves. Luban reports each compression to it on the main thread.
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one compression.
 */
public interface OnCompressListener {
    void onStart();

    /**
     * {@code file} is the compressed copy, or the original when it needed no compression.
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
