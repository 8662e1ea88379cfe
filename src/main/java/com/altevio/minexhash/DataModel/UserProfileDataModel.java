/*
 * Holds a user's profile: contact details, a messaging token, referral codes, a Telegram identity,
 * a PIN and a KYC status number. It has a no-arg constructor and a getter and setter for every
 * field.
 */
package com.altevio.minexhash.DataModel;

public class UserProfileDataModel {
    private String Email,FCM_token, Name,Referral_Code,Referred_By,Telegram_ID,UID,Phone_Number, PIN;
    /**
     * KYC_status and Telegram_chatID are package-private while the string fields are private. With
     * the no-arg constructor, both numbers default to 0 and the strings to null.
     */
    int KYC_status;

    long Telegram_chatID;
    public UserProfileDataModel() {
    }

    /**
     * Parameter order differs from the field declaration: email, FCM_token, KYC_status, name, pin,
     * phone_Number, referral_Code, referred_by, telegram_ID, telegram_chatID, UID. Because several
     * String parameters sit next to each other, a swapped argument compiles and quietly lands in
     * the wrong field.
     */
    public UserProfileDataModel(String email, String FCM_token, int KYC_status, String name, String pin, String phone_Number, String referral_Code, String referred_by, String telegram_ID,long telegram_chatID, String UID) {
        Email = email;
        this.FCM_token = FCM_token;
        Name = name;
        Phone_Number = phone_Number;
        PIN = pin;
        Referral_Code = referral_Code;
        Referred_By = referred_by;
        Telegram_ID = telegram_ID;
        Telegram_chatID = telegram_chatID;
        this.UID = UID;
        this.KYC_status = KYC_status;
    }


    /**
     * Stored as a long, separate from the String Telegram_ID.
     */
    public long getTelegram_chatID() {
        return Telegram_chatID;
    }

    public void setTelegram_chatID(long telegram_chatID) {
        Telegram_chatID = telegram_chatID;
    }
    // Getter and Setter methods

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFCM_token() {
        return FCM_token;
    }

    public void setFCM_token(String FCM_token) {
        this.FCM_token = FCM_token;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getReferral_Code() {
        return Referral_Code;
    }

    public void setReferral_Code(String referral_Code) {
        Referral_Code = referral_Code;
    }

    public String getReferred_By() {
        return Referred_By;
    }

    public void setReferred_By(String referred_By) {
        Referred_By = referred_By;
    }

    public String getTelegram_ID() {
        return Telegram_ID;
    }

    public void setTelegram_ID(String telegram_ID) {
        Telegram_ID = telegram_ID;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getPhone_Number() {
        return Phone_Number;
    }

    public void setPhone_Number(String phone_Number) {
        Phone_Number = phone_Number;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public int getKYC_status() {
        return KYC_status;
    }

    public void setKYC_status(int KYC_status) {
        this.KYC_status = KYC_status;
    }
}
