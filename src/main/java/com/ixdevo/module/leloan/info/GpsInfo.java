package com.ixdevo.module.leloan.info;

import java.io.Serializable;

/**
 * Location handed to the loan SDK by the host app (kept by LeloanIml; the deprecated device-info
 * calls take it and read nothing from it).
 */
public class GpsInfo implements Serializable {
}
