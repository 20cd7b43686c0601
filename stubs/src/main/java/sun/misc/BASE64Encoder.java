// Stand-in for sun.misc.BASE64Encoder of JDK 8 (gone from JDK 9+). Compiled with -source 8 and
// put into module jdk.unsupported at run time with --patch-module (root pom property patch.args).
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

    /** Base64 text in lines of 76 characters (57 bytes), like JDK 8; a full last line ends with a line break. */
    public String encode(byte[] aBuffer) {
        String nl = System.lineSeparator();
        String text = Base64.getMimeEncoder(76, nl.getBytes()).encodeToString(aBuffer);
        return aBuffer.length > 0 && aBuffer.length % 57 == 0 ? text + nl : text;
    }
}
