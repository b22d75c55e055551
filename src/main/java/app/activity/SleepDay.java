/*
 * Immutable record of one day's sleep: date, range, score with its label, duration and advice
 * text, plus lists of categories, timeline and stats stages, key-value events and pieces. equals
 * and hashCode cover all eleven fields, and toString prints them in declaration order.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 一天的睡眠数据。
 */
public final class SleepDay {
    public final String date;
    public final String range;
    public final int score;
    public final String scoreLabel;
    public final String duration;
    public final String advice;
    /**
     * The five lists are stored as passed and compared with List.equals. Two days match only when
     * each list holds equal elements in the same order.
     */
    public final List<SleepCategory> categories;
    public final List<SleepStage> timeline;
    public final List<SleepStage> stats;
    public final List<SleepKv> events;
    public final List<SleepPiece> pieces;

    public SleepDay(String date, String range, int score, String scoreLabel, String duration, String advice, List<SleepCategory> categories, List<SleepStage> timeline, List<SleepStage> stats, List<SleepKv> events, List<SleepPiece> pieces) {
        this.date = date;
        this.range = range;
        this.score = score;
        this.scoreLabel = scoreLabel;
        this.duration = duration;
        this.advice = advice;
        this.categories = categories;
        this.timeline = timeline;
        this.stats = stats;
        this.events = events;
        this.pieces = pieces;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise only another SleepDay whose eleven
        // fields all match returns true.
        if (this != other) {
            if (other instanceof SleepDay) {
                SleepDay day = (SleepDay) other;
                if (Objects.equals(this.date, day.date) && this.range.equals(day.range) && this.score == day.score
                        && this.scoreLabel.equals(day.scoreLabel) && Objects.equals(this.duration, day.duration)
                        && this.advice.equals(day.advice) && this.categories.equals(day.categories)
                        && this.timeline.equals(day.timeline) && this.stats.equals(day.stats)
                        && this.events.equals(day.events) && this.pieces.equals(day.pieces)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the eleven fields is folded in declaration order as (fieldHash + result) * 31,
        // so reordering the fields would change the resulting hash values.
        int result = this.date.hashCode() * 31;
        result = (Objects.hashCode(this.range) + result) * 31;
        result = (Integer.hashCode(this.score) + result) * 31;
        result = (Objects.hashCode(this.scoreLabel) + result) * 31;
        result = (Objects.hashCode(this.duration) + result) * 31;
        result = (Objects.hashCode(this.advice) + result) * 31;
        result = (this.categories.hashCode() + result) * 31;
        result = (this.timeline.hashCode() + result) * 31;
        result = (this.stats.hashCode() + result) * 31;
        result = (this.events.hashCode() + result) * 31;
        return this.pieces.hashCode() + result;
    }

    @Override
    public final String toString() { return "SleepDay(date=" + this.date + ", range=" + this.range + ", score=" + this.score + ", scoreLabel=" + this.scoreLabel + ", duration=" + this.duration + ", advice=" + this.advice + ", categories=" + this.categories + ", timeline=" + this.timeline + ", stats=" + this.stats + ", events=" + this.events + ", pieces=" + this.pieces + ")"; }
}
