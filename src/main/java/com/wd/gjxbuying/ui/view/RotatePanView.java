/*
 * Custom view that draws an eight-sector prize wheel: alternating yellow and white sectors
 * starting at 12 o'clock, three concentric rings, sector divider lines and a ring of dots. init()
 * builds the paints, the per-sector rotation angles and rotated icon bitmaps once. onMeasure()
 * sets a square size and derives the centre, radius and ring width that onDraw() and drawDots()
 * rely on. RotatePanLayout reads the angle list through getRotationAngle() to work out how far to
 * spin.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Luck_PanBean;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RotatePanView extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mOutPanPaint;
    private Paint mDotsPaint;

    /**
     * Sector count; mAngle, the angle list, the bitmap list, the sector loop and the dot loop all
     * depend on it.
     */
    private int mLuckPanNum = 8;
    private Context mContext;

    private int mWidth;
    private int mRadius;

    private int mCenter;

    private float mAngle;

    private int mTextColor;
    private int mTextSize;

    private List<Luck_PanBean.PanBean> mLuckPanBean;

    private int mOutWidth;

    /**
     * Static, so each new RotatePanView replaces the list that every caller of getRotationAngle()
     * sees.
     */
    public static List<Float> mRotationAngle;
    private List<Bitmap> mListBitmap;

    private PanHandler mPanHandler;


    private static class PanHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public RotatePanView(Context context) {
        super(context);
        init(context);
    }

    public RotatePanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RotatePanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        mPanHandler = new PanHandler();

        setBackgroundColor(Color.TRANSPARENT);
        // 360 / 8 = 45 degrees per sector.
        mAngle = (float) (360.0 / mLuckPanNum);
        mTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
        mTextColor = ColorUtils.ORANGE_FC8607;

        mRotationAngle = new ArrayList<>();
        mListBitmap = new ArrayList<>();
        for (int i = 0;i<mLuckPanNum;i++){
            // Produces 45, 90, ... 360: the end angle of sector i measured from the first sector's
            // start.
            mRotationAngle.add(mAngle*(i+1));
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.invite_icon);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);
            // Each icon copy is rotated to its sector's middle angle: 22.5, 67.5, ... 337.5
            // degrees.
            matrix.postRotate(i*mAngle+mAngle/2);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            mListBitmap.add(bitmap);
        }

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mOutPanPaint = new Paint();
        mOutPanPaint.setStyle(Paint.Style.STROKE);
        mOutPanPaint.setAntiAlias(true);
        mOutPanPaint.setDither(true);

        mDotsPaint = new Paint();
        mDotsPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default is four fifths of the screen width, divided first: 1080 px gives 216 * 4 = 864.
        int desiredWidth = mContext.getResources().getDisplayMetrics().widthPixels/5*4;
        LogUtils.d("gtt_tag","desiredWidth: "+desiredWidth+"------"+mContext.getResources().getDisplayMetrics().widthPixels);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY){
            desiredWidth = widthSize;
        }else if (widthMode == MeasureSpec.AT_MOST){
            desiredWidth = Math.min(desiredWidth,widthSize);
        }
        mWidth = desiredWidth;
        mCenter = mWidth/2;
        // Leaves 70 px between the sector disc and the view edge for the rings; for 864 px, centre
        // 432 and radius 362.
        mRadius = mWidth/2-70;

        // Ring thickness is 9% of the width, truncated: 864 gives 77.
        mOutWidth = (int) (mWidth*0.09);
        setMeasuredDimension(desiredWidth,desiredWidth);
    }

    public int getRotateWidth(){
        return mRadius*2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int width = getWidth();
        int height = getHeight();

        // -90 in canvas angles points straight up, so the first sector starts at 12 o'clock and
        // the sectors go clockwise.
        float initAngle = -90;
        for (int i = 0;i<mLuckPanNum;i++){


            if (i%2 == 0){
                mPaint.setColor(ColorUtils.YELLOW_FDEBB2);
            }else {
                mPaint.setColor(ColorUtils.WHITE);
            }

            RectF oval = new RectF(mCenter-mRadius,mCenter-mRadius,mCenter+mRadius,mCenter+mRadius);

            canvas.drawArc(oval,initAngle,mAngle,true,mPaint);

            mTextPaint.setColor(mTextColor);

            initAngle += mAngle;
        }

        mOutPanPaint.setColor(ColorUtils.YELLOW_FFF102);
        mOutPanPaint.setStrokeWidth(mOutWidth);
        // With radius 362 and ring 77, this ring is centred at 362 + 25 = 387 and 77 px thick; the
        // two narrower rings drawn after it paint over its inner part.
        canvas.drawCircle(mCenter,mCenter,mRadius+(mOutWidth/3),mOutPanPaint);

        mOutPanPaint.setColor(ColorUtils.ORANGE_FC8607);
        mOutPanPaint.setStrokeWidth(mOutWidth/3);
        // Centred at 362 - 12 = 350 with a 25 px stroke, so it overlaps the outer edge of the
        // sectors.
        canvas.drawCircle(mCenter,mCenter,mRadius-(mOutWidth/6),mOutPanPaint);

        mOutPanPaint.setColor(ColorUtils.YELLOW_FABD01);
        mOutPanPaint.setStrokeWidth(mOutWidth/2);
        // Centred at 362 + 12 = 374 with a 38 px stroke; the dots are placed on this radius.
        canvas.drawCircle(mCenter,mCenter,mRadius+(mOutWidth/6),mOutPanPaint);
        

        mOutPanPaint.setColor(ColorUtils.ORANGE_FC8607);
        mOutPanPaint.setStrokeWidth(mOutWidth/10);
        for (int i = 0;i<mLuckPanNum;i++){
            // The constant converts degrees to radians; sin for x and cos for y put angle 0
            // straight down, and 45-degree steps land on every sector edge. Lines stop 10 px
            // inside the radius.
            canvas.drawLine(mCenter,mCenter, (float) (mCenter+Math.sin(mAngle*i*0.017453292519943295)*(mRadius-10)),
                (float) (mCenter+Math.cos(mAngle*i*0.017453292519943295)*(mRadius-10)),mOutPanPaint);
        }


        drawDots(canvas);
    }

    /**
     * 绘制圆点
     * @param canvas
     */
    private void drawDots(Canvas canvas){
        // White dots sit at 0, 45, 90, ... degrees and yellow dots with a smaller orange centre at
        // 22, 67, 112, ..., giving 16 dot positions for 8 sectors.
        int angle = 0;
        int nextAngle = 22;

        for (int i = 0;i<mLuckPanNum;i++){
            mDotsPaint.setColor(ColorUtils.WHITE);
            double dotsX = mCenter+Math.sin(angle*0.017453292519943295)*(mRadius+mOutWidth/6);
            double dotsY = mCenter+Math.cos(angle*0.017453292519943295)*(mRadius+mOutWidth/6);
            // Dot radius is mOutWidth/10 in integer division, e.g. 7 for a ring of 77; the orange
            // centre uses mOutWidth/20, which is 3.
            canvas.drawCircle((float) dotsX,(float)dotsY,mOutWidth/10,mDotsPaint);

            mDotsPaint.setColor(ColorUtils.YELLOW_FFF102);
            dotsX = mCenter+Math.sin(nextAngle*0.017453292519943295)*(mRadius+mOutWidth/6);
            dotsY = mCenter+Math.cos(nextAngle*0.017453292519943295)*(mRadius+mOutWidth/6);
            canvas.drawCircle((float) dotsX,(float)dotsY,mOutWidth/10,mDotsPaint);

            mDotsPaint.setColor(ColorUtils.ORANGE_FC8607);
            dotsX = mCenter+Math.sin(nextAngle*0.017453292519943295)*(mRadius+mOutWidth/6);
            dotsY = mCenter+Math.cos(nextAngle*0.017453292519943295)*(mRadius+mOutWidth/6);
            canvas.drawCircle((float) dotsX,(float)dotsY,mOutWidth/20,mDotsPaint);

            // Each step adds 45 degrees in total: the next white dot is 23 past the last yellow
            // one, and the next yellow dot is 22 past that.
            angle = nextAngle+23;
            nextAngle = nextAngle+23+22;

        }
    }


    /**
     * The radius and paint parameters hide the fields of the same names, so the text circle can
     * differ from the sector radius.
     */
    private void drawText(float startAngle, String string, int mRadius, Paint mTextPaint,Canvas canvas){
        Path path = new Path();
        RectF oval = new RectF(mCenter-mRadius,mCenter-mRadius,mCenter+mRadius,mCenter+mRadius);
        path.addArc(oval,startAngle,mAngle);
        String text;
        // Labels longer than six characters are cut to their first six plus "...", e.g. an
        // eight-character name becomes nine characters.
        if (string.length() > 6){
            text = string.substring(0,6)+"...";
        }else {
            text = string;
        }

        float textWidth = mTextPaint.measureText(text);
        // Start offset along the arc: the radius times the sine of half a sector, minus half the
        // text width; a positive vOffset of mRadius/5 then moves the text from the clockwise arc
        // toward the centre.
        float hoffset = (float) (mRadius*Math.sin(mAngle/2f/180*Math.PI))-textWidth/2;

        canvas.drawTextOnPath(text,path,hoffset,mRadius/5,mTextPaint);
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that changes it changes the
     * angles every reader sees.
     */
    public List<Float> getRotationAngle(){
        return mRotationAngle;
    }
}
