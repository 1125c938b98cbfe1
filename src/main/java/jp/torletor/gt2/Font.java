package jp.torletor.gt2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// 2D フォント：文字列を行ごとにビットマップへ描く
class Font {
	private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	static void setSize(int size) {
		paint.setTextSize(size);
	}

	/** color is 0xRRGGBB; the text is drawn opaque. */
	static void setColor(int color) {
		paint.setColor(0xff000000 | color);
	}

	/** The height of one line at the current size. */
	static float getHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}

	/** Draws the lines of text, split at each newline, one under another on a transparent bitmap. */
	static Bitmap getBitmap(String text, int width, int lines) {
		int height = (int) getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height * lines, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		String[] rows = text.split("\n", -1);
		for (int i = 0; i < rows.length && i < lines; i++) {
			canvas.drawText(rows[i], 0, height * i - paint.getFontMetricsInt().ascent, paint);
		}
		return bitmap;
	}

	static public native void ndkSetHeight(int height);
}
