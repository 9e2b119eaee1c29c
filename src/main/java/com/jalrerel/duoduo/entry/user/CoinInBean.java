package com.jalrerel.duoduo.entry.user;

/**
 * One page of coin income: the same page shape as BillBean.
 */
public class CoinInBean extends BillBean {
}
