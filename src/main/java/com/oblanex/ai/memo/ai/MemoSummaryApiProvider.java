/*
 * Returns the SummaryStyleService that nd.e_2.a() produces when its b method is given that
 * interface.
 */
package com.oblanex.ai.memo.ai;

public final class MemoSummaryApiProvider implements jg.a_2 {
    @Override
    public final Object b() {
        return (SummaryStyleService) nd.e_2.a().b(SummaryStyleService.class);
    }
}
