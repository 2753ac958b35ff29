// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), whose Android native build cannot run here: one logged line.
package com.arthenica.mobileffmpeg;

public class LogMessage {
	private final String text;

	public LogMessage(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
