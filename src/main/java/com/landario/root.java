/*
 * Starts su with the command as its -c argument, merges stderr into stdout, and returns all of it
 * decoded as UTF-8, or the exception message if starting, reading or waiting fails.
 */
package com.landario;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs shell commands as root through su.
 */
public class root {
	// 以root身份执行命令，返回输出
	public static String 执行命令(String 命令) {
		try {
			Process process = new ProcessBuilder("su", "-c", 命令).redirectErrorStream(true).start();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = process.getInputStream()) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			}
			// Reading to the end before waitFor keeps a full pipe from stalling the child; the
			// exit code is never looked at.
			process.waitFor();
			return out.toString("utf-8");
		} catch (IOException e) {
			return e.getMessage();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return e.getMessage();
		}
	}
}
