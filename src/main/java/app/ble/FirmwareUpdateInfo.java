/*
 * Holds a firmware upgrade reply parsed by Gson; every field is nullable because the JSON may omit
 * any of them. There are no setters or constructor arguments, so values come only from parsing.
 * getLatestVersion merges the name and code fields into one value, while equals, hashCode and
 * toString cover all eight fields.
 */
package app.ble;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FirmwareUpdateInfo {
    public static final int $stable = 0;
    @SerializedName("forceUpgrade")
    private Boolean forceUpgrade;
    @SerializedName("latestVersionCode")
    private String latestVersionCode;
    @SerializedName("latestVersionName")
    private String latestVersionName;
    @SerializedName("needFactoryReset")
    private Boolean needFactoryReset;
    @SerializedName("needUpgrade")
    private Boolean needUpgrade;
    @SerializedName("releaseNotes")
    private String releaseNotes;
    @SerializedName("showPopup")
    private Boolean showPopup;
    @SerializedName("upgradeUrl")
    private String upgradeUrl;

    // Prefers a non-blank version name, then a non-blank version code.
    public final String getLatestVersion() {
        String version = this.latestVersionName;
        if (version != null) {
            // Blank means empty or whitespace only; such a name counts as missing so the code is
            // tried next, e.g. name "  " with code "105" returns "105".
            if (StringsKt.isBlank((CharSequence)version)) {
                version = null;
            }

            if (version != null) {
                return version;
            }
        }

        version = this.latestVersionCode;
        if (version != null && !StringsKt.isBlank((CharSequence)version)) {
            return version;
        } else {
            // Null when both fields are null or blank, so callers must handle having no version to
            // show.
            return null;
        }
    }

    /**
     * The Boolean getters return boxed values that are null when the key was absent; unboxing one
     * without a check throws NullPointerException.
     */
    public final Boolean getForceUpgrade() {
        return this.forceUpgrade;
    }

    public final Boolean getNeedFactoryReset() {
        return this.needFactoryReset;
    }

    public final Boolean getNeedUpgrade() {
        return this.needUpgrade;
    }

    public final String getReleaseNotes() {
        return this.releaseNotes;
    }

    public final Boolean getShowPopup() {
        return this.showPopup;
    }

    /**
     * Returned as parsed, with no blank check unlike the version fields.
     */
    public final String getUpgradeUrl() {
        return this.upgradeUrl;
    }

    @Override
    public final String toString() {
        // Prints both raw version fields, not the merged value from getLatestVersion.
        return "FirmwareUpdateInfo(needUpgrade=" + this.needUpgrade + ", upgradeUrl=" + this.upgradeUrl + ", latestVersionCode=" + this.latestVersionCode + ", latestVersionName=" + this.latestVersionName + ", forceUpgrade=" + this.forceUpgrade + ", showPopup=" + this.showPopup + ", needFactoryReset=" + this.needFactoryReset + ", releaseNotes=" + this.releaseNotes + ")";
    }

    @Override
    public final int hashCode() {
        Boolean flag = this.needUpgrade;
        // Null fields add 0; the running total is multiplied by 31 before each next field is
        // added, in the same field order that equals checks.
        int result = (flag == null ? 0 : flag.hashCode()) * 31;
        String text = this.upgradeUrl;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.latestVersionCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.latestVersionName;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        flag = this.forceUpgrade;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.showPopup;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.needFactoryReset;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        text = this.releaseNotes;
        return result + (text == null ? 0 : text.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirmwareUpdateInfo)) {
            return false;
        } else {
            FirmwareUpdateInfo info = (FirmwareUpdateInfo)other;
            // Intrinsics.areEqual counts two nulls as equal, so replies missing the same keys with
            // equal remaining values compare equal and hash alike.
            if (!Intrinsics.areEqual(this.needUpgrade, info.needUpgrade)) {
                return false;
            } else if (!Intrinsics.areEqual(this.upgradeUrl, info.upgradeUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latestVersionCode, info.latestVersionCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latestVersionName, info.latestVersionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.forceUpgrade, info.forceUpgrade)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showPopup, info.showPopup)) {
                return false;
            } else if (!Intrinsics.areEqual(this.needFactoryReset, info.needFactoryReset)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.releaseNotes, info.releaseNotes);
            }
        }
    }
}
