package com.oblanex.ai.memo.ai;

import kotlin.jvm.internal.Intrinsics;
import app.memo.model.MemoSection;
import app.memo.model.MemoTodo;

import java.util.ArrayList;
import java.util.List;

public final class MemoSummary {
    public static final int $stable = 8;
    private final String purpose;
    private final List<MemoSection> sections;
    private final String summary;
    private final String title;
    private final List<MemoTodo> todos;

    public MemoSummary(String title, String summary, List<MemoSection> sections, ArrayList<MemoTodo> todos, String purpose) {
        // Only summary is null-checked here. hashCode treats a null title or purpose as hash 0.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.title = title;
        this.summary = summary;
        this.sections = sections;
        this.todos = todos;
        this.purpose = purpose;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoSummary)) {
            return false;
        }
        MemoSummary memoSummary = (MemoSummary) obj;
        // Intrinsics.areEqual compares null-safely, so two instances whose title or purpose is
        // null still count as equal on that field.
        return Intrinsics.areEqual(this.title, memoSummary.title) && Intrinsics.areEqual(this.summary, memoSummary.summary) && Intrinsics.areEqual(this.sections, memoSummary.sections) && Intrinsics.areEqual(this.todos, memoSummary.todos) && Intrinsics.areEqual(this.purpose, memoSummary.purpose);
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final List<MemoSection> getSections() {
        return this.sections;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<MemoTodo> getTodos() {
        return this.todos;
    }

    public int hashCode() {
        return (this.purpose == null ? 0 : this.purpose.hashCode()) + (((((this.title == null ? 0 : this.title.hashCode()) * 31 + this.summary.hashCode()) * 31 + this.sections.hashCode()) * 31 + this.todos.hashCode()) * 31);
    }

    public String toString() {
        String title = this.title;
        String summary = this.summary;
        List<MemoSection> sections = this.sections;
        List<MemoTodo> todos = this.todos;
        String purpose = this.purpose;
        StringBuilder sb = new StringBuilder("MemoSummary(title=");
        sb.append(title);
        sb.append(", summary=");
        sb.append(summary);
        sb.append(", sections=");
        sb.append(sections);
        sb.append(", todos=");
        sb.append(todos);
        sb.append(", purpose=");
        return sb.append(purpose).append(")").toString();
    }
}
