/*
 * Scans a bitmap for barcodes with ML Kit's default barcode client. It reports only the first
 * result, or null, through a callback that runs on a private single-thread executor. stop closes
 * the scanner and shuts the executor down.
 */
package com.ixdevo.android.mlkit

import android.graphics.Bitmap

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.Executors

class BarcodeScannerProcessor {

    private val barcodeScanner: BarcodeScanner
    private val executor = Executors.newSingleThreadExecutor()

    init {
        barcodeScanner = BarcodeScanning.getClient()
    }

    fun stop() {
        barcodeScanner.close()
        executor.shutdown()
    }

    fun processBitmap(bitmap: Bitmap, onNext: (Barcode?) -> Unit) {
        // Rotation 0 treats the bitmap as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        // A failed scan becomes an empty list, so onNext gets null both on failure and when no
        // barcode is found. It runs on the executor thread, not the caller's.
        barcodeScanner.process(image)
            .continueWith(executor){ task ->
                val results = if (task.isSuccessful) task.result else emptyList<Barcode>()
                results.isEmpty()
                // Hands over the first barcode found, or null when none
                onNext(results.firstOrNull())
            }
    }

}
