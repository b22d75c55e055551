/*
 * Holds one BLE model record as read from JSON by Gson: identity and names, brand and app artwork,
 * UI color, protocol, feature and preset lists, heating and sound levels, and a set of with*
 * capability flags. Gson fills the fields through their @SerializedName keys rather than through a
 * constructor. Every field has a reference type, so any key missing from the response stays null.
 * Getters return the stored values directly, and equals, hashCode and toString treat the record as
 * a value over all 21 fields.
 */
package app.ble;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BleModelDto {
    public static final int $stable = 8;

    /**
     * Each JSON key matches its field name, so a renamed field must keep its annotation's key to
     * still be read from the same JSON.
     */
    @SerializedName("appLogoUrl")
    private String appLogoUrl;

    @SerializedName("bgVisible")
    private Boolean bgVisible;

    @SerializedName("bleName")
    private String bleName;

    @SerializedName("brandLogo")
    private String brandLogo;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("functionList")
    private List<String> functionList;

    @SerializedName("genderOriented")
    private Integer genderOriented;

    @SerializedName("heatingLevel")
    private Integer heatingLevel;

    /**
     * id is the first field in equals, hashCode and toString but gets no special weight: two
     * records with the same id and any other differing field are not equal.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("modelIcon")
    private String modelIcon;

    @SerializedName("modelName")
    private String modelName;

    /**
     * Gson builds whatever list the JSON array holds, and an element may itself be null if the
     * array contains null.
     */
    @SerializedName("presetCntList")
    private List<Integer> presetCntList;

    @SerializedName("protocol")
    private String protocol;

    @SerializedName("soundLevel")
    private Integer soundLevel;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("uiColor")
    private String uiColor;

    /**
     * The capability flags are Boolean rather than boolean, so callers meet three cases: true,
     * false, and null when the key is absent. Unboxing a null flag throws NullPointerException.
     */
    @SerializedName("withAccelerometer")
    private Boolean withAccelerometer;

    @SerializedName("withHeating")
    private Boolean withHeating;

    @SerializedName("withPressure")
    private Boolean withPressure;

    @SerializedName("withSound")
    private Boolean withSound;

    @SerializedName("withSquirt")
    private Boolean withSquirt;

    public final String getAppLogoUrl() {
        return this.appLogoUrl;
    }

    public final Boolean getBgVisible() {
        return this.bgVisible;
    }

    public final String getBleName() {
        return this.bleName;
    }

    public final String getBrandLogo() {
        return this.brandLogo;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleModelDto)) {
            return false;
        }
        BleModelDto bleModelDto = (BleModelDto) other;
        // Compares all 21 fields in a fixed order starting with id and stops at the first
        // difference. Intrinsics.areEqual otherwise defers to equals, so lists match only with
        // equal elements in the same order, and a null list never equals an empty one.
        return Intrinsics.areEqual(this.id, bleModelDto.id) && Intrinsics.areEqual(this.bleName, bleModelDto.bleName) && Intrinsics.areEqual(this.modelName, bleModelDto.modelName) && Intrinsics.areEqual(this.modelIcon, bleModelDto.modelIcon) && Intrinsics.areEqual(this.brandName, bleModelDto.brandName) && Intrinsics.areEqual(this.brandLogo, bleModelDto.brandLogo) && Intrinsics.areEqual(this.appLogoUrl, bleModelDto.appLogoUrl) && Intrinsics.areEqual(this.uiColor, bleModelDto.uiColor) && Intrinsics.areEqual(this.bgVisible, bleModelDto.bgVisible) && Intrinsics.areEqual(this.genderOriented, bleModelDto.genderOriented) && Intrinsics.areEqual(this.protocol, bleModelDto.protocol) && Intrinsics.areEqual(this.functionList, bleModelDto.functionList) && Intrinsics.areEqual(this.presetCntList, bleModelDto.presetCntList) && Intrinsics.areEqual(this.heatingLevel, bleModelDto.heatingLevel) && Intrinsics.areEqual(this.soundLevel, bleModelDto.soundLevel) && Intrinsics.areEqual(this.withHeating, bleModelDto.withHeating) && Intrinsics.areEqual(this.withPressure, bleModelDto.withPressure) && Intrinsics.areEqual(this.withSquirt, bleModelDto.withSquirt) && Intrinsics.areEqual(this.withAccelerometer, bleModelDto.withAccelerometer) && Intrinsics.areEqual(this.withSound, bleModelDto.withSound) && Intrinsics.areEqual(this.tags, bleModelDto.tags);
    }

    /**
     * The stored list itself is returned, so it is the same object that equals and hashCode read.
     */
    public final List<String> getFunctionList() {
        return this.functionList;
    }

    public final Integer getGenderOriented() {
        return this.genderOriented;
    }

    public final Integer getHeatingLevel() {
        return this.heatingLevel;
    }

    @Override
    public final int hashCode() {
        // Walks the 21 fields in the same order as equals, adding each field's hash (0 for null)
        // and multiplying by 31; tags is added last without a multiply, and int overflow wraps.
        String id = this.id;
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String bleName = this.bleName;
        hash = (hash + (bleName == null ? 0 : bleName.hashCode())) * 31;
        String modelName = this.modelName;
        hash = (hash + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String modelIcon = this.modelIcon;
        hash = (hash + (modelIcon == null ? 0 : modelIcon.hashCode())) * 31;
        String brandName = this.brandName;
        hash = (hash + (brandName == null ? 0 : brandName.hashCode())) * 31;
        String brandLogo = this.brandLogo;
        hash = (hash + (brandLogo == null ? 0 : brandLogo.hashCode())) * 31;
        String appLogoUrl = this.appLogoUrl;
        hash = (hash + (appLogoUrl == null ? 0 : appLogoUrl.hashCode())) * 31;
        String uiColor = this.uiColor;
        hash = (hash + (uiColor == null ? 0 : uiColor.hashCode())) * 31;
        Boolean bgVisible = this.bgVisible;
        hash = (hash + (bgVisible == null ? 0 : bgVisible.hashCode())) * 31;
        Integer genderOriented = this.genderOriented;
        hash = (hash + (genderOriented == null ? 0 : genderOriented.hashCode())) * 31;
        String protocol = this.protocol;
        hash = (hash + (protocol == null ? 0 : protocol.hashCode())) * 31;
        List<String> functionList = this.functionList;
        hash = (hash + (functionList == null ? 0 : functionList.hashCode())) * 31;
        List<Integer> presetCntList = this.presetCntList;
        hash = (hash + (presetCntList == null ? 0 : presetCntList.hashCode())) * 31;
        Integer heatingLevel = this.heatingLevel;
        hash = (hash + (heatingLevel == null ? 0 : heatingLevel.hashCode())) * 31;
        Integer soundLevel = this.soundLevel;
        hash = (hash + (soundLevel == null ? 0 : soundLevel.hashCode())) * 31;
        Boolean withHeating = this.withHeating;
        hash = (hash + (withHeating == null ? 0 : withHeating.hashCode())) * 31;
        Boolean withPressure = this.withPressure;
        hash = (hash + (withPressure == null ? 0 : withPressure.hashCode())) * 31;
        Boolean withSquirt = this.withSquirt;
        hash = (hash + (withSquirt == null ? 0 : withSquirt.hashCode())) * 31;
        Boolean withAccelerometer = this.withAccelerometer;
        hash = (hash + (withAccelerometer == null ? 0 : withAccelerometer.hashCode())) * 31;
        Boolean withSound = this.withSound;
        hash = (hash + (withSound == null ? 0 : withSound.hashCode())) * 31;
        List<String> tags = this.tags;
        // Worked case: if only id is set, with hash h, every later step adds 0, so the result is h
        // times 31 to the 20th power, wrapped to int; a record with every field null hashes to 0.
        return hash + (tags != null ? tags.hashCode() : 0);
    }

    public final String getId() {
        return this.id;
    }

    public final String getModelIcon() {
        return this.modelIcon;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final List<Integer> getPresetCntList() {
        return this.presetCntList;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    public final Integer getSoundLevel() {
        return this.soundLevel;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getUiColor() {
        return this.uiColor;
    }

    public final Boolean getWithAccelerometer() {
        return this.withAccelerometer;
    }

    public final Boolean getWithHeating() {
        return this.withHeating;
    }

    public final Boolean getWithPressure() {
        return this.withPressure;
    }

    public final Boolean getWithSound() {
        return this.withSound;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String bleName = this.bleName;
        String modelName = this.modelName;
        String modelIcon = this.modelIcon;
        String brandName = this.brandName;
        String brandLogo = this.brandLogo;
        String appLogoUrl = this.appLogoUrl;
        String uiColor = this.uiColor;
        Boolean bgVisible = this.bgVisible;
        Integer genderOriented = this.genderOriented;
        String protocol = this.protocol;
        List<String> functionList = this.functionList;
        List<Integer> presetCntList = this.presetCntList;
        Integer heatingLevel = this.heatingLevel;
        Integer soundLevel = this.soundLevel;
        Boolean withHeating = this.withHeating;
        Boolean withPressure = this.withPressure;
        Boolean withSquirt = this.withSquirt;
        Boolean withAccelerometer = this.withAccelerometer;
        Boolean withSound = this.withSound;
        List<String> tags = this.tags;
        // The text reads BleModelDto(id=..., bleName=..., ...) with fields in the same order as
        // equals; StringBuilder.append writes a null as null and a list through its own toString,
        // such as [a, b].
        StringBuilder builder = n5.h0_2.a("BleModelDto(id=", id, ", bleName=", bleName, ", modelName=");
        n5.i0_2.a(builder, modelName, ", modelIcon=", modelIcon, ", brandName=");
        n5.i0_2.a(builder, brandName, ", brandLogo=", brandLogo, ", appLogoUrl=");
        n5.i0_2.a(builder, appLogoUrl, ", uiColor=", uiColor, ", bgVisible=");
        builder.append(bgVisible);
        builder.append(", genderOriented=");
        builder.append(genderOriented);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(", functionList=");
        builder.append(functionList);
        builder.append(", presetCntList=");
        builder.append(presetCntList);
        builder.append(", heatingLevel=");
        builder.append(heatingLevel);
        builder.append(", soundLevel=");
        builder.append(soundLevel);
        builder.append(", withHeating=");
        builder.append(withHeating);
        builder.append(", withPressure=");
        builder.append(withPressure);
        builder.append(", withSquirt=");
        builder.append(withSquirt);
        builder.append(", withAccelerometer=");
        builder.append(withAccelerometer);
        builder.append(", withSound=");
        builder.append(withSound);
        builder.append(", tags=");
        builder.append(tags);
        builder.append(")");
        return builder.toString();
    }

    public final Boolean getWithSquirt() {
        return this.withSquirt;
    }
}
