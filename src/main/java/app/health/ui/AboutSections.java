/*
 * Builds a fixed table that maps metric keys to about-screen content, and renders that content for
 * one metric. The static block pairs six keys (heart, hrv, spo2, skinTemp, bloodPressure, cycle)
 * with an AboutInfo. Each AboutInfo holds an intro string resource and two title/body resource
 * pairs. aboutScreen reads the metric's DetailModel for its title and accent, and picks the
 * AboutInfo from the table, falling back to the heart entry. It passes everything to AboutContent2
 * inside Components.FillBox, and registers a MemoContent carrying the same arguments on the update
 * scope.
 */
package app.health.ui;

import app.activity.DetailModel;
import app.activity.MetricFactory;
import app.dialog.Components;
import com.oblanex.app.R;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutSections {
    /**
     * Typed as Object, but holds the Map built in the static block; aboutScreen casts it back to
     * Map and reads AboutInfo values by metric key.
     */
    public static final Object sectionsByKey;

    static {
        // One slot per metric key. The array goes to MapsKt.mapOf as varargs; every key here is
        // distinct, so no entry overrides another.
        vf.k_2[] entries = new vf.k_2[6];
        Integer heartAffectTitle = R.string.main_about_affect_heart;
        Integer heartAffectBody = R.string.main_about_body_affect_heart;
        vf.k_2 heartAffect = new vf.k_2<>(heartAffectTitle, heartAffectBody);
        // The same "how" title resource is reused as the second section title for every metric;
        // only the body resource differs.
        Integer howTitle = R.string.main_about_section_how;
        vf.k_2[] heartSections = {heartAffect, new vf.k_2<>(howTitle, R.string.main_about_body_how_heart)};
        List heartList = m2.h0_2.h(heartSections);
        Integer heartIntro = R.string.main_about_intro_heart;
        AboutInfo heartInfo = new AboutInfo(heartIntro, heartList);
        // These key strings are what aboutScreen's metric argument must match exactly; any other
        // value gets the heart content.
        entries[0] = new vf.k_2<>("heart", heartInfo);
        vf.k_2[] hrvSections = {new vf.k_2<>(R.string.main_about_affect_hrv, R.string.main_about_body_affect_hrv), new vf.k_2<>(howTitle, R.string.main_about_body_how_hrv)};
        List hrvList = m2.h0_2.h(hrvSections);
        Integer hrvIntro = R.string.main_about_intro_hrv;
        AboutInfo hrvInfo = new AboutInfo(hrvIntro, hrvList);
        entries[1] = new vf.k_2<>("hrv", hrvInfo);
        vf.k_2[] spo2Sections = {new vf.k_2<>(R.string.main_about_affect_spo2, R.string.main_about_body_affect_spo2), new vf.k_2<>(howTitle, R.string.main_about_body_how_spo2)};
        List spo2List = m2.h0_2.h(spo2Sections);
        Integer spo2Intro = R.string.main_about_intro_spo2;
        AboutInfo spo2Info = new AboutInfo(spo2Intro, spo2List);
        entries[2] = new vf.k_2<>("spo2", spo2Info);
        vf.k_2[] skinTempSections = {new vf.k_2<>(R.string.main_about_affect_skin_temp, R.string.main_about_body_affect_skin_temp), new vf.k_2<>(howTitle, R.string.main_about_body_how_skin_temp)};
        List skinTempList = m2.h0_2.h(skinTempSections);
        Integer skinTempIntro = R.string.main_about_intro_skin_temp;
        AboutInfo skinTempInfo = new AboutInfo(skinTempIntro, skinTempList);
        entries[3] = new vf.k_2<>("skinTemp", skinTempInfo);
        vf.k_2[] bpSections = {new vf.k_2<>(R.string.main_about_affect_bp, R.string.main_about_body_affect_bp), new vf.k_2<>(howTitle, R.string.main_about_body_how_bp)};
        List bpList = m2.h0_2.h(bpSections);
        Integer bpIntro = R.string.main_about_intro_bp;
        AboutInfo bpInfo = new AboutInfo(bpIntro, bpList);
        entries[4] = new vf.k_2<>("bloodPressure", bpInfo);
        vf.k_2[] cycleSections = {new vf.k_2<>(R.string.main_about_affect_cycle, R.string.main_about_body_affect_cycle), new vf.k_2<>(howTitle, R.string.main_about_body_how_cycle)};
        List cycleList = m2.h0_2.h(cycleSections);
        Integer cycleIntro = R.string.main_about_intro_cycle;
        AboutInfo cycleInfo = new AboutInfo(cycleIntro, cycleList);
        entries[5] = new vf.k_2<>("cycle", cycleInfo);
        sectionsByKey = MapsKt.mapOf(entries);
    }

    /**
     * metric selects both the DetailModel and the AboutInfo, and changed carries the caller's
     * change bits.
     */
    public static final void aboutScreen(String metric, jg.a_2<vf.s_2> onBack, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        s0.p_2 rememberingComposer = composer.r(-901849494);
        // Bit 4 or 2 records whether metric changed, and 32 or 16 whether onBack changed, before
        // masking with 0x13. With both unchanged and changed = 0, 2|0|16 = 18 matches, so skipping
        // is possible. If metric changed, 4|0|16 = 20, which masks to 16, so the body runs.
        if ((((rememberingComposer.I(metric) ? 4 : 2) | changed | (rememberingComposer.l(onBack) ? 32 : 16)) & 0x13) == 18
                && rememberingComposer.u()) {
            rememberingComposer.w();
        } else {
            // An unrecognised metric yields null here, which leads to both the fallback title and
            // the fixed fallback accent below.
            DetailModel detailModelMetricFor = MetricFactory.metricFor(metric);
            String stringResource;
            if (detailModelMetricFor != null) {
                stringResource = detailModelMetricFor.title;
            } else {
                stringResource = null;
            }
            // Covers both a missing model and a model whose title is null; both resolve
            // main_metric_fallback_title instead.
            if (stringResource == null) {
                rememberingComposer.J(906035229);
                stringResource = i2.g_2.a(R.string.main_metric_fallback_title, rememberingComposer);
            } else {
                rememberingComposer.J(906034733);
            }
            rememberingComposer.T(false);
            // The accent comes from the model when present, otherwise from a fixed constant;
            // either way it goes through l1.b1_2.b to become the long passed to AboutContent2.
            long j = l1.b1_2.b(detailModelMetricFor != null ? detailModelMetricFor.accent : -14869217);
            Object map = AboutSections.sectionsByKey;
            AboutInfo aboutInfo = (AboutInfo) ((Map) map).get(metric);
            // Unknown metrics fall back to the heart section
            if (aboutInfo == null) {
                // The heart entry is always put in the table by the static block, so the value
                // handed to kg.n_2.b comes from that entry.
                Object fallback = ((Map) map).get("heart");
                kg.n_2.b(fallback);
                aboutInfo = (AboutInfo) fallback;
            }
            // The heading is formatted from main_detail_about_title, with the resolved metric
            // title as its only argument.
            String str2 = i2.g_2.b(R.string.main_detail_about_title, new Object[]{stringResource}, rememberingComposer);
            Components.FillBox(null, a1.b_2.b(1786724417, new AboutContent2(str2, onBack, j, aboutInfo, metric), rememberingComposer), rememberingComposer, 48);
        }
        // Reached on both the skipped and the full path. The MemoContent receives the original
        // changed bits, not the ones computed above.
        s0.m2_2 updateScope = rememberingComposer.V();
        if (updateScope != null) {
            updateScope.d = new MemoContent(metric, onBack, changed);
        }
    }
}
