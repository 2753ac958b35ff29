// Stand-in for the device's MIUI theme installer, which only exists on the device: hands the theme file to the theme manager by intent.
package az;

import android.app.Activity;
import android.content.Intent;

public class MIUIThem {
	public static void installTheme(Activity activity, String path) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW).setPackage("com.android.thememanager").putExtra("theme_file_path", path));
	}
}
