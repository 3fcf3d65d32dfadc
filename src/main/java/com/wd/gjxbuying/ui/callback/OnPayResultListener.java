package com.wd.gjxbuying.ui.callback;

/**
 * Listener that PayResultAdapter takes and keeps; the adapter calls nothing on it.
 */
public interface OnPayResultListener {
}
