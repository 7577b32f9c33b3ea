/*
 * Holds one kit entry: a country name, a premium flag and an int flag image value, all with
 * defaults, so the no-argument constructor gives an empty, non-premium entry.
 */
package com.teltavo.smarty.jacket.editor.model;

public class FifaKitModel {

    private String countryName = "";
    /**
     * Boxed, so setPremium(null) is stored and getPremium then returns null, which throws if
     * unboxed in a condition.
     */
    private Boolean isPremium = false;
    private int flagImg = 0;


    public FifaKitModel() {
    }

    public String getCountryName() {
        return countryName;
    }

    public int getFlagImg() {
        return flagImg;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFlagImg(int flagImg) {
        this.flagImg = flagImg;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public FifaKitModel(String countryName, Boolean isPremium, int flagImg) {
        this.countryName = countryName;
        this.isPremium = isPremium;
        this.flagImg = flagImg;
    }
}
