package app.firmware;

import java.util.ArrayList;

public final class ReleaseNotesParser {
    /** Matches a leading bullet or list number, e.g. "•", "-", "1." or "2)". */
    public static final sg.g_2 bulletRegex = new sg.g_2("^([•·\\-*]|\\d{1,2}\\s*[.)、])\\s*");

    /**
     * Returns one entry per note line with its bullet and surrounding whitespace removed and empty
     * lines dropped. Null input is treated as empty text.
     */
    public static ArrayList parseReleaseNotes(String str) {
        if (str == null) {
            str = "";
        }
        String strP = sg.m_2.p(str, "\\n", "\n");
        char[] cArr = {'\n'};
        Iterable iterableI = sg.q_2.I(strP, cArr);
        ArrayList arrayList = new ArrayList<>(wf.p_2.p(iterableI));
        for (String str2 : (Iterable<String>) iterableI) {
            String string = sg.q_2.P(str2).toString();
            sg.g_2 regex = bulletRegex;
            kg.n_2.e(string, "input");
            // The pattern is anchored at ^, so only one leading marker is removed: "- 1. fix"
            // becomes "1. fix".
            String strReplaceAll = regex.f.matcher(string).replaceAll("");
            kg.n_2.d(strReplaceAll, "replaceAll(...)");
            arrayList.add(sg.q_2.P(strReplaceAll).toString());
        }
        // Lines that end up empty after stripping, such as a lone "•", are left out.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }
}
