package com.ixdevo.module.leloan.v3.config;

/**
 * Which location SDK the loan module uses for the device report.
 */
public enum LocationType {
    BAI_DU,
    GAO_DE
}
