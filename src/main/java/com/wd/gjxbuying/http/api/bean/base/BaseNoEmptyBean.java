/*
 * Serializable base whose retString maps null or an empty string to an empty string and returns
 * any other value unchanged, including a blank " ".
 */
package com.wd.gjxbuying.http.api.bean.base;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 基类，置空报空
 */
public class BaseNoEmptyBean implements Serializable {
    /*
    置空为空报空
     */
    public String retString(String value){
        if (TextUtils.isEmpty(value)){
            return "";
        }
        return value;
    }

}
