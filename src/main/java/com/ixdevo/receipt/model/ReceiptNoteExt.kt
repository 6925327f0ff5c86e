/*
 * Reads and clears the isSelected flags on a ReceiptNote's options; findFirstSelectedOption
 * returns null when none is selected.
 */
package com.ixdevo.receipt.model

fun ReceiptNote.findSelectedOptions() = options.filter { it.isSelected }

fun ReceiptNote.clearAllSelectedOptions() = options.forEach { it.isSelected = false }

fun ReceiptNote.findFirstSelectedOption() = options.firstOrNull { it.isSelected }
