package com.ixdevo.android.scan_camera.st

import android.hardware.Camera
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.ixdevo.android.scan_camera.utils.ConvertUtils

/**
 * Base of the SenseTime scan pages: doPre reads the launch arguments (false closes the page),
 * then the layout is set and initView runs. Subclasses receive camera frames (onPreviewFrame)
 * and preview start failures (onFail).
 */
@Suppress("DEPRECATION")
abstract class AbstractSTActivity(@LayoutRes private val layoutId: Int) : AppCompatActivity(),
    Camera.PreviewCallback, SenseCameraPreview.StartListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!doPre()) {
            finish()
            return
        }
        setContentView(layoutId)
        initView()
    }

    abstract fun doPre(): Boolean

    abstract fun initView()

    fun getScreenWidth(): Int = ConvertUtils.getScreenWidth(this)

    fun getScreenHeight(): Int = ConvertUtils.getScreenHeight(this)
}
