package com.altevio.minexhash.DataModel;

/**
 * One deposit or withdraw request, stored under Admin/Pending Request and the user's DW_History.
 * A reason other than "null" marks the request as cancelled.
 */
public class DepositWithdrawDataModel {

    private String address;
    private double amount;
    private String category;
    private String network;
    private String reason;
    private boolean status;
    private String txn;

    public DepositWithdrawDataModel(){}

    public DepositWithdrawDataModel(String address, String category, String network, String reason, String txn, double amount, boolean status) {
        this.address = address;
        this.category = category;
        this.network = network;
        this.reason = reason;
        this.txn = txn;
        this.amount = amount;
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTxn() {
        return txn;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }
}
