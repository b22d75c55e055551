/*
 * Gson-mapped bundle of eight lists of device readings, each under its own snake_case JSON key,
 * with getters and value-based equals, hashCode and toString. The constructor keeps the given
 * ArrayList references as they are, so changes the caller later makes through those lists show up
 * in this object and in its hash. Any list may be null, and equals, hashCode and toString all
 * accept null lists.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceMetrics {

   @SerializedName(
      value = "heart_rate"
   )
   private final List<HeartRateRow> heartRate;
   @SerializedName(
      value = "blood_oxygen"
   )
   private final List<BloodOxygenRow> bloodOxygen;
   @SerializedName(
      value = "blood_pressure"
   )
   private final List<BloodPressureRow> bloodPressure;
   @SerializedName(
      value = "hrv"
   )
   private final List<HrvRow> hrv;
   @SerializedName(
      value = "fatigue"
   )
   private final List<FatigueRow> fatigue;
   @SerializedName(
      value = "temperature"
   )
   private final List<TemperatureRow> temperature;
   @SerializedName(
      value = "activity"
   )
   private final List<ActivityRow> activity;
   @SerializedName(
      value = "motion"
   )
   private final List<MotionRow> motion;

   /**
    * Parameters are typed ArrayList while the fields are List, so callers must supply ArrayList
    * instances. No argument is null-checked.
    */
   public DeviceMetrics(ArrayList<HeartRateRow> heartRate, ArrayList<BloodOxygenRow> bloodOxygen, ArrayList<BloodPressureRow> bloodPressure, ArrayList<HrvRow> hrv, ArrayList<FatigueRow> fatigue, ArrayList<TemperatureRow> temperature, ArrayList<ActivityRow> activity, ArrayList<MotionRow> motion) {
      this.heartRate = heartRate;
      this.bloodOxygen = bloodOxygen;
      this.bloodPressure = bloodPressure;
      this.hrv = hrv;
      this.fatigue = fatigue;
      this.temperature = temperature;
      this.activity = activity;
      this.motion = motion;
   }

   /**
    * Each getter returns the stored list itself, so changes made through a returned list alter
    * this object's equals and hashCode results.
    */
   public final List<ActivityRow> getActivity() {
      return this.activity;
   }

   public final List<BloodOxygenRow> getBloodOxygen() {
      return this.bloodOxygen;
   }

   public final List<BloodPressureRow> getBloodPressure() {
      return this.bloodPressure;
   }

   public final List<FatigueRow> getFatigue() {
      return this.fatigue;
   }

   public final List<HeartRateRow> getHeartRate() {
      return this.heartRate;
   }

   public final List<HrvRow> getHrv() {
      return this.hrv;
   }

   public final List<MotionRow> getMotion() {
      return this.motion;
   }

   public final List<TemperatureRow> getTemperature() {
      return this.temperature;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeviceMetrics)) {
         return false;
      } else {
         DeviceMetrics metrics = (DeviceMetrics)other;
         // Lists are compared in field order, and the first mismatch returns false.
         // Intrinsics.areEqual treats two nulls as equal and a null against a non-null list as
         // different; otherwise it uses List.equals, which compares the elements in order.
         if(!Intrinsics.areEqual(this.heartRate, metrics.heartRate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bloodOxygen, metrics.bloodOxygen)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bloodPressure, metrics.bloodPressure)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hrv, metrics.hrv)) {
            return false;
         } else if(!Intrinsics.areEqual(this.fatigue, metrics.fatigue)) {
            return false;
         } else if(!Intrinsics.areEqual(this.temperature, metrics.temperature)) {
            return false;
         } else if(!Intrinsics.areEqual(this.activity, metrics.activity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.motion, metrics.motion);
         }
      }
   }

   @Override
   public final int hashCode() {
      List list = this.heartRate;
      // motionHash starts at 0, so only a non-null motion list changes it. The other seven hashes
      // are set to 0 in their own null branches.
      int motionHash = 0;
      int heartRateHash;
      if(list == null) {
         heartRateHash = 0;
      } else {
         heartRateHash = list.hashCode();
      }

      list = this.bloodOxygen;
      int bloodOxygenHash;
      if(list == null) {
         bloodOxygenHash = 0;
      } else {
         bloodOxygenHash = list.hashCode();
      }

      list = this.bloodPressure;
      int bloodPressureHash;
      if(list == null) {
         bloodPressureHash = 0;
      } else {
         bloodPressureHash = list.hashCode();
      }

      list = this.hrv;
      int hrvHash;
      if(list == null) {
         hrvHash = 0;
      } else {
         hrvHash = list.hashCode();
      }

      list = this.fatigue;
      int fatigueHash;
      if(list == null) {
         fatigueHash = 0;
      } else {
         fatigueHash = list.hashCode();
      }

      list = this.temperature;
      int temperatureHash;
      if(list == null) {
         temperatureHash = 0;
      } else {
         temperatureHash = list.hashCode();
      }

      list = this.activity;
      int activityHash;
      if(list == null) {
         activityHash = 0;
      } else {
         activityHash = list.hashCode();
      }

      list = this.motion;
      if(list != null) {
         motionHash = list.hashCode();
      }

      // Each step multiplies the running hash by 31 before adding the next field, so heartRate is
      // weighted by 31^7 and motion by 1. The int arithmetic wraps: e.g. a heartRate hash of 1
      // with all other hashes 0 gives 27512614111, which wraps to 1742810335.
      return ((((((heartRateHash * 31 + bloodOxygenHash) * 31 + bloodPressureHash) * 31 + hrvHash) * 31 + fatigueHash) * 31 + temperatureHash) * 31 + activityHash) * 31 + motionHash;
   }

   @Override
   public final String toString() {
      // Null lists print as null.
      return "DeviceMetrics(heartRate=" + this.heartRate + ", bloodOxygen=" + this.bloodOxygen + ", bloodPressure="
            + this.bloodPressure + ", hrv=" + this.hrv + ", fatigue=" + this.fatigue + ", temperature=" + this.temperature
            + ", activity=" + this.activity + ", motion=" + this.motion + ")";
   }
}
