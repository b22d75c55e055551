/*
 * Converts a BleModelEntity into a DeviceConfig, filling gaps in the model name and icon and
 * turning the comma-separated tag string into a list.
 */
package app.ble.data;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ble2.BleModelEntity;

import app.ble.connect.DeviceConfig;

import kotlin.text.StringsKt;

public final class EntityMapper {
    public static final DeviceConfig toModel(BleModelEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        String name = entity.bleName;
        String kind = entity.modelName;
        // A null or blank model name falls back to the BLE name, so modelName "  " with bleName
        // "R1" gives kind "R1".
        if (kind != null) {
            if (StringsKt.isBlank(kind)) {
                kind = null;
            }
            if (kind == null) {
                kind = entity.bleName;
            }
        } else {
            kind = entity.bleName;
        }
        String protocol = entity.protocol;
        String icon = entity.modelIcon;
        // A blank icon becomes null rather than an empty string.
        String iconOrNull = icon != null && !StringsKt.isBlank(icon) ? icon : null;
        // Comma-separated tags, blank entries dropped.
        Iterable parts = StringsKt.split((CharSequence) entity.tags, new char[]{','}, false, 0);
        ArrayList tags = new ArrayList<>();
        for (Object part : parts) {
            // Entries are not trimmed: tags "a,,b, c" yield "a", "b" and " c", with the empty
            // entry dropped.
            if (!StringsKt.isBlank((String) part)) {
                tags.add(part);
            }
        }
        return new DeviceConfig(name, kind, protocol, iconOrNull, tags);
    }
}
