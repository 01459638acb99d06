package com.developer.sunilkumar.skit.developer.Activity.Model;

/**
 * One help and support row as the server stored it. The app reads none of its fields.
 */
public class HelpModel {
}
