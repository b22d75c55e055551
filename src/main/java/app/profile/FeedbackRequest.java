package app.profile;

import java.util.List;

import b.StringBuilderTail;

import k0.HashUtil;

import kg.Intrinsics;

import n5.LabeledStringAppender;
import n5.LabeledStringBuilder;

import w9.JsonField;

public final class FeedbackRequest {
    public static final int $stable = 8;

    @JsonField("description")
    private final String description;

    @JsonField("feedbackType")
    private final String feedbackType;

    @JsonField("country")
    private final String country;

    @JsonField("deviceModel")
    private final String deviceModel;

    @JsonField("osSystem")
    private final String osSystem;

    @JsonField("screenshots")
    private final List<String> screenshots;

    @JsonField("toy")
    private final String toy;

    /**
     * feedbackType, description, deviceModel and osSystem are required. screenshots, toy and
     * country may be null.
     */
    public FeedbackRequest(String feedbackType, String description, List<String> screenshots, String toy, String country, String deviceModel, String osSystem) {
        Intrinsics.e(feedbackType, "feedbackType");
        Intrinsics.e(description, "description");
        Intrinsics.e(deviceModel, "deviceModel");
        Intrinsics.e(osSystem, "osSystem");
        this.feedbackType = feedbackType;
        this.description = description;
        this.screenshots = screenshots;
        this.toy = toy;
        this.country = country;
        this.deviceModel = deviceModel;
        this.osSystem = osSystem;
    }

    /**
     * Compares all seven fields, the screenshot list by its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest feedbackRequest = (FeedbackRequest) obj;
        if (!Intrinsics.a(this.feedbackType, feedbackRequest.feedbackType)) {
            return false;
        }
        if (!Intrinsics.a(this.description, feedbackRequest.description)) {
            return false;
        }
        if (!Intrinsics.a(this.screenshots, feedbackRequest.screenshots)) {
            return false;
        }
        if (!Intrinsics.a(this.toy, feedbackRequest.toy)) {
            return false;
        }
        if (!Intrinsics.a(this.country, feedbackRequest.country)) {
            return false;
        }
        if (!Intrinsics.a(this.deviceModel, feedbackRequest.deviceModel)) {
            return false;
        }
        return Intrinsics.a(this.osSystem, feedbackRequest.osSystem);
    }

    @Override
    public int hashCode() {
        // Nullable fields hash as 0. A null and a value whose hash is 0 collide but stay unequal.
        int hash = HashUtil.a(this.description, this.feedbackType.hashCode() * 31, 31);
        List<String> list = this.screenshots;
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        String toy = this.toy;
        int hash3 = (hash2 + (toy == null ? 0 : toy.hashCode())) * 31;
        String country = this.country;
        return this.osSystem.hashCode() + HashUtil.a(this.deviceModel, (hash3 + (country != null ? country.hashCode() : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        // screenshots and toy print as "null" when absent.
        StringBuilder builder = LabeledStringBuilder.a("FeedbackRequest(feedbackType=", this.feedbackType, ", description=", this.description, ", screenshots=");
        builder.append(this.screenshots);
        builder.append(", toy=");
        builder.append(this.toy);
        builder.append(", country=");
        LabeledStringAppender.a(builder, this.country, ", deviceModel=", this.deviceModel, ", osSystem=");
        return StringBuilderTail.b(builder, this.osSystem, ")");
    }
}
