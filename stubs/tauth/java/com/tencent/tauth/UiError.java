// Stands in for the QQ SDK (com.tencent.tauth.UiError), which no registry serves. It carries why
// a QQ call failed.
package com.tencent.tauth;

/**
 * Error code and message of a failed QQ call.
 */
public class UiError {

    public int errorCode;

    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage;
    }
}
