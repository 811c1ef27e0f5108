/*
 * Wraps SpUtils with typed getters and setters. Objects go through one shared Gson as JSON strings
 * under fixed keys, and flags are stored as booleans. Nothing is cached, so every getter reads the
 * preferences again. SpUtils.init must have run before any call here.
 */
package com.zalreren.redenvelope.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.entity.address;

import java.util.List;

/**
 * What the app keeps between runs, read through SpUtils each time (objects as Gson JSON), so
 * SpUtils.clear() signs the user out.
 */
public class DataUtils {
    /**
     * These are keys in the SpUtils preferences file.
     */
    private static final String USER = "user";
    private static final String CONFIG = "config";
    private static final String ADDRESS = "address";
    // Set once the first-run rights dialog was accepted / the new-user guide was seen.
    private static final String FIRST_DONE = "first_done";
    private static final String GUIDE_DONE = "guide_done";

    /**
     * Created lazily on first getInstance; the synchronized getter keeps it to one instance.
     */
    private static DataUtils instance;
    private final Gson gson = new Gson();

    private DataUtils() {
    }

    public static synchronized DataUtils getInstance() {
        if (instance == null) {
            instance = new DataUtils();
        }
        return instance;
    }

    /**
     * null when no user is stored (not signed in).
     */
    public User getUser() {
        // Parsed again on every call, so changes to the returned object are not stored until
        // setUser is called with it.
        return gson.fromJson(SpUtils.getInstance().getString(USER), User.class);
    }

    public void setUser(User user) {
        SpUtils.getInstance().putString(USER, gson.toJson(user));
    }

    /**
     * null until the config list was stored.
     */
    public List<Config> getConfig() {
        // The anonymous TypeToken keeps the List<Config> element type, which a plain List.class
        // would lose to erasure.
        return gson.fromJson(SpUtils.getInstance().getString(CONFIG), new TypeToken<List<Config>>() {
        }.getType());
    }

    public void setConfig(List<Config> config) {
        SpUtils.getInstance().putString(CONFIG, gson.toJson(config));
    }

    /**
     * null until an address was saved.
     */
    public address getAddress() {
        return gson.fromJson(SpUtils.getInstance().getString(ADDRESS), address.class);
    }

    public void setAddress(address address) {
        SpUtils.getInstance().putString(ADDRESS, gson.toJson(address));
    }

    /**
     * true until setIs_first() is called.
     */
    public boolean is_first() {
        // A missing key reads as false, so a fresh install or a SpUtils.clear() makes this true
        // again.
        return !SpUtils.getInstance().getBoolean(FIRST_DONE, false);
    }

    public void setIs_first() {
        SpUtils.getInstance().putBoolean(FIRST_DONE, true);
    }

    /**
     * true while the new-user guide is still to be shown, until setIs_guide() is called.
     */
    public boolean is_guide() {
        return !SpUtils.getInstance().getBoolean(GUIDE_DONE, false);
    }

    public void setIs_guide() {
        SpUtils.getInstance().putBoolean(GUIDE_DONE, true);
    }
}
