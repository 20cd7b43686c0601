/*
 * A position enum with one constant, so values() returns a one-element array.
 */
package com.tortanix.facade;

public enum Biz_positon {

    Middle_managers // 中层管理人员

}
