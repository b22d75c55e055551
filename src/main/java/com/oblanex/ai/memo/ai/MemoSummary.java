package com.oblanex.ai.memo.ai;

import b.StringBuilderTail;
import k0.HashUtil;
import kg.Intrinsics;
import app.memo.model.MemoSection;
import app.memo.model.MemoTodo;
import r1.ListHash;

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
        // Only summary is null-checked here. hashCode dereferences title and purpose, so a null in
        // either makes hashCode throw.
        Intrinsics.e(summary, "summary");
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
        return Intrinsics.a(this.title, memoSummary.title) && Intrinsics.a(this.summary, memoSummary.summary) && Intrinsics.a(this.sections, memoSummary.sections) && Intrinsics.a(this.todos, memoSummary.todos) && Intrinsics.a(this.purpose, memoSummary.purpose);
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
        return this.purpose.hashCode() + ListHash.a(this.todos, ListHash.a(this.sections, HashUtil.a(this.summary, this.title.hashCode() * 31, 31), 31), 31);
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
        return StringBuilderTail.b(sb, purpose, ")");
    }
}
