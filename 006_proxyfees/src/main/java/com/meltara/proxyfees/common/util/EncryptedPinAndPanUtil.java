/*
 * Turns a clear PIN and account number into a Base64 string. EncProc builds a PIN block from both
 * and encrypts it with the gateway public key from CertificateUnit. A null or blank input gives
 * null instead of an exception.
 */
package com.meltara.proxyfees.common.util;

/**
 * 加密Pin及主账号工具类 
 * <br> 
 */
public class EncryptedPinAndPanUtil {

    /**
     * 获得加密Pin 
     * <br> 
     * 
     * @param clrPin 明文密码
     * @param sPan 主账号
     * @return Pin密文<br> 
     * @throws Exception <br>
     */
    public String encryptedPin(String clrPin, String sPan) throws Exception {

        EncProc encProc = new EncProc();
        String encPin = null;
        Base64Coder base64 = new Base64Coder();

        if (clrPin == null || "".equals(clrPin.trim())) {
            return null;  //密码不能为空
        }

        if (sPan == null || "".equals(sPan.trim())) {
            return null; //PAN不能为空
        }

        try {
            byte[] pinBlock = encProc.pin2PinBlockWithCardNO(clrPin, sPan);
            // Each call reads the certificate file again through getACQPinPubKey.
            byte[] data = encProc.encryptedPin(new CertificateUnit().getACQPinPubKey(), pinBlock);

            byte[] raw = base64.encode(data);
            encPin = new String(raw);
        } catch (Exception e) {
            throw new Exception("加密转PIN失败", e);
        }
        return encPin;
    }

}
