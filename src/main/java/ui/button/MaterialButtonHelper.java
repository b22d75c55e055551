/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable with a white shape as the
 * ripple mask. Its content is an inset LayerDrawable of two MaterialShapeDrawables: a
 * transparent-filled surface stroke layer underneath the main tinted layer.
 * updateInternalBackground creates this structure from the helper's fields, and getShapeLayer and
 * getRippleShape find layers by their position inside it. setShapeAppearance and
 * updateTintedLayers change nothing in the drawables until that background exists.
 * updatePaddingRelative rebuilds it itself unless backgroundOverwritten is set.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.oblanex.app.R;

import app.ui.MaterialColors;
import m9.RippleUtils;
import o9.MaterialShapeDrawable;
import o9.ShapeAppearanceModel;
import o9.Shapeable;
import s3.DrawableCompat;

public final class MaterialButtonHelper {
    public ColorStateList backgroundColor;
    public final MaterialButton button;
    /**
     * When true, the surface layer's stroke takes the theme's colorSurface; otherwise it is colour
     * 0.
     */
    public boolean surfaceColorStroke;
    public boolean checked;
    public int cornerRadius;
    public boolean enabledBackground;
    public int insetBottom;
    public int insetEnd;
    public int insetStart;
    public int insetTop;
    public MaterialShapeDrawable maskDrawable;
    /**
     * While set, updatePaddingRelative leaves the background alone and only adjusts padding.
     */
    public boolean backgroundOverwritten;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public boolean updatingState;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.surfaceColorStroke = false;
        this.backgroundOverwritten = false;
        this.updatingState = false;
        this.enabledBackground = true;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The ripple built by updateInternalBackground has a content layer and a mask layer, so this
     * returns the mask shape at index 1. Index 2 is used only when a third layer exists.
     */
    public final Shapeable getRippleShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    // true returns the surface-coloured layer, false the main background layer
    public final MaterialShapeDrawable getShapeLayer(boolean surfaceLayer) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // This assumes layer 0 is an InsetDrawable around a LayerDrawable of {surface, main},
            // which is the structure updateInternalBackground creates.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
        }
        return null;
    }

    /**
     * The field is stored first so later rebuilds use the new model, and then each existing layer
     * is updated in place.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleShape() != null) {
            getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Padding shifts by the change in inset. For example, top padding 20 with the old inset 4 and
     * the new inset 10 becomes 26.
     */
    public final void updatePaddingRelative(int top, int bottom) {
        int startPadding = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int endPadding = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int previousTop = this.insetTop;
        int previousBottom = this.insetBottom;
        this.insetTop = top;
        this.insetBottom = bottom;
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        this.button.setPaddingRelative(startPadding, paddingTop + top - previousTop, endPadding, paddingBottom + bottom - previousBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        // The main layer carries the button's background tint, and the tint mode is applied only
        // when one has been set.
        DrawableCompat.Api21Impl.setTintList(materialShapeDrawable, this.backgroundColor);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.Api21Impl.setTintMode(materialShapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeDrawable.drawableState.j = width;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState state = materialShapeDrawable.drawableState;
        // This compares by reference, so a distinct but equal list still triggers a state refresh.
        if (state.d != colorStateList) {
            state.d = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Colour 0 is fully transparent, so only this layer's stroke can show.
        surfaceDrawable.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceStrokeColor = this.surfaceColorStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
        surfaceDrawable.drawableState.j = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceStrokeColor);
        MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
        if (surfaceState.d != surfaceColors) {
            surfaceState.d = surfaceColors;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 is opaque white, so the ripple is limited to the button shape.
        DrawableCompat.Api21Impl.setTint(this.maskDrawable, -1);
        ColorStateList rippleColors = RippleUtils.b(this.rippleColor);
        // The surface layer is listed first and draws beneath the main layer, and the insets apply
        // to both.
        RippleDrawable background = new RippleDrawable(rippleColors, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, materialShapeDrawable}), this.insetStart, this.insetTop, this.insetEnd, this.insetBottom), this.maskDrawable);
        this.rippleDrawable = background;
        this.button.setInternalBackground(background);
        MaterialShapeDrawable shapeLayer = getShapeLayer(false);
        if (shapeLayer != null) {
            // The freshly built main layer receives the elevation and the button's current
            // drawable state, so it matches immediately.
            shapeLayer.j(this.elevation);
            shapeLayer.setState(this.button.getDrawableState());
        }
    }

    /**
     * Refreshes stroke width and colours on the existing layers without rebuilding. The surface
     * layer is updated only when the main layer exists.
     */
    public final void updateTintedLayers() {
        MaterialShapeDrawable shapeLayer = getShapeLayer(false);
        MaterialShapeDrawable surfaceLayer = getShapeLayer(true);
        if (shapeLayer != null) {
            float width = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeLayer.drawableState.j = width;
            shapeLayer.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState state = shapeLayer.drawableState;
            if (state.d != colorStateList) {
                state.d = colorStateList;
                shapeLayer.onStateChange(shapeLayer.getState());
            }
            if (surfaceLayer != null) {
                float surfaceWidth = this.strokeWidth;
                // The surface colour is looked up from the theme on each call, so it follows the
                // current theme.
                int surfaceStrokeColor = this.surfaceColorStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                surfaceLayer.drawableState.j = surfaceWidth;
                surfaceLayer.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceStrokeColor);
                MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceLayer.drawableState;
                if (surfaceState.d != surfaceColors) {
                    surfaceState.d = surfaceColors;
                    surfaceLayer.onStateChange(surfaceLayer.getState());
                }
            }
        }
    }
}
