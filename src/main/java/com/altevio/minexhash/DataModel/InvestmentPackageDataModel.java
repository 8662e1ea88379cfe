package com.altevio.minexhash.DataModel;

/**
 * One investment package card: ribbon drawable, name, amount range and profit percent.
 */
public class InvestmentPackageDataModel {

    private int image;
    private String title;
    private String desc;
    private double profit;

    public InvestmentPackageDataModel(int image, String title, String desc, double profit) {
        this.image = image;
        this.title = title;
        this.desc = desc;
        this.profit = profit;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public double getProfit() {
        return profit;
    }
}
