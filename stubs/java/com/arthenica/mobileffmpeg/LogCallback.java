// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), whose Android native build cannot run here: receives each line FFmpeg logs.
package com.arthenica.mobileffmpeg;

public interface LogCallback {
	void apply(LogMessage message);
}
