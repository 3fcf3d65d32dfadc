/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.wd.groupbuying.ui.fragment;

import java.io.Serializable;

public class MainRefresh implements Serializable{
}
