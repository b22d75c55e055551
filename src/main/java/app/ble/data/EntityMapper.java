package app.ble.data;

import java.util.ArrayList;

import jvm.Intrinsics;

import app.ble2.BleModelEntity;

import model.BleModel;

import text.StringSearch;

public final class EntityMapper {
    /**
     * A null entity throws before any field is read.
     */
    public static final BleModel toModel(BleModelEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        String name = entity.bleName;
        String kind = entity.modelName;
        // Blank or null modelName falls back to bleName. For example, modelName "  " with bleName
        // "R1" yields kind "R1".
        if (kind != null) {
            if (StringSearch.isBlank(kind)) {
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
        // A blank icon becomes null, so callers only check for null.
        String iconOrNull = icon != null && !StringSearch.isBlank(icon) ? icon : null;
        // Comma-separated tags, blank entries dropped.
        Iterable parts = StringSearch.split(entity.tags, new char[]{','});
        // Entries are not trimmed: "a, ,b" yields ["a","b"], but "a, b" yields ["a"," b"].
        ArrayList tags = new ArrayList<>();
        for (Object part : parts) {
            if (!StringSearch.isBlank((String) part)) {
                tags.add(part);
            }
        }
        return new BleModel(name, kind, protocol, iconOrNull, tags);
    }
}
