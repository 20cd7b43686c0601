/*
 * A marital status with one constant; the credit data reply echoes it as "Married".
 */
package com.tortanix.facade;

public enum Marriage {

    Married // 已婚

}
