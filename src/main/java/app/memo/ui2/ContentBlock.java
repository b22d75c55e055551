package app.memo.ui2;

public sealed interface ContentBlock {

    float textSize();
    String text();

    record Heading(String text) implements ContentBlock {
        public float textSize() {
            return 44;
        }

        @Override
        public int hashCode() {
            // Gives the same hash as a Paragraph with equal text; equals still tells them apart by
            // record class. A null text throws here.
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Heading(text=" + text + ")";
        }
    }

    record Paragraph(String text) implements ContentBlock {
        public float textSize() {
            return 40;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Paragraph(text=" + text + ")";
        }
    }

    record Quote(String clock,String speaker, String text) implements ContentBlock {
        public float textSize() {
            return 40;
        }
        // Speaker and clock on the first line, the quoted text below.
        public String text(){
            // Example: speaker "S1", clock "0:42" and text "hi" give "S1 0:42\nhi". An empty
            // speaker gives "0:42\nhi", and a null speaker throws.
            return  (speaker.length()!=0 ? speaker+" "+clock : clock)+"\n"+text;
        }
        // The quoted text alone (text() is the measured form with the bar line).
        public String rawText() { return text; }

        @Override
        public int hashCode() {
            // Computes ((clock * 31) + speaker) * 31 + text over the field hashes. Any null field
            // throws.
            int result = clock.hashCode() * 31;
            result = (speaker.hashCode() + result) * 31;
            return text.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Quote(clock=" + clock + ", speaker=" + speaker + ", text=" + text + ")";
        }
    }

    record Todo(String text, boolean done) implements ContentBlock {
        public float textSize() {
            return 40;
        }
        // Indented with an ideographic space.
        public String text(){
            // The prefix is U+3000, so text() is always one char longer than rawText().
            return "　"+text;
        }
        // The todo text without the indent (text() is the measured form).
        public String rawText() { return text; }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so toggling done changes
            // the hash by 6.
            return text.hashCode() * 31 + Boolean.hashCode(done);
        }

        @Override
        public String toString() {
            return "Todo(text=" + text + ", done=" + done + ")";
        }
    }
}
