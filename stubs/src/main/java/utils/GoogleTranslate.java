// Stand-in for utils.GoogleTranslate, the outside Google Translate client the admin uses
// (CommonResponseService, GoogleTranslateUtil). No translation service is reachable here, so
// the text comes back unchanged.
package utils;

import java.io.IOException;

public class GoogleTranslate {

	private static final GoogleTranslate INSTANCE = new GoogleTranslate();

	public static GoogleTranslate getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns text as it is, whatever the languages.
	 */
	public String translateText(String text, String sourceLang, String targetLang) throws IOException {
		return text;
	}

}
