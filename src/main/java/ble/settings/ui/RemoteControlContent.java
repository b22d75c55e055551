/*
 * Composable body that builds the remote-control section of the device settings: a column holding
 * a bold title, an optional bond hint, and setting rows for short video and remote camera. It
 * emits the column layout node by hand and then adds children in a fixed order, with fixed-height
 * spacers between them. Both rows and their trailing content receive the enabled flag. The
 * remote-camera row also gets a click action that is remembered against the device state and
 * callbacks.
 */
package ble.settings.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.memo.ui2.MemoShareUtils;

import com.oblanex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

public final class RemoteControlContent implements Function2 {
    public final ThemeColors labels;
    public final DeviceSettingsUiState device;
    public final boolean enabled;
    public final DeviceSettingsCallbacks callbacks;

    public RemoteControlContent(ThemeColors themeColors, DeviceSettingsUiState deviceSettingsUiState, boolean z, DeviceSettingsCallbacks deviceSettingsCallbacks) {
        this.labels = themeColors;
        this.device = deviceSettingsUiState;
        this.enabled = z;
        this.callbacks = deviceSettingsCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The section is skipped only when the flags report no changed input and the composer
        // allows skipping; otherwise the whole section recomposes.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column policy with top arrangement, start alignment and no spacing; the gaps between
            // children come from the explicit spacers below.
            MeasurePolicy rememberColumnPolicy = ContentFactory.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = composer.getCurrentCompositeKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materializeModifier = ModifierBuilder.materializeModifier(modifier, composer);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A missing applier is reported and the following throw ends the method, so no node is
            // ever started without an applier.
            if (composer.getApplier() == null) {
                CompositionError.applierMissing();
                throw null;
            }
            // This startNode must be paired with the endNode at the end of this branch; a fresh
            // node is created while inserting, otherwise the existing node is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            Updater.m378setimpl(rememberColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Updater.m378setimpl(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on first insertion or when the remembered
            // hash differs from the current one, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                CompositeKeyHashUpdater.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, function2);
            }
            Updater.m378setimpl(materializeModifier, ComposeUiNode.Companion.getSetModifier(), composer);
            // Section title, drawn bold at 16 sp in the theme text colour.
            TextKt.m285Text4IGK_g(StringResources_androidKt.stringResource(R.string.ble_settings_remote_control, composer), null, this.labels.text, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // When HID is not bonded, a 4-unit spacer and a muted 12 sp hint follow the title. The
            // two branches use different group keys so Compose keeps their slots apart.
            if (!this.device.hidBonded) {
                composer.startReplaceableGroup(-1859852300);
                MemoShareUtils.layoutRow(SizeKt.height(modifier, 4), composer);
                TextKt.m285Text4IGK_g(StringResources_androidKt.stringResource(R.string.ble_settings_remote_control_need_bond, composer), null, this.labels.textMuted, TextUnitKt.getSp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1881415652);
                composer.endReplaceableGroup();
            }
            MemoShareUtils.layoutRow(SizeKt.height(modifier, 14), composer);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.ble_settings_short_video, composer);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.ble_settings_short_video_hint, composer);
            boolean z = this.enabled;
            DeviceSettingsUiState deviceSettingsUiState = this.device;
            DeviceSettingsCallbacks deviceSettingsCallbacks = this.callbacks;
            // The trailing switch content captures enabled, the device state and the callbacks;
            // the click argument is null, so this row has no click action of its own.
            DeviceSettingsContent.SettingRow(stringResource2, stringResource3, z, null, ComposableLambdaKt.composableLambda(-360458293, new SwitchRowContent(z, deviceSettingsUiState, deviceSettingsCallbacks), composer), composer, 24576, 8);
            MemoShareUtils.layoutRow(SizeKt.height(modifier, 16), composer);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.ble_settings_remote_camera, composer);
            String stringResource5 = StringResources_androidKt.stringResource(R.string.ble_settings_remote_camera_hint, composer);
            // The bitwise OR ensures both changed() calls always run, which keeps slot reads in
            // the same order. The action is rebuilt when either input changed or when nothing has
            // been remembered yet.
            boolean changed = composer.changed(deviceSettingsUiState) | composer.changed(deviceSettingsCallbacks);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConnectionStateAction(deviceSettingsUiState, deviceSettingsCallbacks);
                composer.updateRememberedValue(rememberedValue);
            }
            DeviceSettingsContent.SettingRow(stringResource4, stringResource5, z, (Function0) rememberedValue, ComposableLambdaKt.composableLambda(-584610494, new RemoteCameraRowContent(z, this.labels), composer), composer, 24576, 0);
            // Closes the layout node opened by startNode above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
