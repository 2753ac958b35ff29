package com.landario.xiaomi.bootanim;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start command (README): the app from its launcher screen, on a copy of stubs/data. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ScreenTest {
	@Test
	public void start() throws Exception {
		// The server from the base setup is stopped and a new one is built on the same folder only
		// after the copy, and serve points the proxy port at the new one.
		server.stop();
		try (Stream<Path> sample = Files.walk(Paths.get("stubs/data"))) {
			for (Path from : (Iterable<Path>) sample::iterator) {
				// Each file keeps its path relative to stubs/data, so stubs/data/a/b.txt lands at
				// data/a/b.txt. A file the base setup already wrote under the same name is
				// overwritten, and the others stay.
				Path to = data.resolve(Paths.get("stubs/data").relativize(from).toString());
				// Directories themselves are skipped; createDirectories makes any missing parents
				// for each file.
				if (Files.isRegularFile(from)) {
					Files.createDirectories(to.getParent());
					Files.copy(from, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		serve(data);
		main start = open(main.class);
		System.out.println("opened main: " + text(start, R.id.wb3));
		// next waits up to 30 seconds for main to start another screen, and the cast fails if that
		// screen is not zhujiemian.
		zhujiemian home = (zhujiemian) follow(next(start));
		System.out.println("main said: " + text(start, R.id.wb2) + "; opened zhujiemian, entries:");
		LinearLayout entries = home.findViewById(R.id.xxbj1);
		for (int i = 0; i < entries.getChildCount(); i++) {
			// Each row is cast to a LinearLayout whose first child is read as its label.
			LinearLayout entry = (LinearLayout) entries.getChildAt(i);
			System.out.println("  " + ((TextView) entry.getChildAt(0)).getText() + " -> " + entry.getTag());
		}
		save(home.getWindow().getDecorView(), "target/zhujiemian.png");
	}

	static void save(View view, String path) throws IOException {
		// The bitmap takes the view's laid-out size, which setup in open has given it. A view of
		// zero width or height would make createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		try (OutputStream out = new FileOutputStream(path)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + path);
	}
}
