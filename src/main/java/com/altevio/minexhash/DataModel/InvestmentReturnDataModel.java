/*
 * Holds five return values, one for each tier named bronze, silver, gold, diamond and platinum.
 * They can be built from doubles or from an underscore-separated string.
 */
package com.altevio.minexhash.DataModel;

public class InvestmentReturnDataModel {
    private double bronze;
    private double silver;
    private double gold;
    private double diamond;
    private double platinum;

    /**
     * Parameters run in alphabetical order, not field order: new InvestmentReturnDataModel(1.0,
     * 4.0, 3.0, 5.0, 2.0) sets bronze 1.0, diamond 4.0, gold 3.0, platinum 5.0 and silver 2.0.
     */
    public InvestmentReturnDataModel(double bronze, double diamond, double gold, double platinum, double silver) {
        this.bronze = bronze;
        this.silver = silver;
        this.gold = gold;
        this.diamond = diamond;
        this.platinum = platinum;
    }


    /**
     * Reads bronze, silver, gold, diamond and platinum in that order, so "1.0_2.0_3.0_4.0_5.0"
     * gives the same object as the example above. Fewer than five parts throws, and extra parts
     * are ignored.
     */
    public InvestmentReturnDataModel(String values)
    {
        String[] splitValues = values.split("_");
        this.bronze = Double.parseDouble(splitValues[0]);
        this.silver = Double.parseDouble(splitValues[1]);
        this.gold = Double.parseDouble(splitValues[2]);
        this.diamond = Double.parseDouble(splitValues[3]);
        this.platinum = Double.parseDouble(splitValues[4]);
    }
    public InvestmentReturnDataModel() {
        // Default constructor
    }

    public double getBronze() {
        return bronze;
    }

    public void setBronze(double bronze) {
        this.bronze = bronze;
    }

    public double getSilver() {
        return silver;
    }

    public void setSilver(double silver) {
        this.silver = silver;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public double getDiamond() {
        return diamond;
    }

    public void setDiamond(double diamond) {
        this.diamond = diamond;
    }

    public double getPlatinum() {
        return platinum;
    }

    public void setPlatinum(double platinum) {
        this.platinum = platinum;
    }
}
