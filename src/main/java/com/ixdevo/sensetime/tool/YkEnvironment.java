package com.ixdevo.sensetime.tool;

/**
 * Server environment: production, pre-release, development.
 */
public enum YkEnvironment {
    PRO,
    PRE,
    DEV
}
