/*
 * Has no fields or methods, so it can only be used through its type and be serialized.
 */
package com.wd.gjxbuying.http.api.bean;

import java.io.Serializable;

public class ClearActivity implements Serializable {
}
