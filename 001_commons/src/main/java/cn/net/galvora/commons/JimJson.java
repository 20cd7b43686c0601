/*
 * Declares JimJson as an empty public class with no fields or methods.
 */
package cn.net.galvora.commons;

public class JimJson {

}
