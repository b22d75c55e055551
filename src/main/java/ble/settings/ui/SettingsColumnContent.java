/*
 * Composable body for the scrollable column of the device settings page. It builds a full-width,
 * vertically scrolling, padded column with 16-unit spacing. It then adds the settings page, the
 * locate-device row for upgradable devices, the settings scaffold when an upgrade is forced, and
 * finally a card container. Tapping the card sets the shared expanded state to true through a
 * remembered SetTrueAction.
 */
package ble.settings.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsColumnContent implements Function2 {
    public final ScrollState scrollState;
    public final DeviceSettingsUiState device;
    public final DeviceSettingsCallbacks callbacks;
    public final MutableState expanded;

    public SettingsColumnContent(ScrollState scrollState, DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks, MutableState mutableState) {
        this.scrollState = scrollState;
        this.device = deviceSettingsUiState;
        this.callbacks = deviceSettingsCallbacks;
        this.expanded = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            // Modifier chain: full width, vertical scroll bound to the shared scroll state, 18
            // units of horizontal padding, then 24 units of bottom padding. The padding comes
            // after verticalScroll, so it pads the scrolled content.
            Modifier modifier = PaddingKt.m98paddingqDBjuR0$default(PaddingKt.m100paddingVpY3zN4$default(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.scrollState), 18, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            Arrangement.Vertical spacedBy = Arrangement.spacedBy(16);
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            MeasurePolicy rememberColumnPolicy = ContentFactory.rememberColumnPolicy(spacedBy, horizontal, composer, 6);
            int currentCompositeKeyHash = composer.getCurrentCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierBuilder.materializeModifier(modifier, composer);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported and the throw ends the method before any node is
            // started.
            if (composer.getApplier() == null) {
                CompositionError.applierMissing();
                throw null;
            }
            // The node opened here is closed by the endNode after the card container.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Updater.m378setimpl(rememberColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Updater.m378setimpl(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only on insertion or when the remembered value no longer
            // matches the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                CompositeKeyHashUpdater.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
            }
            Updater.m378setimpl(materializeModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            DeviceSettingsContent.SettingsPage(this.device, this.callbacks, composer, 0);
            // An empty group under this key keeps the slot layout aligned; the empty else branches
            // below reuse the same key.
            composer.startReplaceableGroup(-457812362);
            composer.endReplaceableGroup();
            // The locate-device row appears only when isUpgradable is set; otherwise an empty
            // group holds its place.
            if (this.device.isUpgradable) {
                composer.startReplaceableGroup(-452342939);
                DeviceSettingsContent.LocateDeviceRow(this.device, this.callbacks, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-457812362);
                composer.endReplaceableGroup();
            }
            // The scaffold appears only when forceUpgrade is set, and it receives the callbacks'
            // showFirmwarePrompt action.
            if (this.device.forceUpgrade) {
                composer.startReplaceableGroup(-452216211);
                DeviceSettingsContent.SettingsScaffold(this.device, this.callbacks.showFirmwarePrompt, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-457812362);
                composer.endReplaceableGroup();
            }
            Object rememberedValue = composer.rememberedValue();
            // This value is remembered with no key, so the first SetTrueAction is reused on later
            // recompositions even if a different expanded holder is captured.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SetTrueAction(this.expanded);
                composer.updateRememberedValue(rememberedValue);
            }
            DeviceSettingsContent.CardContainer((Function0) rememberedValue, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
