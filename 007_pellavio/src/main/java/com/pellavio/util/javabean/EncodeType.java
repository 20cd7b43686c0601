/*
 * Names the formats accepted by the object-to-string encoding helpers.
 */
package com.pellavio.util.javabean;

public enum EncodeType {
	JSON,SERIALIZABLE,JAXB
}
