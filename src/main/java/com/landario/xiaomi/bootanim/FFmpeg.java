/*
 * Runs mobile-ffmpeg commands and collects their log text in one static buffer that the caller can
 * poll through getLog. Each execute overload empties the buffer, registers a callback that appends
 * each log message to it, and then runs the command.
 */
package com.landario.xiaomi.bootanim;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

public class FFmpeg {

	private static StringBuilder log = null;
	public static String lastLog = null;
	/**
	 * Takes the command as an argument array. The String overload below does the same with one
	 * command line. Both return whatever the library's execute returns.
	 */
	public static int execute(String[] ss) {
		if (log == null) {
			log = new StringBuilder();
		} else {
			log.setLength(0);
		}
		// 先注册日志回调，才能收到本次执行的输出
		Config.enableLogCallback(new LogCallback() {
				@Override
				public void apply(LogMessage message) {
					log.append(message.getText());
				}
			});
		return com.arthenica.mobileffmpeg.FFmpeg.execute(ss);
	}
	public static int execute(String ss) {
		if (log == null) {
			log = new StringBuilder();
		} else {
			log.setLength(0);
		}
		Config.enableLogCallback(new LogCallback() {
				@Override
				public void apply(LogMessage message) {
					log.append(message.getText());
				}
			});
		return com.arthenica.mobileffmpeg.FFmpeg.execute(ss);
	}
	// 仅当日志有变化时返回新日志，否则返回 null
	public static String getLog() {
		// lastLog is never reset by execute, so if a new run leaves exactly the same text as the
		// last poll, this returns null. It also returns null before the first execute.
		if (log != null) {
			if (lastLog == null) {
				lastLog = log.toString();
				return lastLog;
			} else if (!log.toString().equals(lastLog)) {
				lastLog = log.toString();
				return lastLog;
			}
		}
		return null;
	}


}
