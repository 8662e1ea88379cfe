/*
 * Plain holder for four running totals (commission, earning, investment and Xorb earnings), with
 * only getters and setters.
 */
package com.altevio.minexhash.DataModel;

public class TotalEarningDataModel {
    /**
     * The boxed Double fields stay null until set, whether through the no-arg constructor or by
     * passing null. A caller that unboxes a getter's result into a double gets a
     * NullPointerException on an unset total.
     */
    private Double total_Commission_Earn;
    private Double total_Earning;
    private Double total_Investment;
    private Double total_Xorb_Earn;

    public TotalEarningDataModel() {
    }

    public TotalEarningDataModel(Double total_Commission_Earn, Double total_Earning, Double total_Investment, Double total_Xorb_Earn) {
        this.total_Commission_Earn = total_Commission_Earn;
        this.total_Earning = total_Earning;
        this.total_Investment = total_Investment;
        this.total_Xorb_Earn = total_Xorb_Earn;
    }

    // Getters and Setters
    public Double getTotal_Commission_Earn() {
        return total_Commission_Earn;
    }

    public void setTotal_Commission_Earn(Double total_Commission_Earn) {
        this.total_Commission_Earn = total_Commission_Earn;
    }

    public Double getTotal_Earning() {
        return total_Earning;
    }

    public void setTotal_Earning(Double total_Earning) {
        this.total_Earning = total_Earning;
    }

    public Double getTotal_Investment() {
        return total_Investment;
    }

    public void setTotal_Investment(Double total_Investment) {
        this.total_Investment = total_Investment;
    }

    public Double getTotal_Xorb_Earn() {
        return total_Xorb_Earn;
    }

    public void setTotal_Xorb_Earn(Double total_Xorb_Earn) {
        this.total_Xorb_Earn = total_Xorb_Earn;
    }
}
