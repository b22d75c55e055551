/*
 * Immutable value describing activity on a BLE link: five busy flags for transfer, live session,
 * history sync, bonding and connection setup, plus the link's age. equals, hashCode and toString
 * cover all six fields, so two instances are equal only when every flag and the age match.
 */
package app.ble.connect;

import app.cache.activity.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LinkActivity {
    public final boolean bonding;
    public final boolean connectInit;
    public final boolean historySyncing;
    /**
     * Link age in milliseconds; null is allowed and equals only another null.
     */
    public final Long linkAgeMs;
    public final boolean liveSession;
    public final boolean transferBusy;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkActivity)) {
            return false;
        }
        LinkActivity linkActivity = (LinkActivity) obj;
        if (this.transferBusy != linkActivity.transferBusy) {
            return false;
        }
        if (this.liveSession != linkActivity.liveSession) {
            return false;
        }
        if (this.historySyncing != linkActivity.historySyncing) {
            return false;
        }
        if (this.bonding != linkActivity.bonding) {
            return false;
        }
        if (this.connectInit != linkActivity.connectInit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkAgeMs, linkActivity.linkAgeMs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five flags with the 31-multiplier chain starting from transferBusy, then adds
        // the age's hash, using 0 for a null age.
        int $this$hashCombine$iv = ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(Boolean.hashCode(this.transferBusy) * 31, 31, this.liveSession), 31, this.historySyncing), 31, this.bonding), 31, this.connectInit);
        Long l = this.linkAgeMs;
        return $this$hashCombine$iv + (l == null ? 0 : l.hashCode());
    }

    @Override
    public String toString() {
        return "LinkActivity(transferBusy=" + this.transferBusy + ", liveSession=" + this.liveSession + ", historySyncing=" + this.historySyncing + ", bonding=" + this.bonding + ", connectInit=" + this.connectInit + ", linkAgeMs=" + this.linkAgeMs + ")";
    }

    /**
     * Parameter order differs from field declaration order: transferBusy comes first and linkAgeMs
     * last.
     */
    public LinkActivity(boolean transferBusy, boolean liveSession, boolean historySyncing, boolean bonding, boolean connectInit, Long linkAgeMs) {
        this.transferBusy = transferBusy;
        this.liveSession = liveSession;
        this.historySyncing = historySyncing;
        this.bonding = bonding;
        this.connectInit = connectInit;
        this.linkAgeMs = linkAgeMs;
    }
}
