package com.ixdevo.module.leloan.v3.config

/**
 * Loan SDK environment: production, pre-release, development.
 */
enum class LLEnv {
    PRO,
    PRE,
    DEV
}
