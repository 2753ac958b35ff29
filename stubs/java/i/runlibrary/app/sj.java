// Stand-in for the screen runtime (i.runlibrary.app): data helpers (hashes, list items, extras, conversions).
package i.runlibrary.app;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class sj {
	private final AppInfo app;
	private Object value;
	private View view;

	public sj(AppInfo app) {
		this.app = app;
	}

	/** Lower-case hex md5 of a text, or of a file's content. */
	public String md5(Object data) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(data instanceof File ? wj.read(new FileInputStream((File) data)) : String.valueOf(data).getBytes("utf-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : md.digest()) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (IOException | NoSuchAlgorithmException e) {
			return null;
		}
	}

	public sj lb(View view) {
		sj item = new sj(app);
		item.view = view;
		return item;
	}

	/** The list item view that holds the view (the top view while the item is not in its list). */
	public View lbxmst() {
		View v = view;
		while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
			v = (View) v.getParent();
		}
		return v;
	}

	public String hqtz(String key) {
		return app.activity.getIntent().getStringExtra(key);
	}

	/** The file path of the Uri an Intent returns. */
	public String hquri(Intent data) {
		Uri uri = data.getData();
		if ("content".equals(uri.getScheme())) {
			try (Cursor c = app.activity.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
				if (c != null && c.moveToFirst()) {
					return c.getString(0);
				}
			}
		}
		return uri.getPath();
	}

	public sj zh() {
		return new sj(app);
	}

	public sj zh(Object x) {
		sj converted = new sj(app);
		converted.value = x;
		return converted;
	}

	public String zstring() {
		return String.valueOf(value);
	}

	public int zint(Object x) {
		return x instanceof Number ? ((Number) x).intValue() : Integer.parseInt(String.valueOf(x).trim());
	}
}
