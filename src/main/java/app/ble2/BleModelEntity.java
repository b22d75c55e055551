/*
 * Immutable row of the ble_model table: one device model keyed by bleName, with display strings,
 * capability flags, integer levels, text lists and a sync time. Value equality, hashing and a
 * readable dump cover all 22 fields, so two rows compare equal only when every column matches.
 */
package app.ble2;

import app.cache.activity.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BleModelEntity {

    /**
     * Primary key of the table. It is never null because the constructor checks it.
     */
    public final String bleName;
    public final boolean bgVisible;
    public final String brandLogo;
    /**
     * Stored as INTEGER NOT NULL; no range is enforced here.
     */
    public final int genderOriented;
    public final String modelIcon;
    public final String modelId;
    public final String appLogoUrl;
    public final String brandName;
    public final String functionList;
    public final int heatingLevel;
    public final String presetCntList;
    public final String protocol;
    public final int soundLevel;
    public final String modelName;
    public final String tags;
    public final String uiColor;
    public final boolean withAccelerometer;
    public final boolean withHeating;
    public final boolean withPressure;
    public final boolean withSound;
    public final boolean withSquirt;
    /**
     * Kept as a long, so equality and hashing use the full 64-bit value.
     */
    public final long syncedAt;

    /**
     * Only bleName, functionList, presetCntList and tags are null-checked, which matches the NOT
     * NULL text columns; the other strings may be null. SelectAllLambda passes values
     * positionally, so any reordering of these parameters must be mirrored there.
     */
    public BleModelEntity(String bleName, String modelId, String modelName, String modelIcon, String brandName, String brandLogo, String appLogoUrl, String uiColor, boolean bgVisible, int genderOriented, String protocol, String functionList, String presetCntList, int heatingLevel, int soundLevel, boolean withHeating, boolean withPressure, boolean withSquirt, boolean withAccelerometer, boolean withSound, String tags, long syncedAt) {
        Intrinsics.checkNotNullParameter(bleName, "bleName");
        Intrinsics.checkNotNullParameter(functionList, "functionList");
        Intrinsics.checkNotNullParameter(presetCntList, "presetCntList");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.bleName = bleName;
        this.modelId = modelId;
        this.modelName = modelName;
        this.modelIcon = modelIcon;
        this.brandName = brandName;
        this.brandLogo = brandLogo;
        this.appLogoUrl = appLogoUrl;
        this.uiColor = uiColor;
        this.bgVisible = bgVisible;
        this.genderOriented = genderOriented;
        this.protocol = protocol;
        this.functionList = functionList;
        this.presetCntList = presetCntList;
        this.heatingLevel = heatingLevel;
        this.soundLevel = soundLevel;
        this.withHeating = withHeating;
        this.withPressure = withPressure;
        this.withSquirt = withSquirt;
        this.withAccelerometer = withAccelerometer;
        this.withSound = withSound;
        this.tags = tags;
        this.syncedAt = syncedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleModelEntity)) {
            return false;
        }
        BleModelEntity bleModelEntity = (BleModelEntity) other;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, and
        // primitives are compared directly. syncedAt takes part too, so the same model synced at
        // two different times compares unequal.
        if (!Intrinsics.areEqual(this.bleName, bleModelEntity.bleName) || !Intrinsics.areEqual(this.modelId, bleModelEntity.modelId) || !Intrinsics.areEqual(this.modelName, bleModelEntity.modelName) || !Intrinsics.areEqual(this.modelIcon, bleModelEntity.modelIcon) || !Intrinsics.areEqual(this.brandName, bleModelEntity.brandName) || !Intrinsics.areEqual(this.brandLogo, bleModelEntity.brandLogo) || !Intrinsics.areEqual(this.appLogoUrl, bleModelEntity.appLogoUrl) || !Intrinsics.areEqual(this.uiColor, bleModelEntity.uiColor) || this.bgVisible != bleModelEntity.bgVisible || this.genderOriented != bleModelEntity.genderOriented || !Intrinsics.areEqual(this.protocol, bleModelEntity.protocol) || !Intrinsics.areEqual(this.functionList, bleModelEntity.functionList) || !Intrinsics.areEqual(this.presetCntList, bleModelEntity.presetCntList) || this.heatingLevel != bleModelEntity.heatingLevel || this.soundLevel != bleModelEntity.soundLevel || this.withHeating != bleModelEntity.withHeating || this.withPressure != bleModelEntity.withPressure || this.withSquirt != bleModelEntity.withSquirt || this.withAccelerometer != bleModelEntity.withAccelerometer || this.withSound != bleModelEntity.withSound || !Intrinsics.areEqual(this.tags, bleModelEntity.tags) || this.syncedAt != bleModelEntity.syncedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is a multiply-by-31 fold in field order, starting from bleName, which is hashed
        // without a null check because the constructor rejects null. A null optional string adds
        // 0. For example, with modelId null the value after two steps is (bleName.hashCode()*31 +
        // 0)*31.
        int split0 = this.bleName.hashCode() * 31;
        String modelId = this.modelId;
        int hashCode = (split0 + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String modelName = this.modelName;
        int hashCode2 = (hashCode + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String modelIcon = this.modelIcon;
        int hashCode3 = (hashCode2 + (modelIcon == null ? 0 : modelIcon.hashCode())) * 31;
        String brandName = this.brandName;
        int hashCode4 = (hashCode3 + (brandName == null ? 0 : brandName.hashCode())) * 31;
        String brandLogo = this.brandLogo;
        int hashCode5 = (hashCode4 + (brandLogo == null ? 0 : brandLogo.hashCode())) * 31;
        String appLogoUrl = this.appLogoUrl;
        int hashCode6 = (hashCode5 + (appLogoUrl == null ? 0 : appLogoUrl.hashCode())) * 31;
        String uiColor = this.uiColor;
        // ResourceHelper.hashCombine receives the running value, 31 and a boolean field. The same
        // call is used for each of the five capability flags below.
        int split02 = ResourceHelper.hashCombine((hashCode6 + (uiColor == null ? 0 : uiColor.hashCode())) * 31, 31, this.bgVisible);
        int split1 = t.r0_2.a(this.genderOriented, split02, 31);
        String protocol = this.protocol;
        int hashCode7 = k0.l_2.a(this.functionList, ((split1 + (protocol != null ? protocol.hashCode() : 0)) * 31), 31);
        // syncedAt is added last through Long.hashCode, which XORs the high and low 32 bits, and
        // it is not multiplied afterwards. For example, a syncedAt of 5 adds 5.
        return Long.hashCode(this.syncedAt) + k0.l_2.a(this.tags, ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(ResourceHelper.hashCombine(t.r0_2.a(this.soundLevel, t.r0_2.a(this.heatingLevel, k0.l_2.a(this.presetCntList, hashCode7, 31), 31), 31), 31, this.withHeating), 31, this.withPressure), 31, this.withSquirt), 31, this.withAccelerometer), 31, this.withSound), 31);
    }

    public final String toString() {
        // Produces BleModelEntity(bleName=..., modelId=..., ...) in constructor parameter order. A
        // null modelId prints as the text null.
        StringBuilder sb = new StringBuilder("BleModelEntity(bleName=");
        sb.append(this.bleName);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", modelName=");
        n5.i0_2.a(sb, this.modelName, ", modelIcon=", this.modelIcon, ", brandName=");
        n5.i0_2.a(sb, this.brandName, ", brandLogo=", this.brandLogo, ", appLogoUrl=");
        n5.i0_2.a(sb, this.appLogoUrl, ", uiColor=", this.uiColor, ", bgVisible=");
        sb.append(this.bgVisible);
        sb.append(", genderOriented=");
        sb.append(this.genderOriented);
        sb.append(", protocol=");
        n5.i0_2.a(sb, this.protocol, ", functionList=", this.functionList, ", presetCntList=");
        sb.append(this.presetCntList);
        sb.append(", heatingLevel=");
        sb.append(this.heatingLevel);
        sb.append(", soundLevel=");
        sb.append(this.soundLevel);
        sb.append(", withHeating=");
        sb.append(this.withHeating);
        sb.append(", withPressure=");
        sb.append(this.withPressure);
        sb.append(", withSquirt=");
        sb.append(this.withSquirt);
        sb.append(", withAccelerometer=");
        sb.append(this.withAccelerometer);
        sb.append(", withSound=");
        sb.append(this.withSound);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", syncedAt=");
        sb.append(this.syncedAt);
        sb.append(")");
        return sb.toString();
    }
}
