/*
 * Immutable snapshot of player state: playing flag, position and duration in milliseconds, speed
 * and an optional error message. copy builds a changed snapshot from an old one, with a bit mask
 * picking which fields are kept. equals, hashCode and toString cover all five fields.
 */
package memo.audio;

import java.util.Objects;

public final class MemoPlaybackState {
    public final boolean playing;
    public final long positionMillis;
    public final long durationMillis;
    public final float speed;
    public final String error;

    public MemoPlaybackState() {
        this(0);
    }

    /**
     * Each set mask bit keeps the old state's field and ignores the argument: 1 playing, 2
     * position, 4 duration, 8 speed, 0x10 error. Example: 29 = 1+4+8+16 replaces only
     * positionMillis, 28 replaces playing and position, and 14 replaces playing and error.
     */
    public static MemoPlaybackState copy(MemoPlaybackState state, boolean playing, long positionMillis,
            long durationMillis, float speed, String error, int mask) {
        boolean newPlaying = (mask & 1) != 0 ? state.playing : playing;
        long newPosition = (mask & 2) != 0 ? state.positionMillis : positionMillis;
        long newDuration = (mask & 4) != 0 ? state.durationMillis : durationMillis;
        float newSpeed = (mask & 8) != 0 ? state.speed : speed;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        return new MemoPlaybackState(newPlaying, newPosition, newDuration, newSpeed, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoPlaybackState)) {
            return false;
        }
        MemoPlaybackState state = (MemoPlaybackState) other;
        if (playing != state.playing) {
            return false;
        }
        if (positionMillis != state.positionMillis) {
            return false;
        }
        if (durationMillis != state.durationMillis) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(speed, state.speed) != 0) {
            return false;
        }
        if (!Objects.equals(error, state.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(playing);
        result = result * 31 + Long.hashCode(positionMillis);
        result = result * 31 + Long.hashCode(durationMillis);
        result = (result * 31 + Float.hashCode(speed)) * 31;
        String error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemoPlaybackState(playing=");
        builder.append(playing);
        builder.append(", positionMillis=");
        builder.append(positionMillis);
        builder.append(", durationMillis=").append(durationMillis).append(", speed=");
        return builder.append(speed).append(", error=").append(error).append(")").toString();
    }

    /**
     * The mask argument is not read; every call yields the default state: stopped, position 0,
     * duration 0, speed 1.0 and no error.
     */
    public MemoPlaybackState(int mask) {
        this(false, 0L, 0L, 1.0F, null);
    }

    public MemoPlaybackState(boolean playing, long positionMillis, long durationMillis, float speed, String error) {
        this.playing = playing;
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.speed = speed;
        this.error = error;
    }
}
