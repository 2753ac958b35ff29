// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), whose Android native build cannot run here: hands the arguments to the system's ffmpeg program and feeds its output to the log callback.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
	/** Runs ffmpeg with these arguments; its exit code. */
	public static int execute(String[] arguments) {
		List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y"));
		command.addAll(Arrays.asList(arguments));
		try {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"))) {
				for (String line; (line = out.readLine()) != null; ) {
					if (Config.callback != null) {
						Config.callback.apply(new LogMessage(line + "\n"));
					}
				}
			}
			return process.waitFor();
		} catch (IOException e) {
			return 1;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return 255;
		}
	}

	/** Runs ffmpeg with the arguments of this command line, split at spaces. */
	public static int execute(String command) {
		return execute(command.trim().split(" +"));
	}
}
