/*
 * Holds one X.509 certificate in a static field shared by all instances. It is loaded from the
 * configured file path when the class is first initialized, and loaded again on every public-key
 * request. A null or blank path reads nothing and leaves the field as it was, so the key request
 * fails only while no certificate has ever loaded.
 */
package com.meltara.proxyfees.common.util;

import com.meltara.proxyfees.common.static_data.MerchantConfiguration_data;
import com.common.log.CmbLog;

import java.io.FileInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

class CertificateUnit {


    /**
     * acqPin证书 ----------------网关用于加密pin的公钥
     */
    private static X509Certificate ACQPinCert        = null;


    /**
     * 重新加载网关证书并返回其公钥
     * <br>
     * 
     * @return <br>
     * @throws Exception <br>
     */
    public PublicKey getACQPinPubKey() throws Exception {
        // Reloading before the null check picks up a replaced file at the same path, and a read
        // failure throws here instead of falling back to the cached certificate.
        initSignCert();
        if (ACQPinCert == null) {
            throw new Exception("找不到网关证书，请配置");
        }
        System.out.println(ACQPinCert.getPublicKey());

        return ACQPinCert.getPublicKey();
    }

    static{
        try {
            // A failure here is only logged so the class still loads; the field stays null and the
            // next getACQPinPubKey call retries the load.
            initSignCert();
        } catch (Exception e) {
            CmbLog.error("初始化证书失败");
        }

    }
    /**
     * 加载网关证书，路径为空时不加载
     */
    public static void initSignCert() throws Exception {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            String gatewayPinCertPath = MerchantConfiguration_data.acqPinCertURL;
            String gatewayDataCertPath = MerchantConfiguration_data.acqPinCertURL;

            if (gatewayPinCertPath != null && !"".equals(gatewayPinCertPath.trim())) {
				try (FileInputStream in = new FileInputStream(MerchantConfiguration_data.acqPinCertURL)) {
					ACQPinCert = (X509Certificate) cf.generateCertificate(in);
				}
			}
        } catch (Exception e) {
            // Any failure is wrapped with its cause kept, such as a missing file or content that
            // is not an X.509 certificate.
            throw new Exception("初始化CIA网关通讯证书失败", e);
            
        }
    }

  

   
}
