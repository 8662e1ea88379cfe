/*
 * Holds one investment record of nine fields and converts it to and from a single
 * underscore-separated string. DataModelToString writes the fields in constructor order and
 * parseConcatenatedString reads them back by position. The two must therefore keep the same order
 * and the same nine fields.
 */
package com.altevio.minexhash.DataModel;

public class InvestmentDataModel {
    double actual_Return;
    double amount;
    long end_Time;
    double max_Return;
    int month;
    String package_Name;
    double percentage;
    long start_Time;

    boolean status;

    public InvestmentDataModel(double actual_Return, double amount, long end_Time, double max_Return, int month, String package_Name, double percentage, long start_Time, boolean status) {
        this.actual_Return = actual_Return;
        this.amount = amount;
        this.end_Time = end_Time;
        this.max_Return = max_Return;
        this.month = month;
        this.package_Name = package_Name;
        this.percentage = percentage;
        this.start_Time = start_Time;
        this.status = status;
    }


    /**
     * Joins the values with Java's default formatting: (12.5, 100.0, 2000, 20.0, 3, "Gold", 5.0,
     * 1000, true) becomes "12.5_100.0_2000_20.0_3_Gold_5.0_1000_true". package_Name must not
     * contain an underscore, or parsing would split it and shift every later field.
     */
    public static String DataModelToString(double actual_Return, double amount, long end_Time, double max_Return, int month, String package_Name, double percentage, long start_Time, boolean status) {
        return actual_Return + "_" + amount + "_" + end_Time + "_" + max_Return + "_" + month + "_" + package_Name + "_" + percentage + "_" + start_Time + "_" + status;
    }

    /**
     * Reads the nine parts by index. Fewer than nine parts throws ArrayIndexOutOfBoundsException,
     * a malformed number throws NumberFormatException, and parts past the ninth are ignored. An
     * empty package name survives, because split keeps empty strings between separators.
     */
    public static InvestmentDataModel parseConcatenatedString(String concatenatedString) {
        String[] parts = concatenatedString.split("_");

        double actual_Return = Double.parseDouble(parts[0]);
        double amount = Double.parseDouble(parts[1]);
        long end_Time = Long.parseLong(parts[2]);
        double max_Return = Double.parseDouble(parts[3]);
        int month = Integer.parseInt(parts[4]);
        String package_Name = parts[5];
        double percentage = Double.parseDouble(parts[6]);
        long start_Time = Long.parseLong(parts[7]);
        // Yields true only for "true" in any letter case; any other text becomes false rather than
        // an error.
        boolean status = Boolean.parseBoolean(parts[8]);
        return new InvestmentDataModel(actual_Return, amount, end_Time, max_Return, month, package_Name, percentage, start_Time, status);
    }
    public double getActual_Return() {
        return actual_Return;
    }

    public void setActual_Return(double actual_Return) {
        this.actual_Return = actual_Return;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getEnd_Time() {
        return end_Time;
    }

    public void setEnd_Time(long end_Time) {
        this.end_Time = end_Time;
    }

    public double getMax_Return() {
        return max_Return;
    }

    public void setMax_Return(double max_Return) {
        this.max_Return = max_Return;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getPackage_Name() {
        return package_Name;
    }

    public void setPackage_Name(String package_Name) {
        this.package_Name = package_Name;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public long getStart_Time() {
        return start_Time;
    }

    public void setStart_Time(long start_Time) {
        this.start_Time = start_Time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
