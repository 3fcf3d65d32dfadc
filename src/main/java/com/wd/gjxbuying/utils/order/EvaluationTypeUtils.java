/*
 * Two string keys that tell user reviews apart from public reviews.
 */
package com.wd.gjxbuying.utils.order;

public class EvaluationTypeUtils {

    public static final String USER_EVALUATION = "user_evaluation";// 用户评价
    public static final String PUBLIC_EVALUATION = "public_evaluation";// 公共评价
}
