// Stand-in for the screen runtime (i.runlibrary.app): text helpers.
package i.runlibrary.app;

import java.util.Objects;
import java.util.Random;
import java.util.regex.Pattern;

public class zf {
	private static final Random RANDOM = new Random();

	public boolean dy(Object a, Object b) {
		return Objects.equals(a, b);
	}

	public String th(String s, String a, String b) {
		return s.replace(a, b);
	}

	public String[] fg(String s, String separator) {
		return s.split(Pattern.quote(separator), -1);
	}

	/** The text between the first a and the b after it, "" when either is missing. */
	public String qc(String s, String a, String b) {
		int start = s.indexOf(a);
		int end = start < 0 ? -1 : s.indexOf(b, start + a.length());
		return end < 0 ? "" : s.substring(start + a.length(), end);
	}

	public String qc(String s, int from) {
		return s.substring(from);
	}

	public int dc(String s, String a) {
		return s.lastIndexOf(a);
	}

	public boolean cjw(String s, String end) {
		return s != null && s.endsWith(end);
	}

	public boolean cz(String s, String a) {
		return s != null && s.contains(a);
	}

	public long sjs(long min, long max) {
		return min + (long) (RANDOM.nextDouble() * (max - min + 1));
	}
}
