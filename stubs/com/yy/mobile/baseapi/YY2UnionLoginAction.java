package com.yy.mobile.baseapi;

/**
 * Stand-in for the base of the union login plug-ins' actions.
 */
public interface YY2UnionLoginAction {
}
