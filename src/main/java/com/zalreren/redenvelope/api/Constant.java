/*
 * Holds the app-wide server and WeChat settings. BaseUrl is read once, when the class loads, falls
 * back to a built-in default when the property is unset, and stays a mutable static.
 */
package com.zalreren.redenvelope.api;

/**
 * Where the app reaches its server. BaseUrl is a setting (system property "redenvelope.baseUrl"),
 * so tests and the start command point it at the backend stand-in on this machine.
 */
public class Constant {

    public static String BaseUrl = System.getProperty("redenvelope.baseUrl", "http://localhost:18080/");

    /**
     * WeChat app id handed to WXAPIFactory. A placeholder: no WeChat app is reached from here.
     */
    public static String GetWxId = "wx0000000000000000";
}
