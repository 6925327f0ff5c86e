package com.ixdevo.android.shoufubei.facewill.signature;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the stroke being written and keeps the finished ones: a stroke grows from onDown through
 * onMove and is committed to the board canvas and recorded on onUp.
 */
public class StrokePen {

    private Paint mPaint;
    private Path mCurrentPath;
    private float mLastX;
    private float mLastY;
    private final List<Path> mRecordPathList = new ArrayList<>();

    public void setPaint(Paint paint) {
        mPaint = new Paint(paint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setAntiAlias(true);
    }

    public MotionElement createMotionElement(MotionEvent event) {
        return new MotionElement(event.getX(), event.getY(), event.getPressure(), event.getToolType(0));
    }

    public void onDown(MotionElement element) {
        mCurrentPath = new Path();
        mCurrentPath.moveTo(element.x, element.y);
        mLastX = element.x;
        mLastY = element.y;
    }

    public void onMove(MotionElement element) {
        if (mCurrentPath == null) {
            onDown(element);
            return;
        }
        // quadratic segments through the midpoints smooth the line
        mCurrentPath.quadTo(mLastX, mLastY, (element.x + mLastX) / 2, (element.y + mLastY) / 2);
        mLastX = element.x;
        mLastY = element.y;
    }

    public void onUp(MotionElement element, Canvas canvas) {
        if (mCurrentPath == null) {
            return;
        }
        mCurrentPath.lineTo(element.x, element.y);
        if (canvas != null && mPaint != null) {
            canvas.drawPath(mCurrentPath, mPaint);
        }
        mRecordPathList.add(mCurrentPath);
        mCurrentPath = null;
    }

    public void draw(Canvas canvas) {
        if (mCurrentPath != null && mPaint != null) {
            canvas.drawPath(mCurrentPath, mPaint);
        }
    }

    public void clear() {
        mCurrentPath = null;
        mRecordPathList.clear();
    }

    public List<Path> getRecordPathList() {
        return mRecordPathList;
    }
}
