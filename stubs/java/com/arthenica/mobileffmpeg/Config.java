// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), whose Android native build cannot run here: holds the log callback.
package com.arthenica.mobileffmpeg;

public class Config {
	static LogCallback callback;

	public static void enableLogCallback(LogCallback logCallback) {
		callback = logCallback;
	}
}
