/*
 * Turns an animator resource, or a list of animators, into per-property motion data. For each
 * property it keeps the value holders and a MotionTiming of delay, duration, interpolator and
 * repeat settings, both keyed by property name. createFromResource inflates the resource and hands
 * its animators to createFromAnimators, which fills the two maps. Equality and hashing use the
 * timings map alone, so specs with equal timings but different values compare equal.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import q.j0_2;

public final class MotionSpec {
    /**
     * Both maps are keyed by getPropertyName(), and a later animator for the same property
     * replaces the earlier entry in each map.
     */
    public final j0_2<String, PropertyValuesHolder[]> propertyValuesHolders = new j0_2<>();
    public final j0_2<String, MotionTiming> timings = new j0_2<>();

    public static MotionSpec createFromResource(Context context, int resId) {
        try {
            Animator animatorLoadAnimator = AnimatorInflater.loadAnimator(context, resId);
            if (animatorLoadAnimator instanceof AnimatorSet) {
                // Only the set's direct children are read, so a nested AnimatorSet reaches
                // createFromAnimators and is rejected as not an ObjectAnimator.
                return createFromAnimators(((AnimatorSet) animatorLoadAnimator).getChildAnimations());
            }
            if (animatorLoadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animatorLoadAnimator);
                return createFromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), e);
            return null;
        }
    }

    public static MotionSpec createFromAnimators(ArrayList<Animator> list) {
        MotionSpec motionSpec = new MotionSpec();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValuesHolders.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Interpolators are swapped for shared MotionUtils instances: null or
            // AccelerateDecelerate becomes FAST_OUT_SLOW_IN, Accelerate becomes ACCELERATE,
            // Decelerate becomes DECELERATE, and any other type is kept as is.
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.ACCELERATE_INTERPOLATOR;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.DECELERATE_INTERPOLATOR;
                }
            } else {
                interpolator = MotionUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            }
            MotionTiming motionTiming = new MotionTiming();
            motionTiming.startDelay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = 1;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // Output starts and ends with a newline and names the instance by its identity hash in
        // hex, so equal specs still print differently.
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
