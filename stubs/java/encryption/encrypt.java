// Stand-in for the encryption library: undoes the reversible encoding (Base64 of UTF-8) the server stand-in gives its replies.
package encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class encrypt {
	public static String untiestr(String text) {
		try {
			return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException | NullPointerException e) {
			return text;
		}
	}
}
