/*
 * Wraps JCA RSA operations on Base64 text: key generation, loading keys from Base64 strings,
 * block-wise encryption and decryption with either key, and signing and verification. The isPos
 * flag picks the cipher: true uses the provider default for "RSA", and false uses raw RSA with no
 * padding from a new BouncyCastle provider. The fixed block sizes of 117 bytes in and 128 bytes
 * out assume the 1024-bit keys that GenerateKeyPair makes, so keys of another size need both
 * numbers changed together.
 */
package com.common.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.lang.ArrayUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

/** 
 * RSA安全编码组件 
 *  
 */  
public final class RSAUtils { 
	  /** 
     * Base64对基本数据进行编码 
     * @param rspOrgStr 基本数据
     * @return base64EncodeMsg字符串
     * @throws UnsupportedEncodingException 
     */  
	public static String base64EncodeMsg(String rspOrgStr) throws UnsupportedEncodingException{  
		// Encodes the UTF-8 bytes of the text; base64DecodeMsg reverses it.
		return new BASE64Encoder().encode(rspOrgStr.getBytes("UTF-8"));
	  }
	
	  /** 
	     * Base64对密文进行解码
	     * @param rspOrgStr 密文
	     * @return base64DecodeMsg字符串
	     * @throws IOException 
	     */  
	public static String base64DecodeMsg(String rspOrgStr) throws IOException{  
		return new String(new BASE64Decoder().decodeBuffer(rspOrgStr),"UTF-8");
	  }
	
	  /** 
	     * 生成密钥对
	     *  
	     * @return RSAEntityVO
	     * @throws Exception
	     */  
	public static RSAEntityVO GenerateKeyPair() throws Exception {  
	  try {  
	      RSAEntityVO entityVO=new RSAEntityVO();
	      KeyPairGenerator keygen = KeyPairGenerator.getInstance("RSA");  
	      // 1024 bits gives a 128-byte modulus, the block size the decrypt loops rely on.
	      keygen.initialize(1024);  
	      KeyPair keys = keygen.genKeyPair();  
	      //生成一个密钥对，保存在keys中  
	      PublicKey publicKey = keys.getPublic();  
	      PrivateKey privateKey = keys.getPrivate();
	      entityVO.setPrivateKey(privateKey);
	      entityVO.setPublicKey(publicKey);
	      return entityVO;
	    
	  } 
	  catch (Exception e) {  
	      // The failure is printed and then rethrown, so callers still receive the original
	      // exception.
	      e.printStackTrace();  
	      System.out.println("生成密钥对失败");
	     throw e;
	   }  
	}  
	/***
	 * 使用私钥加密
	 * @param plainText
	 * @param privateKey
	 * @return String 
	 * @throws Exception 
	 */
	 public static String encrypt(String plainText, PrivateKey privateKey,boolean isPos) throws Exception {  
	      byte[] enBytes = null;  
	      Cipher cipher = null; 
	     
	      // The "RSA" instance is created first and replaced when isPos is false. The decrypting
	      // side must pass the same flag, or the blocks will not round-trip.
	      cipher = Cipher.getInstance("RSA");  
	      if(!isPos){
	      	  cipher = Cipher.getInstance("RSA/ECB/NoPadding",new BouncyCastleProvider());
	      }
	      cipher.init(Cipher.ENCRYPT_MODE, privateKey);  
	      byte[] planTextByte = plainText.getBytes("UTF-8");  
	      int plainTextLen = planTextByte.length;  
	      // 117 is the 128-byte modulus minus the 11 bytes of PKCS#1 v1.5 padding overhead. A
	      // 250-byte plaintext is cut into 117, 117 and 16 bytes, and each block encrypts to 128
	      // bytes, giving 384 bytes before Base64. Empty input encrypts no block, so enBytes is
	      // still null when it is encoded.
	      int blockLen = 117;  
	      for (int offset = 0; offset < plainTextLen; offset += blockLen) {  
	              if (offset + blockLen > plainTextLen) {  
	                 blockLen = plainTextLen - offset;  
	           }  
	           byte[] enBytes_temp = cipher.doFinal(planTextByte, offset,  
	           blockLen);   
	           // ArrayUtils.addAll treats the initial null as empty and returns a new array, so
	           // the blocks are joined in order.
	           enBytes = ArrayUtils.addAll(enBytes, enBytes_temp);  
	        }  
	     
	        return new BASE64Encoder().encode(enBytes);
	     }
	 /***
	  * 使用公钥加密
	  * @param plainText
	  * @param publicKey
	  * @return String 
	  * @throws Exception 
	  */
	 public static String encrypt(String plainText, PublicKey publicKey,boolean isPos) throws Exception {  
      byte[] enBytes = null;  
      Cipher cipher = null; 
     
      cipher = Cipher.getInstance("RSA");  
      if(!isPos){
      	  cipher = Cipher.getInstance("RSA/ECB/NoPadding",new BouncyCastleProvider());
      }
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);  
      byte[] planTextByte = plainText.getBytes("UTF-8");  
      int plainTextLen = planTextByte.length;  
      // Uses the same 117-byte chunking as the private-key overload; only the key type passed to
      // init differs.
      int blockLen = 117;  
      for (int offset = 0; offset < plainTextLen; offset += blockLen) {  
              if (offset + blockLen > plainTextLen) {  
                 blockLen = plainTextLen - offset;  
           }  
           byte[] enBytes_temp = cipher.doFinal(planTextByte, offset,  
           blockLen);   
           enBytes = ArrayUtils.addAll(enBytes, enBytes_temp);  
        }  
     
        return new BASE64Encoder().encode(enBytes);
     } 
	 /**
	  * 签名
	  * @param cipherText
	  * @param privateKey
	  * @return byte[]
	  * @throws Exception 
	  */
	 public static byte[] sign(byte[] cipherText,PrivateKey privateKey) throws Exception {
		  // Signs the given bytes with MD5withRSA; verify must use the same algorithm over
		  // identical bytes.
		  Signature  signature = Signature.getInstance("MD5withRSA");
		  signature.initSign(privateKey);
		  signature.update(cipherText);
		  return signature.sign();
	 }
	 
	 /**
	  * 验签
	  * @param cipherText
	  * @param publicKey
	  * @param sign
	  * @return boolean
	  * @throws Exception
	  */
	 public static boolean verify(byte[] cipherText,PublicKey publicKey,byte[] sign) throws Exception{
		  Signature  signature = Signature.getInstance("MD5withRSA");
		  signature.initVerify(publicKey);
		  signature.update(cipherText);
		  // Returns false when the signature does not match; a badly encoded signature can instead
		  // raise a SignatureException.
		  return signature.verify(sign);
	 }
	 
	  /**
	     * 使用私钥解密
	     * @param cipherText
	     * @param privateKey
	     * @return String 
	     * @throws Exception 
	     */
	public static String decrypt(byte[] cipherText, PrivateKey privateKey,boolean isPos) throws Exception {  
	    // 用私钥解密  
	     Cipher cipher = null;
	     cipher = Cipher.getInstance("RSA");  
	     if(!isPos){
	      	  cipher = Cipher.getInstance("RSA/ECB/NoPadding",new BouncyCastleProvider());
	     }
	     cipher.init(Cipher.DECRYPT_MODE, privateKey);   
	  
	      int cipherTextLen = cipherText.length;  
	      // Input must be whole 128-byte blocks as encrypt produces them; a trailing partial block
	      // is passed to doFinal unchanged. For example, 384 bytes are decrypted as three blocks.
	      int blockLen = 128;  
	      byte[] deBytes = null;  
	      for (int offset = 0; offset < cipherTextLen; offset += blockLen) {  
	          if (offset + blockLen > cipherTextLen) {  
	             blockLen = cipherTextLen - offset;  
	           }  
	         byte[] temp_deBytes = cipher.doFinal(cipherText, offset,  
	           blockLen);  
	        deBytes = ArrayUtils.addAll(deBytes, temp_deBytes);  
	}  
	     // The recovered plaintext bytes are returned Base64-encoded, not decoded as UTF-8, so a
	     // caller who wants the text must Base64-decode the result.
	     return new BASE64Encoder().encode(deBytes);
	}  
	
	   /**
	     * 使用公钥解密
	     * @param cipherText
	     * @param publicKey
	     * @return String 
	     * @throws Exception 
	     */
	    public static String decrypt(byte[] cipherText, PublicKey publicKey,boolean isPos) throws Exception {  
	        // 用公钥解密  
	         Cipher cipher = null;
	         cipher = Cipher.getInstance("RSA");  
	         if(!isPos){
	         	  cipher = Cipher.getInstance("RSA/ECB/NoPadding",new BouncyCastleProvider());
	         }
	         cipher.init(Cipher.DECRYPT_MODE, publicKey);   
	      
	          int cipherTextLen = cipherText.length;  
	          // Mirrors the private-key decrypt: 128-byte blocks, results joined in order, output
	          // Base64-encoded.
	          int blockLen = 128;  
	          byte[] deBytes = null;  
	          for (int offset = 0; offset < cipherTextLen; offset += blockLen) {  
	              if (offset + blockLen > cipherTextLen) {  
	                 blockLen = cipherTextLen - offset;  
	               }  
	              byte[] temp_deBytes = cipher.doFinal(cipherText, offset,  
	               blockLen);  
	            deBytes = ArrayUtils.addAll(deBytes, temp_deBytes);  
	    }  
	         return new BASE64Encoder().encode(deBytes);
	    } 
	
	/**
	* 取得公钥 
	* @param key
	* @return PublicKey
	* @throws Exception 
	*/
	public static PublicKey getPublicKey(String key) throws Exception {
		// Expects Base64 of an X.509 SubjectPublicKeyInfo encoding.
		byte[] keyBytes = new BASE64Decoder().decodeBuffer(key);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		return keyFactory.generatePublic(keySpec);
		}
	/**
	* 取得私钥
	* @param key
	* @return PrivateKey
	* @throws Exception
	*/
	public static PrivateKey getPrivateKey(String key) throws Exception {
			byte[] keyBytes = new BASE64Decoder().decodeBuffer(key);
			// Expects Base64 of a PKCS#8 private key encoding.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			keyFactory.getProvider();
			return keyFactory.generatePrivate(keySpec);
			}

	public static void main(String[] args) {  
	
	}
}
