/*
 * Sets a throwaway directory as the system path and writes conf/conf.properties there before any
 * JimConfigure or JimAES2 use, since both read their settings from that file, so the order of the
 * first lines matters. The rest prints JimUitl results and shows a setting before and after the
 * file is rewritten.
 */
package examples;

import cn.net.galvora.commons.CodecConst;
import cn.net.galvora.commons.JimAES2;
import cn.net.galvora.commons.JimConfigure;
import cn.net.galvora.commons.JimUitl;

import java.io.File;
import java.nio.file.Files;

/**
 * 001_commons: session ids, Base64 and text checks of JimUitl, AES of JimAES2 with its key from the
 * settings, and JimConfigure reloading conf/conf.properties after an edit.
 */
public class CommonsExample {

	public static void main(String[] args) throws Exception {
		File dir = Files.createTempDirectory("galvora").toFile();
		// The path is set with a trailing separator before any getInstance call below reads
		// settings.
		CodecConst.sysPath = dir.getPath() + File.separator;
		File conf = new File(dir, "conf/conf.properties");
		conf.getParentFile().mkdirs();
		Files.write(conf.toPath(), "aes.key=0123456789abcdef\ngreeting=hello\n".getBytes("ISO-8859-1"));

		System.out.println("session id: " + JimUitl.getSessionId() + " then " + JimUitl.getSessionId());
		String b64 = JimUitl.encodeMsgBase64("galvora commons");
		System.out.println("base64: " + b64 + " -> " + JimUitl.decodeMsgBase64(b64));
		System.out.println("isNumberStrLen(\"13800000000\", \"11\"): " + JimUitl.isNumberStrLen("13800000000", "11"));
		System.out.println("idSfzID(\"11010119900101123X\"): " + JimUitl.idSfzID("11010119900101123X"));

		JimConfigure config = JimConfigure.getInstance();
		System.out.println("greeting: " + config.getConfigItem("greeting"));
		Files.write(conf.toPath(), "aes.key=0123456789abcdef\ngreeting=hello again\n".getBytes("ISO-8859-1"));
		// Moving the modification time two seconds ahead makes the rewrite look newer even when
		// both writes fall within the same timestamp tick, so the next read picks up the changed
		// greeting.
		conf.setLastModified(conf.lastModified() + 2000);
		System.out.println("greeting after the edit: " + config.getConfigItem("greeting"));

		String enc = JimAES2.getInstance().encodeDataAes("1234567890");
		System.out.println("AES: " + enc + " -> " + JimAES2.getInstance().decodeDataAes(enc));
	}
}
