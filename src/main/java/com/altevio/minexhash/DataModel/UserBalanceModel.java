/*
 * Plain holder for four balance figures (current, frozen, total earned commission and Xorb), with
 * only getters and setters.
 */
package com.altevio.minexhash.DataModel;

public class UserBalanceModel {

    private double CurrentBalance;
    private double FreezeBalance;
    private double TotalEarnedCommission;
    private double XorbBalance;

    /**
     * All four balances stay at 0.0.
     */
    public UserBalanceModel(){}

    /**
     * Field names start with a capital letter and parameters with a lower-case one, so the plain
     * assignments without this reach the fields. Arguments go in the order current, freeze,
     * commission, Xorb; all are doubles, so a swapped pair still compiles.
     */
    public UserBalanceModel(double currentBalance, double freezeBalance, double totalEarnedCommission, double xorbBalance) {
        CurrentBalance = currentBalance;
        FreezeBalance = freezeBalance;
        TotalEarnedCommission = totalEarnedCommission;
        XorbBalance = xorbBalance;
    }

    public double getCurrentBalance() {
        return CurrentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        CurrentBalance = currentBalance;
    }

    public double getFreezeBalance() {
        return FreezeBalance;
    }

    public void setFreezeBalance(double freezeBalance) {
        FreezeBalance = freezeBalance;
    }

    public double getTotalEarnedCommission() {
        return TotalEarnedCommission;
    }

    public void setTotalEarnedCommission(double totalEarnedCommission) {
        TotalEarnedCommission = totalEarnedCommission;
    }

    public double getXorbBalance() {
        return XorbBalance;
    }

    public void setXorbBalance(double xorbBalance) {
        XorbBalance = xorbBalance;
    }
}
