package com.oblanex.ai.memo.ai;

/**
 * The phase of a memo transcription job (MemoTranscribeState.phase; the decompiler's name is kept because
 * MemoTranscribeState names it so). Only the phase its callers name.
 */
public enum CalendarDays {
    TRANSCRIBE
}
