/*
 * Holds a withdrawal: the amount as a double, plus the account holder's name and the account
 * number as Strings.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 提现的post配置
 */
public class Withdraw_Param implements Serializable {
    /*
       提现金额
    */
    private double money;
    /*
    姓名
     */
    private String userName;
    /*
账号
 */
    private String accountNumber;

    /**
     * money is a double, so an amount such as 0.1 is stored as a binary approximation, not as
     * exact cents.
     */
    public Withdraw_Param(double money, String userName, String accountNumber) {
        this.money = money;
        this.userName = userName;
        this.accountNumber = accountNumber;
    }
}
