// Stand-in for DecoView's SeriesItem (one arc of the chart): its colour, range, current value,
// line width and look, and the listeners told of each step while an event moves its value.
package com.hookedonplay.decoviewlib.charts;

import java.util.ArrayList;
import java.util.List;

public final class SeriesItem {
    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float lineWidth;
    private final boolean drawAsPoint;
    private final List<SeriesItemListener> listeners = new ArrayList<>();
    private float position;
    private boolean visible;

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        position = builder.initialValue;
        lineWidth = builder.lineWidth;
        visible = builder.initialVisibility;
        drawAsPoint = builder.drawAsPoint;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        listeners.add(listener);
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isDrawAsPoint() {
        return drawAsPoint;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getPosition() {
        return position;
    }

    // Share of the range that the current value fills, 0..1.
    public float getPercentComplete() {
        return (position - minValue) / (maxValue - minValue);
    }

    // Moves the value and tells each listener: the share of the range filled and the value itself.
    public void setPosition(float position) {
        this.position = position;
        for (SeriesItemListener listener : listeners) {
            listener.onSeriesItemAnimationProgress(getPercentComplete(), position);
            listener.onSeriesItemDisplayProgress(getPercentComplete());
        }
    }

    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    public static final class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;
        private float lineWidth = 30f;
        private boolean initialVisibility = true;
        private boolean drawAsPoint = false;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        // false: the series stays hidden until a show event shows it.
        public Builder setInitialVisibility(boolean initialVisibility) {
            this.initialVisibility = initialVisibility;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        // true: the series is drawn as a dot (line width across) at its current value, not as an arc.
        public Builder setDrawAsPoint(boolean drawAsPoint) {
            this.drawAsPoint = drawAsPoint;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
