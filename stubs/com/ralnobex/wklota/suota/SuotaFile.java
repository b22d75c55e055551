// Stand-in for: the vendor SUOTA library's com.ralnobex.wklota.suota.SuotaFile (not served): the image to send.
package com.ralnobex.wklota.suota;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SuotaFile {
    final byte[] bytes;

    public SuotaFile(byte[] bytes) {
        this.bytes = bytes;
    }

    public SuotaFile(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            this.bytes = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + uri, e);
        }
    }
}
