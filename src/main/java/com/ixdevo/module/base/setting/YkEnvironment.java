package com.ixdevo.module.base.setting;

/**
 * Server environment: production, pre-release, development.
 */
public enum YkEnvironment {
    PRO,
    PRE,
    DEV
}
