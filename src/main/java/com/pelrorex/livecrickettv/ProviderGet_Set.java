/*
 * Plain data holder pairing a display name with a path string; DetailsAdapter reads both fields to
 * label rows and launch playback.
 */
package com.pelrorex.livecrickettv;

public class ProviderGet_Set {

    String mobi_name;
    String mobi_path;

    public String getMobi_name() {
        return mobi_name;
    }

    public void setMobi_name(String mobi_name) {
        this.mobi_name = mobi_name;
    }

    public String getMobi_path() {
        return mobi_path;
    }

    public void setMobi_path(String mobi_path) {
        this.mobi_path = mobi_path;
    }
}
