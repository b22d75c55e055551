/*
 * Compares package signing certificates by SHA-256 fingerprint: signatureHashes collects the
 * fingerprints of one package through the package manager, and sharesSigningCertificate reports
 * whether the app's own set and another package's set have at least one fingerprint in common. Any
 * lookup failure or missing signature yields no set, which the comparison treats as no match.
 */
package sso;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.memo.ui.ValueMapper;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * 他パッケージがこのアプリと同じ署名鍵を持つかを判定する。
 */
public final class PackageSignatures {

    /**
     * otherPackage がこのアプリと共通の署名鍵を持てば true。
     */
    public static boolean sharesSigningCertificate(Context context, String otherPackage) {
        PackageManager pm = context.getPackageManager();
        String ownPackage = context.getPackageName();
        Set<String> ownHashes = signatureHashes(pm, ownPackage);
        // A null set on either side gives false, so an unknown or unsigned package never counts as
        // sharing a key.
        if (ownHashes == null) return false;
        Set<String> theirHashes = signatureHashes(pm, otherPackage);
        if (theirHashes == null) return false;
        Iterator<String> it = ownHashes.iterator();
        while (it.hasNext()) {
            if (theirHashes.contains(it.next())) return true;
        }
        return false;
    }

    /** パッケージの署名の SHA-256 ハッシュ集合。署名なし・取得失敗は null。 */
    public static LinkedHashSet<String> signatureHashes(PackageManager pm, String packageName) {
        try {
            Signature[] signatures;
            // On API 28 and later the signing-info query is used; with a single signer the
            // certificate history also lists earlier rotated keys, so sharing any past key is
            // enough to match.
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (info != null) {
                    // 複数署名者なら APK の署名者、単一なら署名履歴を使う。
                    signatures = info.hasMultipleSigners()
                            ? info.getApkContentsSigners()
                            : info.getSigningCertificateHistory();
                } else {
                    signatures = null;
                }
            } else {
                signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            LinkedHashSet<String> set = new LinkedHashSet<>();
            for (Signature signature : signatures) {
                byte[] der = signature.toByteArray();
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(der);
                // Each fingerprint is the digest's bytes joined with no separator, prefix, postfix
                // or limit, each byte rendered by ValueMapper(1); the set drops duplicate
                // fingerprints and keeps insertion order.
                set.add(ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueMapper(1)));
            }
            return set;
        } catch (Exception unused) {
            return null;
        }
    }
}
