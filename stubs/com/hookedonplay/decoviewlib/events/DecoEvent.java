// Stand-in for DecoView's DecoEvent: something a DecoView does after a delay and over a duration,
// either showing (or hiding) series or moving one series (by its index) to a value, with a
// listener told when it starts and when it ends.
package com.hookedonplay.decoviewlib.events;

public final class DecoEvent {
    private final EventType eventType;
    private final boolean show;
    private final float endPosition;
    private final long delay;
    private final long duration;
    private final int index;
    private final ExecuteEventListener listener;

    private DecoEvent(Builder builder) {
        eventType = builder.eventType;
        show = builder.show;
        endPosition = builder.endPosition;
        delay = builder.delay;
        duration = builder.duration;
        index = builder.index;
        listener = builder.listener;
    }

    public EventType getEventType() {
        return eventType;
    }

    public boolean isShow() {
        return show;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public long getDelay() {
        return delay;
    }

    // Negative when no duration was set.
    public long getDuration() {
        return duration;
    }

    // Negative when no series was named: a show event then applies to every series.
    public int getIndex() {
        return index;
    }

    public ExecuteEventListener getListener() {
        return listener;
    }

    /**
     * Only show and move events exist in this stub, while the library's DecoEvent also has further
     * kinds, such as hiding, colour changes and effects, with builder settings for them.
     */
    public enum EventType {
        EVENT_SHOW,
        EVENT_MOVE
    }

    public interface ExecuteEventListener {
        // The event starts.
        void onEventStart(DecoEvent event);

        // The event has ended.
        void onEventEnd(DecoEvent event);
    }

    public static final class Builder {
        private final EventType eventType;
        private final boolean show;
        private final float endPosition;
        private long delay = 0L;
        private long duration = -1L;
        private int index = -1;
        private ExecuteEventListener listener;

        public Builder(EventType eventType, boolean show) {
            this.eventType = eventType;
            this.show = show;
            this.endPosition = 0f;
        }

        // Moves a series to this value.
        public Builder(float endPosition) {
            this.eventType = EventType.EVENT_MOVE;
            this.show = true;
            this.endPosition = endPosition;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            this.listener = listener;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
