/*
 * Describes which offline recognizer to build, as a choice between SenseVoice and Whisper. Each
 * carries the VAD string plus the model and token strings that SegmentedAsr.Factory puts into
 * sherpa-onnx configs. getVad lets the factory set up the VAD the same way for either kind, while
 * buildModelConfig tells the two apart by instanceof and fills the matching config slot. Both
 * kinds are value classes with field-by-field equals and hashCode.
 */
package asr;



import kotlin.jvm.internal.Intrinsics;


public abstract interface RecognizerModel {
    
    /**
     * Reports whether this description is the SenseVoice kind; SenseVoiceModel returns true and
     * WhisperModel false.
     */
    public abstract boolean isSenseVoice();
    
    /**
     * String given to the Silero VAD config by the factory; both implementations simply return
     * their vad field.
     */
    public abstract java.lang.String getVad();
    
    /**
     * SenseVoice description: one model string and a tokens string, with language fixed to the
     * empty string.
     */
    public static final class SenseVoiceModel implements asr.RecognizerModel {
        public final java.lang.String vad;
        public final java.lang.String model;
        public final java.lang.String tokens;
        /**
         * Always empty and not settable through the constructor, so every SenseVoice config built
         * by the factory receives an empty language; it still takes part in equals, hashCode and
         * toString.
         */
        public final java.lang.String language = "";
        
        public SenseVoiceModel(java.lang.String vad, java.lang.String model, java.lang.String tokens) {
            super();
            this.vad = vad;
            this.model = model;
            this.tokens = tokens;
        }
        
        @java.lang.Override()
        public final java.lang.String getVad() {
            return vad;
        }
        
        @java.lang.Override()
        public final boolean isSenseVoice() {
            return true;
        }
        
        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SenseVoiceModel)) {
                return false;
            }
            SenseVoiceModel senseVoice = (SenseVoiceModel) other;
            if (!Intrinsics.areEqual(vad, senseVoice.vad)) {
                return false;
            }
            if (!Intrinsics.areEqual(model, senseVoice.model)) {
                return false;
            }
            if (!Intrinsics.areEqual(tokens, senseVoice.tokens)) {
                return false;
            }
            return Intrinsics.areEqual(language, senseVoice.language);
        }
        
        @java.lang.Override()
        public final int hashCode() {
            int i = vad.hashCode() * 31;
            int withModel = ((i) + (model).hashCode()) * 31;
            int withTokens = ((withModel) + (tokens).hashCode()) * 31;
            return language.hashCode() + withTokens;
        }
        
        @java.lang.Override()
        public final java.lang.String toString() {
            return new StringBuilder("SenseVoice(vad=").append(vad).append(", model=").append(model).append(", tokens=").append(tokens)
                    .append(", language=").append(language).append(")").toString();
        }
    }
    
    /**
     * Whisper description: separate encoder and decoder strings, a tokens string and a
     * caller-chosen language, which the factory passes into the Whisper config with the task set
     * to transcribe.
     */
    public static final class WhisperModel implements asr.RecognizerModel {
        public final java.lang.String vad;
        public final java.lang.String encoder;
        public final java.lang.String decoder;
        public final java.lang.String tokens;
        /**
         * Unlike in SenseVoice, this language comes from the caller and distinguishes otherwise
         * equal descriptions in equals and hashCode.
         */
        public final java.lang.String language;
        
        public WhisperModel(java.lang.String vad, java.lang.String encoder, java.lang.String decoder,
                java.lang.String tokens, java.lang.String language) {
            super();
            this.vad = vad;
            this.encoder = encoder;
            this.decoder = decoder;
            this.tokens = tokens;
            this.language = language;
        }
        
        @java.lang.Override()
        public final java.lang.String getVad() {
            return vad;
        }
        
        @java.lang.Override()
        public final boolean isSenseVoice() {
            return false;
        }
        
        @java.lang.Override()
        public final boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WhisperModel)) {
                return false;
            }
            WhisperModel whisper = (WhisperModel) other;
            if (!Intrinsics.areEqual(vad, whisper.vad)) {
                return false;
            }
            if (!Intrinsics.areEqual(encoder, whisper.encoder)) {
                return false;
            }
            if (!Intrinsics.areEqual(decoder, whisper.decoder)) {
                return false;
            }
            if (!Intrinsics.areEqual(tokens, whisper.tokens)) {
                return false;
            }
            return Intrinsics.areEqual(language, whisper.language);
        }
        
        @java.lang.Override()
        public final int hashCode() {
            // Folds vad, encoder, decoder, tokens and language in declaration order with
            // multiplier 31, the same order in which equals checks them.
            int i = vad.hashCode() * 31;
            int withEncoder = ((i) + (encoder).hashCode()) * 31;
            int withDecoder = ((withEncoder) + (decoder).hashCode()) * 31;
            int withTokens = ((withDecoder) + (tokens).hashCode()) * 31;
            return language.hashCode() + withTokens;
        }
        
        @java.lang.Override()
        public final java.lang.String toString() {
            StringBuilder builder = new StringBuilder("Whisper(vad=").append(vad).append(", encoder=").append(encoder).append(", decoder=");
            builder.append(decoder).append(", tokens=").append(tokens).append(", language=");
            return builder.append(language).append(")").toString();
        }
    }
}
