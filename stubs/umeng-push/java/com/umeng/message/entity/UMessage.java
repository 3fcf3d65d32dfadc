/*
 * Stand-in for Umeng Push's message: the custom extras that a notification carries.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
}
