/*
 * Holds the 64-character Base64 alphabet and the '=' padding character for classes in this
 * package.
 */
package com.ellelio.common.util;

/**
 * 各实现类共有的参数之类的
 */
class Shared {
    static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static char pad = '=';
}
