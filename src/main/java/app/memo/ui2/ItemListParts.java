package app.memo.ui2;

import android.content.Context;

/**
 * The memo detail screen's shared parts (the missing ItemListParts). Only the members that compiled callers use so far.
 */
public final class ItemListParts {
    private ItemListParts() {
    }

    /** Copies text to the clipboard (a toast below API 33): the body is CopyToClipboardAction. */
    public static void copyToClipboard(Context context, String text) {
        new CopyToClipboardAction(context, text).invoke();
    }
}
