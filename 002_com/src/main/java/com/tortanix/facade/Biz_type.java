/*
 * One employer-type constant; name() gives the identifier exactly as declared.
 */
package com.tortanix.facade;

public enum Biz_type {

    Government_affiliated_institutions // 政府机关、事业单位

}
