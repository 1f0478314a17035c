// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: only what this app calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Reads the image from the app's assets, the only dir (File.getDirAssets()) that the app loads from. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = BA.applicationContext.getAssets().open(fileName);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
