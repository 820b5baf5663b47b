// Stand-in for WaveLoadingView (a round gauge filled like a liquid): a circle filled from the
// bottom up to the progress level (0..100) in the wave colour, without the wave animation. The
// default colour is a half-transparent green, so both dark text on a light screen and light text on
// a dark screen read over it.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final int DEFAULT_WAVE_COLOR = Color.argb(128, 0, 192, 0);
    private int progressValue;

    public WaveLoadingView(Context context) {
        super(context);
        paint.setColor(DEFAULT_WAVE_COLOR);
    }

    /**
     * The attributes go only to View, so wave colour or progress set in a layout are ignored here,
     * unlike the library view, which reads its own attributes.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(DEFAULT_WAVE_COLOR);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float level = centerY + radius - 2 * radius * progressValue / 100f;
        canvas.save();
        canvas.clipRect(0, level, getWidth(), getHeight());
        canvas.drawCircle(centerX, centerY, radius, paint);
        canvas.restore();
    }
}
