// Stand-in for the screen runtime (i.runlibrary.app): files. "$name" is the app's files folder, "@name" an asset.
package i.runlibrary.app;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ltyzipfile.zipfile;

public class wj {
	private final AppInfo app;

	public wj(AppInfo app) {
		this.app = app;
	}

	String lj(String path) {
		return path.startsWith("$") ? "/data/user/0/" + app.activity.getPackageName() + "/files/" + path.substring(1) : path;
	}

	InputStream open(String path) throws IOException {
		return path.startsWith("@") ? app.activity.getAssets().open(path.substring(1)) : new FileInputStream(lj(path));
	}

	static byte[] read(InputStream in) throws IOException {
		try (in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			return out.toByteArray();
		}
	}

	public String dqwb(String path) {
		try {
			return new String(read(open(path)), "utf-8");
		} catch (IOException e) {
			return null;
		}
	}

	public boolean xrwb(String path, String text) {
		return xrwb(path, text, "utf-8");
	}

	public boolean xrwb(String path, String text, String encoding) {
		File file = wj(path);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(String.valueOf(text).getBytes(encoding));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public boolean cz(String path) {
		return wj(path).exists();
	}

	public boolean sc(String path) {
		return sc(path, false);
	}

	/** Deletes a file, or with all true a folder and all it holds. */
	public boolean sc(String path, boolean all) {
		return delete(wj(path), all);
	}

	private static boolean delete(File file, boolean all) {
		File[] children = file.listFiles();
		if (all && children != null) {
			for (File child : children) {
				delete(child, true);
			}
		}
		return file.delete();
	}

	/** Full paths of the folders (folders true) or files in dir, in name order. */
	public String[] lb(String dir, boolean folders) {
		List<String> paths = new ArrayList<>();
		File[] children = wj(dir).listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory() == folders) {
					paths.add(child.getPath());
				}
			}
		}
		String[] sorted = paths.toArray(new String[0]);
		Arrays.sort(sorted);
		return sorted;
	}

	public boolean fz(String from, String to) {
		return fz(from, to, true);
	}

	public boolean fz(String from, String to, boolean overwrite) {
		File target = wj(to);
		if (target.exists() && !overwrite) {
			return false;
		}
		target.getParentFile().mkdirs();
		try (InputStream in = open(from); OutputStream out = new FileOutputStream(target)) {
			in.transferTo(out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** 1 for a file, 2 for a folder, 0 for nothing. */
	public int lx(String path) {
		File file = wj(path);
		return file.isFile() ? 1 : file.isDirectory() ? 2 : 0;
	}

	public long dx(String path) {
		return wj(path).length();
	}

	public File wj(String path) {
		return new File(lj(path));
	}

	public boolean ys(String dir, String zip) {
		try {
			zipfile.zipFile(lj(dir), lj(zip));
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
