// Stand-in for DecoView (an animated arc chart view): draws each series as an arc (or a dot) from
// the top, clockwise, as far as its value fills its range. Each event runs after its delay on the
// main thread: a show event shows (or hides) its series, a move event steps its series from the
// current value to the event's value over the event's duration (1000 ms when none is set).
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
    private static final long DEFAULT_DURATION = 1000L;
    private static final long FRAME_DELAY = 16L;

    private final List<SeriesItem> series = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Returns the index that events name the series by.
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    public void addEvent(DecoEvent event) {
        handler.postDelayed(() -> execute(event), event.getDelay());
    }

    private void execute(DecoEvent event) {
        long duration = event.getDuration() < 0 ? DEFAULT_DURATION : event.getDuration();
        if (event.getListener() != null) {
            event.getListener().onEventStart(event);
        }
        if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
            for (int i = 0; i < series.size(); i++) {
                if (event.getIndex() < 0 || event.getIndex() == i) {
                    series.get(i).setVisible(event.isShow());
                }
            }
            invalidate();
            handler.postDelayed(() -> finish(event), duration);
        } else {
            // Any event that is not a show event is played here as a move of its series; the real
            // library also has effect and colour-change events, which this stub never plays.
            move(series.get(event.getIndex()), event, duration);
        }
    }

    private void move(SeriesItem item, DecoEvent event, long duration) {
        float from = item.getPosition();
        float to = event.getEndPosition();
        long start = SystemClock.uptimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                float done = duration == 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
                item.setPosition(from + (to - from) * done);
                invalidate();
                if (done < 1f) {
                    handler.postDelayed(this, FRAME_DELAY);
                } else {
                    finish(event);
                }
            }
        });
    }

    private void finish(DecoEvent event) {
        if (event.getListener() != null) {
            event.getListener().onEventEnd(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = 0f;
        for (SeriesItem item : series) {
            inset = Math.max(inset, item.getLineWidth() / 2f);
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f - inset;
        bounds.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        for (SeriesItem item : series) {
            if (!item.isVisible()) {
                continue;
            }
            float sweep = 360f * item.getPercentComplete();
            paint.setColor(item.getColor());
            if (item.isDrawAsPoint()) {
                double angle = Math.toRadians(sweep - 90f);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(bounds.centerX() + radius * (float) Math.cos(angle),
                        bounds.centerY() + radius * (float) Math.sin(angle), item.getLineWidth() / 2f, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(item.getLineWidth());
                paint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawArc(bounds, -90f, sweep, false, paint);
            }
        }
    }
}
