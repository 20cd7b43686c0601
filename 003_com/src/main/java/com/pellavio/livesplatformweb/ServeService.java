/*
 * Sends form-encoded POST requests whose data_content field is Base64-encoded and then
 * RSA-encrypted with a private key from a PFX file, and turns each reply back into text by
 * RSA-decrypting it with a public certificate and then Base64-decoding it. getParam builds the
 * request body, and post sends a body to a given URL and returns the decoded reply. getAllInfo
 * sends a fixed, already-encrypted body to the static postUrl and writes the decoded reply to a
 * servlet writer. The static fields hold the key paths, password and target URL, which callers
 * pass into the static methods and which getAllInfo reads directly.
 */
package com.pellavio.livesplatformweb;

import com.pellavio.livesplatform.util.Base64Util;
import com.pellavio.livesplatform.util.RsaCodingUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

public class ServeService {
	
	// 加密PFX文件路径
	public static String keyPath = "E:/data/pellavio4/fi/livesplatform-key/m_pri.pfx";  
	// 密码
	public static String keyPwd = "<KEY_PASSWORD>";  
	// 公钥路径
	public static String cerPath = "E:/data/pellavio4/fi/livesplatform-key/pellavio_pub.cer";  
	// 测试调用接口
	public static String postUrl = "http://localhost:8080/livesplatform/api/backTransRequest";
	

	/**
	 * 发送POST请求
	 * 
	 * @param postUrl
	 *            请求地址
	 * @param params
	 *            加密后请求内容
	 * @param publicKey
	 *            公钥路径
	 * @return 解密并Base64解码后的返回内容
	 * @throws IOException
	 */
	public static String post(String postUrl, String params, String publicKey)
			throws IOException {
		// The body is sent exactly as given, so it should already be the output of getParam.
		// getBytes without a charset encodes it in the platform default.
		URL url = new URL(postUrl);
		HttpURLConnection urlconn = (HttpURLConnection) url.openConnection();
		urlconn.setRequestProperty("Accept-Charset", "UTF-8");
		urlconn.setRequestMethod("POST");
		urlconn.setDoOutput(true);
		urlconn.getOutputStream().write(params.getBytes());
		// Closing the output stream ends the request body. getInputStream then reads the reply,
		// and HttpURLConnection throws IOException there when the status is 400 or above.
		urlconn.getOutputStream().close();

		BufferedReader rd = new BufferedReader(new InputStreamReader(
				urlconn.getInputStream()));
		StringBuffer sbf = new StringBuffer();
		String line;
		// readLine strips line terminators, so a reply spread over several lines is joined into
		// one string with no separators before it is decrypted.
		while ((line = rd.readLine()) != null) {
			sbf.append(line);
		}

		// 解密返回报文
		String returnContent = "";
		if (sbf != null) {
			returnContent = sbf.toString();
			// The reply is undone in the reverse order of getParam: it is RSA-decrypted with the
			// certificate at publicKey first, and only then Base64-decoded.
			returnContent = RsaCodingUtil.decryptByPubCerFile(returnContent,
					publicKey);
		}
		return Base64Util.decode(returnContent);
	}

	/**
	 * 将要加密的参数(data_content)Base64编码后用私钥加密，拼接到组装好的请求参数（除了data_content）之后。
	 * 
	 * @param nokeyParam
	 *            请求参数（除了data_content）
	 * @param keyParam
	 *            要加密的参数(data_content)
	 * @param prikeyPath
	 *            私钥pfx文件路径
	 * @param pwd
	 *            私钥pfx文件的密码
	 * @return 完整的请求参数
	 */
	public static String getParam(String nokeyParam, String keyParam,
			String prikeyPath, String pwd) {

		// String.valueOf turns a null nokeyParam into the text "null". For example, nokeyParam
		// "a=1" gives "a=1&data_content=" followed by the ciphertext.
		StringBuilder request = new StringBuilder(String.valueOf(nokeyParam));

		request.append("&").append("data_content").append("=");

		// keyParam is Base64-encoded before it is encrypted, so the receiver has to decrypt first
		// and Base64-decode second.
		request.append(RsaCodingUtil.encryptByPriPfxFile(
				Base64Util.encode(keyParam), prikeyPath, pwd));
		return request.toString();
	}
	/**
	 * Ignores the incoming request's parameters and relays one fixed query to the static postUrl,
	 * writing the decoded reply into writer.
	 */
	public void getAllInfo(HttpServletRequest request,Writer writer) throws IOException {
		request.setCharacterEncoding("utf-8");
		// 预先加密好的data_content
		String sdt2 = "3ee2d98d8cd95454e057cf77776cc82a32b3463205d3199322d6b343b7d6edff119276c4a78afe19e070cc8bf07b633a12e7e921d41d1d0b9db20c812624c3a1a6aa14c729352204b0be286ecc01b022519cc148a7dfcaa13363c4f218869e2133dc1201291e6869f2e781ac0508157ee8396581c5ded7fb23ec7485e5362846595e73856699b133262ebfedf07a29823486ae7d1559802584fdb0dd19f963d39769a3c37fe014ba7ccea042625777f946a65446b3e21eb4de445440e9a47f63bd4c9a3bb5748eb60383bdafb0734e6eff28285dbfae993bdb89b7bed0bb35a4ef6aa1cef965a0249e32b038925dd70f3ffb0b06864de3aa2ee9194421706685e9b1122318ca821a602b4fe4497189b5529552f5177b4ffc34815891b548a0b5e8f5d272ec55acc68d47234f7930e74e98f464c48a99ea7bce49b4024d3477e735f68add1f50e7c508bd272c00a8afd33977760f908e70318e0dd8e452830c22ae24f9846cd1e9852902073cd6de01aa6c7ba9fb07e960edae8fa7da0b4ed9bfe9c040cce25b88c4cc5e6ee3d484a497e8d054b9772dcbf5b59f6ecd31eb18f672bffdb1c399028cb2d84342d28a85ec271fce17129d0498994885c07bbd835542c75577d89818a953b11d4a01f3ef60f7e5c0995d5d4acf8c786815c3642c00f214cf534176262db9dfdf4e4e7b525296a1ff7e96a3dcb403b1a3478cda9feb9a02fc970f253e7d7fdaa4120c205b152cfbc56aefc6079e7f3b126d7e36e1dbf29d54de6ce0aa3d467f1af66b8d389282e8b64e9dca1e53698e3224744226964758a571e189394c58c1185932b073846df2e909fcaf5a794326660591c109c2ffa346d7063c98776eba7d478a95e34004bb706faa0a4d9bee79e10527d50296ebaf0c2cfbf6e23df2601d206c314c3d43954bc4147f5437aec2f2ad26b185d0cbeafa41d4603c6ec6812a092a9e856c81a415109a04b520c2e0a35159dc3736442483e381a416f120748c4276d9a3b807d37d899d38e5b4c92ca8c180db76418f0d7e8c377bfee0ccf59d0cad3f6d2de88c220336631dc8b3502499dad2c6184a652ae91ae2b9ddeac95d7f6645a4de5f3f739e722ab2bb38ddbc78cea5c62d8fddc032c4def987c8d08a587cf94f3d37d4a6cf4b0aee3aedf5d2f703ece5ec79f0231da37636ca852f1a008e482d00051f462beced477e8794bda5d25ad7aed4b0d7b1833f632938321a7062745e0683816abbb7ce830d8f4eccf6f7593ec774ae81de8162323e9a246642d7008a4846cf581eefcf2013f87eabb504b613cebf2188c7cc11b17d2d06ceac4eacbdd409fda4addced5fb147d7cf8c3e9f7c244a16717d2e00d475e33c52379d83d1a5664289d21c2cf2cdb9d81a0afa0d870c3afbba20be8369cdbc5a6dd74a25bde42b72f6af944bb73b93071a8c0615ff89";
		
		String nokey = "version=4.0.0&member_id=<MEMBER_ID>&terminal_id=<TERMINAL_ID>&txn_type=3001&txn_sub_type=01341&data_type=xml";

		// The body has the same layout that getParam produces. The value is appended without
		// URL-encoding.
		String params = nokey + "&data_content=" + sdt2;
		// The target comes from the static postUrl field, not from an argument, so changing that
		// field redirects every call.
		URL url = new URL(postUrl);
		HttpURLConnection urlconn = (HttpURLConnection) url.openConnection();
		urlconn.setRequestMethod("POST");
		urlconn.setDoOutput(true);
		urlconn.getOutputStream().write(params.getBytes());
		urlconn.getOutputStream().close();
		InputStream inputStream = urlconn.getInputStream();
		BufferedReader rd = new BufferedReader(new InputStreamReader(
				urlconn.getInputStream()));
		
		StringBuilder builder = new StringBuilder();
		StringBuffer  sbf=new StringBuffer();
		String line;
		while ((line = rd.readLine()) != null) {
			sbf.append(line);
		}
		// The raw reply and its length are printed to standard output before decryption, for
		// inspection.
		System.out.println("sbflength===="+sbf.toString().length());
		System.out.println(sbf.toString());
		System.out.println(sbf.length());
		// 解密返回报文
		String returnContent = "";
		if (sbf != null) {
			returnContent = sbf.toString();

			// The certificate path is read from the static cerPath field.
			returnContent = RsaCodingUtil.decryptByPubCerFile(returnContent,cerPath);

		}
		// Only the decoded text is written. The caller keeps ownership of writer, including
		// flushing and closing it.
		writer.write(Base64Util.decode(returnContent));
	}
	
	public static void main(String[] args) {
		
	}
}
