package com.meltara.proxyfees.client.wart.ssl.utils;

/**
 * This enumeration provides the possible types of a given domain name
 * formatting. Types are ICANN format (ex: "google.com"), or PRIVATE
 * format (ex: "appengine.google.com"). Third type is UNKNOWN.
 */
public enum DomainType{
	/**
	 * Declaration order sets ordinal values 0, 1, 2; reordering changes ordinal() and compareTo
	 * results.
	 */
	UNKNOWN,		/* Domain is of unknown type */
	ICANN,			/* Domain is ICANN type (ex: google.com)	 */
	PRIVATE;		/* Domain is Private type. (ex: appengine.google.com)	 */
}
