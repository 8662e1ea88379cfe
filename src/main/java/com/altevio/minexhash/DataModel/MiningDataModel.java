/*
 * Holds one mining session's nine values: counters, amounts, a status flag and several timestamps.
 * It can be filled field by field or built from a string through Utility.reconstructMiningData.
 * convertMiningData_to_String flattens it to an underscore-joined string.
 */
package com.altevio.minexhash.DataModel;

import com.altevio.minexhash.Utility;

import java.util.Map;

public class MiningDataModel {

    int ads_count;
    double amount;
    int duration;
    long end_timestamp;
    int hash_rate;
    long last_activity;
    long start_timestamp;
    boolean status;
    double xorb_reward;

    /**
     * Leaves every field at zero or false.
     */
    public MiningDataModel(){}

    public MiningDataModel(int ads_count, double amount, int duration, long end_timestamp, int hash_rate, long last_activity, long start_timestamp, boolean status, double xorb_reward) {
        this.ads_count = ads_count;
        this.amount = amount;
        this.duration = duration;
        this.end_timestamp = end_timestamp;
        this.hash_rate = hash_rate;
        this.last_activity = last_activity;
        this.start_timestamp = start_timestamp;
        this.status = status;
        this.xorb_reward = xorb_reward;
    }

    /**
     * Takes each value by key from the map returned by Utility.reconstructMiningData. Each cast
     * unboxes, so every key must hold an Integer, Double, Long or Boolean of exactly the field's
     * type. A missing key throws NullPointerException, and a value of another boxed type, such as
     * an Integer where a Long is expected, throws ClassCastException.
     */
    public MiningDataModel(String data)
    {
        Map<String, Object> reconstructedMap = Utility.reconstructMiningData(data);
        this.ads_count = (int) reconstructedMap.get("ads_count");
        this.amount = (double) reconstructedMap.get("amount");
        this.duration = (int) reconstructedMap.get("duration");
        this.end_timestamp = (long) reconstructedMap.get("end_timestamp");
        this.hash_rate = (int) reconstructedMap.get("hash_rate");
        this.last_activity = (long) reconstructedMap.get("last_activity");
        this.start_timestamp = (long) reconstructedMap.get("start_timestamp");
        this.status = (boolean) reconstructedMap.get("status");
        this.xorb_reward = (double) reconstructedMap.get("xorb_reward");
    }

    /**
     * Writes ads_count, amount, duration, end_timestamp, hash_rate, last_activity,
     * start_timestamp, status and xorb_reward in that order, for example
     * "3_1.5_60_2000_50_1500_1000_true_0.25". Doubles keep their ".0" and booleans print as true
     * or false.
     */
    public static String convertMiningData_to_String(MiningDataModel miningDataModel) {
        return  miningDataModel.ads_count + "_" +
                        miningDataModel.amount + "_" +
                        miningDataModel.duration + "_" +
                        miningDataModel.end_timestamp + "_" +
                        miningDataModel.hash_rate + "_" +
                        miningDataModel.last_activity + "_" +
                        miningDataModel.start_timestamp + "_" +
                        miningDataModel.status + "_" +
                        miningDataModel.xorb_reward;
    }


    public int getAds_count() {
        return ads_count;
    }

    public void setAds_count(int ads_count) {
        this.ads_count = ads_count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    /**
     * Returns the int field widened to double, so a hash rate of 50 comes back as 50.0, while the
     * setter still takes an int.
     */
    public double getHash_rate() {
        return hash_rate;
    }

    public void setHash_rate(int hash_rate) {
        this.hash_rate = hash_rate;
    }

    public long getLast_activity() {
        return last_activity;
    }

    public void setLast_activity(long last_activity) {
        this.last_activity = last_activity;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public double getXorb_reward() {
        return xorb_reward;
    }

    public void setXorb_reward(double xorb_reward) {
        this.xorb_reward = xorb_reward;
    }
}
