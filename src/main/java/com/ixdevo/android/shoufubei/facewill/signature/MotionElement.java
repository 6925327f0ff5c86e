package com.ixdevo.android.shoufubei.facewill.signature;

public class MotionElement {

    // original input X position
    public float x;

    // original input Y position
    public float y;

    // input pressure
    public float pressure;

    // touch tool type
    public int tooltype;

    /**
     * z is stored as pressure and strokeType as tooltype, with no range checks.
     */
    public MotionElement(float x, float y, float z, int strokeType) {
        this.x = x;
        this.y = y;
        pressure = z;
        tooltype = strokeType;
    }

}
