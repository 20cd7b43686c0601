/*
 * A housing status enum with a single constant, so values() has length one.
 */
package com.tortanix.facade;

public enum House_type {

    With_the_housing_loan // 有房贷

}
