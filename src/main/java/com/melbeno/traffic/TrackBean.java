package com.melbeno.traffic;

/**
 * One stored track point; location is "lng,lat".
 */
public class TrackBean {

    private String location;

    public String getLocation() {
        return location;
    }
}
