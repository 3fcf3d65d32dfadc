// Stands in for the UnifyPay SDK (com.chinaums.pppay.unify.UnifyPayListener), which no registry
// serves. It hears the result of a pay request; here always a not-paid code (see UnifyPayPlugin).
package com.chinaums.pppay.unify;

/**
 * Result of a UnifyPay request: "0000" is paid, any other code is not.
 */
public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
