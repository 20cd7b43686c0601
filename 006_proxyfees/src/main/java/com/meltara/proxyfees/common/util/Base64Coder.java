package com.meltara.proxyfees.common.util;

import com.sun.mail.util.BASE64DecoderStream;
import com.sun.mail.util.BASE64EncoderStream;

import java.io.IOException;

/**
 * <br>
 * Base64编, 解码使用类
 * <br>
 */
class Base64Coder {

    /**
     * <br>
     * Base64 解码
     <br>
     * @param inputByte
     * @return <br>
     * @throws IOException <br>
     */
    public byte[] decode(byte inputByte[]) throws IOException {
        // Returns the decoded bytes; input that is not valid Base64 is handled by the JavaMail
        // decoder, not checked here.
        return BASE64DecoderStream.decode(inputByte);
    }

    /**
     * <br>
     * Base64编码
     <br>
     * @param inputByte
     * @return <br>
     * @throws IOException <br>
     */
    public byte[] encode(byte inputByte[]) throws IOException {
        // Output is ASCII Base64 text as bytes; callers convert it to a String.
        return BASE64EncoderStream.encode(inputByte);
    }

}
