/*
 * Plain holder for four doubles (fee, hashCost, tokenPrice and weGive), with only getters and
 * setters.
 */
package com.altevio.minexhash.DataModel;

public class MiningInfoModel {

    double fee;
    double hashCost;
    double tokenPrice;
    double weGive;

    /**
     * Leaves all four values at 0.0 until they are set.
     */
    public MiningInfoModel(){}

    public MiningInfoModel(double fee, double hashCost, double tokenPrice, double weGive) {
        this.fee = fee;
        this.hashCost = hashCost;
        this.tokenPrice = tokenPrice;
        this.weGive = weGive;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getHashCost() {
        return hashCost;
    }

    public void setHashCost(double hashCost) {
        this.hashCost = hashCost;
    }

    public double getTokenPrice() {
        return tokenPrice;
    }

    public void setTokenPrice(double tokenPrice) {
        this.tokenPrice = tokenPrice;
    }

    public double getWeGive() {
        return weGive;
    }

    public void setWeGive(double weGive) {
        this.weGive = weGive;
    }
}
