/*
 * Builds an 8-byte PIN block from a PIN and a card number, then RSA-encrypts it; encryptedPin
 * takes the output of pin2PinBlockWithCardNO.
 */
package com.meltara.proxyfees.common.util;

import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * PIN块生成及加密
 */
class EncProc {

    /**
     * 带主账号的PIN块(ANSI X9.8)：PIN域 "0"+PIN长度+PIN，以F补足16位；
     * 主账号域 "0000"+主账号去掉校验位后的右12位；两者按字节异或
     * @param pin 明文密码
     * @param cardNo 主账号
     * @return 8字节PIN块
     */
    public byte[] pin2PinBlockWithCardNO(String pin, String cardNo) {
        // PIN 123456 gives "06123456FFFFFFFF".
        String pinField = ("0" + pin.length() + pin + "FFFFFFFFFFFFFFFF").substring(0, 16);
        String pan = "000000000000" + cardNo.substring(0, cardNo.length() - 1);
        // Card 6226222001056337 drops its check digit and keeps the right 12 digits, giving
        // "0000622200105633"; the zero padding covers short cards.
        String panField = "0000" + pan.substring(pan.length() - 12);
        byte[] block = new byte[8];
        for (int i = 0; i < 8; i++) {
            int p = Integer.parseInt(pinField.substring(2 * i, 2 * i + 2), 16);
            int a = Integer.parseInt(panField.substring(2 * i, 2 * i + 2), 16);
            // For example, the third byte is 0x34 ^ 0x62 = 0x56, and the whole block is 0612 5674
            // FFEF A9CC.
            block[i] = (byte) (p ^ a);
        }
        return block;
    }

    /**
     * 用网关公钥加密PIN块(RSA/ECB/PKCS1Padding)
     */
    public byte[] encryptedPin(PublicKey publicKey, byte[] pinBlock) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(pinBlock);
    }
}
