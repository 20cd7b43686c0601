/*
 * A new value must end in a separator, as "target/jim/" does in the tests.
 */
package cn.net.galvora.commons;

import java.io.File;

public class CodecConst {
	/** Folder that holds conf/conf.properties; the working directory unless set before first use. */
	public static String sysPath = System.getProperty("user.dir") + File.separator;
}
