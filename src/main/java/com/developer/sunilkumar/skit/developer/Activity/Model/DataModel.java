package com.developer.sunilkumar.skit.developer.Activity.Model;

/**
 * One home grid entry: its name, and the URLs of its image and of its button's image.
 */
public class DataModel {
    private String dname;
    private String dimg;
    private String dfloatimg;

    public String getDname() {
        return dname;
    }

    public String getDimg() {
        return dimg;
    }

    public String getDfloatimg() {
        return dfloatimg;
    }
}
