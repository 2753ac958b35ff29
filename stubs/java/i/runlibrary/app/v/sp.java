// Stand-in for the screen runtime (i.runlibrary.app.v): a VideoView.
package i.runlibrary.app.v;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.wj;

public class sp {
	private final AppInfo app;
	public VideoView st;

	public sp(AppInfo app, View view) {
		this.app = app;
		st = (VideoView) view;
	}

	public MediaController zrsp(String path) {
		return zrsp(path, null);
	}

	public MediaController zrsp(String path, MediaPlayer.OnCompletionListener done) {
		MediaController controller = new MediaController(app.activity);
		st.setMediaController(controller);
		st.setOnCompletionListener(done);
		st.setVideoPath(new wj(app).wj(path).getPath());
		return controller;
	}

	public void bf() {
		st.start();
	}

	public void zt() {
		st.pause();
	}

	/** 0 when not playing. */
	public int bfzt() {
		return st.isPlaying() ? 1 : 0;
	}
}
