// Stands in for the QQ SDK (com.tencent.tauth.IUiListener), which no registry serves. It is the
// listener a QQ call reports to; here only onError is ever called (see Tencent).
package com.tencent.tauth;

/**
 * Outcome of a QQ call.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
