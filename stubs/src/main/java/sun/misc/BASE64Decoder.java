// Stand-in for sun.misc.BASE64Decoder of JDK 8 (gone from JDK 9+). Compiled with -source 8 and
// put into module jdk.unsupported at run time with --patch-module (root pom property patch.args).
package sun.misc;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    /** Decodes Base64 text; line breaks and other characters outside the alphabet are skipped. */
    public byte[] decodeBuffer(String aString) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(aString);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
