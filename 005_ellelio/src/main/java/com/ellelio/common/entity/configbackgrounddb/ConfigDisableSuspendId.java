/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.ellelio.common.entity.configbackgrounddb;

public class ConfigDisableSuspendId {

}
