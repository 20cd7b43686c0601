/*
 * An education level enum of one constant; valueOf needs the exact lower-case identifier.
 */
package com.tortanix.facade;

public enum Educationallevel {

    college_diploma // 大专

}
