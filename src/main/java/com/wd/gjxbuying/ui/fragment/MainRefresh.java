/*
 * Empty serializable type with no fields; only its type carries meaning.
 */
package com.wd.gjxbuying.ui.fragment;

import java.io.Serializable;

public class MainRefresh implements Serializable {

}
