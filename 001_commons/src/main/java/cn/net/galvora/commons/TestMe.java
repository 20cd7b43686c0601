/*
 * Prints the AES encryption of a fixed string, JimAES2's SC field, and one decryption.
 */
package cn.net.galvora.commons;

public class TestMe {

	public static void main(String[] args) {
		System.out.println(JimAES2.getInstance().encodeDataAes("1234567890"));
		System.out.println(JimAES2.getInstance().SC);
		System.out.println(JimAES2.getInstance().decodeDataAes("10774AC0357D866B32138D068AA76937"));
	}
}
