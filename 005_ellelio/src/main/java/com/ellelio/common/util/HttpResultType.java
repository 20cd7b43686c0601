package com.ellelio.common.util;

/**
 * 描述:http返回的数据类型（大多数情况下建议使用<strong>字符串</strong>格式，只有下载等特殊情况才使用二进制格式）
 */
public enum HttpResultType {
    /** 字符串 */
    STRING,
    /** 二进制 */
    BYTES;
}
