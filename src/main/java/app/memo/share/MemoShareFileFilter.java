/*
 * Accepts a file when m_2.r, given its name and "memo-share-", returns true.
 */
package app.memo.share;

import java.io.File;
import java.io.FileFilter;

import sg.m_2;

public final class MemoShareFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
                return m_2.r(file.getName(), "memo-share-", false);
            }
}
