package com.developer.sunilkumar.skit.developer.Activity.Model;

/**
 * One project: its name, the URL of its logo and the URL that its row opens.
 */
public class ProjectModel {
    private String projectname;
    private String projectlogo;
    private String projecturl;

    public String getProjectname() {
        return projectname;
    }

    public String getProjectlogo() {
        return projectlogo;
    }

    public String getProjecturl() {
        return projecturl;
    }
}
