/*
 * Value pair of two strings, segmentation and embedding, compared and hashed field by field, so
 * two instances built from the same strings are equal and land in the same hash bucket.
 */
package asr;

import kotlin.jvm.internal.Intrinsics;


public final class DiarizationModel {
    
    public final java.lang.String segmentation;
    
    public final java.lang.String embedding;
    
    public DiarizationModel(java.lang.String segmentation, java.lang.String embedding) {
        super();
        this.segmentation = segmentation;
        this.embedding = embedding;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiarizationModel)) {
            return false;
        }
        DiarizationModel model = (DiarizationModel) other;
        if (!Intrinsics.areEqual(segmentation, model.segmentation)) {
            return false;
        }
        return Intrinsics.areEqual(embedding, model.embedding);
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash is segmentation's hash times 31 plus embedding's hash, consistent with equals
        // checking both fields.
        int i = segmentation.hashCode() * 31;
        return embedding.hashCode() + i;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "MxDiarizationModel(segmentation=" + segmentation + ", embedding=" + embedding + ")";
    }
}
