// Stand-in for the ltyzipfile library: zips a folder's content with stored (uncompressed) entries, as a boot animation zip needs.
package ltyzipfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class zipfile {
	public static void zipFile(String folder, String zip) throws IOException {
		new File(zip).getAbsoluteFile().getParentFile().mkdirs();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			add(out, new File(folder), "");
		}
	}

	private static void add(ZipOutputStream out, File dir, String prefix) throws IOException {
		File[] children = dir.listFiles();
		if (children == null) {
			throw new IOException("not a folder: " + dir);
		}
		Arrays.sort(children);
		for (File child : children) {
			if (child.isDirectory()) {
				add(out, child, prefix + child.getName() + "/");
				continue;
			}
			byte[] data = Files.readAllBytes(child.toPath());
			CRC32 crc = new CRC32();
			crc.update(data);
			ZipEntry entry = new ZipEntry(prefix + child.getName());
			entry.setMethod(ZipEntry.STORED);
			entry.setSize(data.length);
			entry.setCrc(crc.getValue());
			out.putNextEntry(entry);
			out.write(data);
			out.closeEntry();
		}
	}
}
