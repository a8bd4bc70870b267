package com.bravonia;

/**
 * Permission names prefixed with this app's package, one for cloud-to-device messages and one for
 * receiving maps.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.bravonia.pushnotifications.permission.C2D_MESSAGE";

    public static final String MAPS_RECEIVE="com.bravonia.permission.MAPS_RECEIVE";
  }
}
