/*
 * Read-only holder for a piece of text with its colour and size.
 */
package io.dcloud.feature.gallery.imageedit.graphics;

import android.text.TextUtils;

/**
 * Text entity class
 *
 */
public class ImageText {

    private String text;
    private int color;
    private int size;

    public ImageText(String text, int color, int size) {
        this.text = text;
        this.color = color;
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    /**
     * 判断该文字是否为空
     */
    public boolean isTextEmpty(){
        // True for both null and "".
        return TextUtils.isEmpty(text);
    }

    @Override
    public String toString() {
        // The size field is not included.
        return "IMGText{" +
                "text='" + text + '\'' +
                ", color=" + color +
                '}';
    }
}
