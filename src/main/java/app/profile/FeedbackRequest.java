/*
 * Gson request body for submitting feedback. It carries the feedback type and description, an
 * optional screenshot list, an optional toy and country, and the device model and OS. The
 * constructor checks the four required strings for null, but screenshots, toy and country may be
 * null. equals compares all seven fields one by one and stops at the first that differs. hashCode
 * and toString use every one of the seven fields.
 */
package app.profile;

import java.util.List;

import b.o_2;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.i0_2;
import n5.h0_2;

import com.google.gson.annotations.SerializedName;

public final class FeedbackRequest {
    public static final int $stable = 8;

    @SerializedName("description")
    private final String description;

    @SerializedName("feedbackType")
    private final String feedbackType;

    @SerializedName("country")
    private final String country;

    @SerializedName("deviceModel")
    private final String deviceModel;

    @SerializedName("osSystem")
    private final String osSystem;

    @SerializedName("screenshots")
    private final List<String> screenshots;

    @SerializedName("toy")
    private final String toy;

    public FeedbackRequest(String feedbackType, String description, List<String> screenshots, String toy, String country, String deviceModel, String osSystem) {
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osSystem, "osSystem");
        this.feedbackType = feedbackType;
        this.description = description;
        this.screenshots = screenshots;
        this.toy = toy;
        this.country = country;
        this.deviceModel = deviceModel;
        this.osSystem = osSystem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest feedbackRequest = (FeedbackRequest) obj;
        if (!Intrinsics.areEqual(this.feedbackType, feedbackRequest.feedbackType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, feedbackRequest.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenshots, feedbackRequest.screenshots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toy, feedbackRequest.toy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, feedbackRequest.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, feedbackRequest.deviceModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.osSystem, feedbackRequest.osSystem);
    }

    @Override
    public int hashCode() {
        // The hash walks the fields in constructor order with a factor of 31 between steps.
        // Screenshots, toy and country each add 0 when null, so requests with the same null fields
        // still hash alike.
        int hash = l_2.a(this.description, this.feedbackType.hashCode() * 31, 31);
        List<String> list = this.screenshots;
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        String toy = this.toy;
        int hash3 = (hash2 + (toy == null ? 0 : toy.hashCode())) * 31;
        String country = this.country;
        return this.osSystem.hashCode() + l_2.a(this.deviceModel, (hash3 + (country != null ? country.hashCode() : 0)) * 31, 31);
    }

    @Override
    public String toString() {
        // Fields print in constructor order. A null screenshots list or toy appears as the text
        // null.
        StringBuilder builder = h0_2.a("FeedbackRequest(feedbackType=", this.feedbackType, ", description=", this.description, ", screenshots=");
        builder.append(this.screenshots);
        builder.append(", toy=");
        builder.append(this.toy);
        builder.append(", country=");
        i0_2.a(builder, this.country, ", deviceModel=", this.deviceModel, ", osSystem=");
        return o_2.b(builder, this.osSystem, ")");
    }
}
