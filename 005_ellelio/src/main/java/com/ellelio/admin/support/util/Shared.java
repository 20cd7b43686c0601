/*
 * Holds the standard Base64 alphabet and its '=' padding character for use within this package.
 */
package com.ellelio.admin.support.util;

class Shared
{
    /**
     * Transform array
     */
    static String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /**
     * Padding char
     */
    static char pad = '=';
}
