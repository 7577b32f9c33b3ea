/*
 * A RelativeLayout that inflates an image, a text view and handle buttons (lock, rotate, scale,
 * flip, delete), which let the user move, rotate, resize, flip and remove it inside a parent
 * RelativeLayout. Position and size live in its RelativeLayout.LayoutParams. Dragging the image
 * changes the left and top margins. The scale handle changes width and height and shifts the
 * margins to keep the centre fixed, and the rotate handle sets the view's rotation about its
 * centre. The touch listeners share the base fields: each stores them on ACTION_DOWN and reads
 * them on ACTION_MOVE, so a move depends on a prior down on the same handle. The freeze flag,
 * toggled by the lock button or setFreeze, stops the handlers from changing the view; touching the
 * image still selects it through makeEnable.
 */
package com.teltavo.smarty.jacket.editor.views.resizeableview;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.ResizeableViewListener;
import com.teltavo.smarty.jacket.editor.model.TextModel;
import com.teltavo.smarty.jacket.editor.views.AddTextActivity;

public class ResizeableView extends RelativeLayout {

    private ImageView ivContainer,ivBack;
    private TextView ivTextContainer;
    private RelativeLayout rlGroup,rlBack;
    /**
     * When true, rotate, scale and move touches return before changing anything, flip clicks are
     * ignored and removal is skipped.
     */
    private boolean freeze = false;
    /**
     * Only chooses the lock icon; the lock click toggles it together with freeze.
     */
    private boolean isLock = false;
    private ImageButton btnLock,btnRotate,btnSacle,btnFlip,btnRemoveImage;
    private ResizeableViewListener resizeableViewListener;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Scratch values shared by the listeners, with a different meaning in each: rotate keeps the
     * vector from centre to finger, scale keeps the raw start point and size, and move keeps the
     * finger's offset from the margins.
     */
    private int baseX,baseY,baseW,baseH,pivotX,pivotY,marginLeft,marginTop;
    private LayoutInflater mInflater;
    private String TAG = "cellTag";
    /**
     * startDegree is the rotation at ACTION_DOWN; each move adds its angle to it rather than to
     * the current rotation.
     */
    private float startDegree, startY;
    private float wholeOpacity;
    private int edgesOpacity;
    float opacity = 1;
    private Context context;
    private int pos;
    private boolean isFliped = false;
    private boolean isEnabled;
    private boolean isShadow;
    private int viewHeight,viewWidth;
    private float pointX,pointY,textSize;
    private String text;
    private Bitmap originalBitmap;
    private ScaleGestureDetector scaleGestureDetector;


    private int spareViewId;

    private int spareIndex;

    private String[] spareLabels;
    private int spareHeight;
    public ResizeableView(Context context) {
        super(context);
        sharedConstructor(context,0,0,0,0);
    }


    /**
     * Default constructors pass 0 for width and height, giving 0x0 layout params until they are
     * resized. The stored x and y are used only by setLocation().
     */
    private void sharedConstructor(Context context,int width,int height,float x,float y){
        this.context=context;
        baseX=0;
        baseY=0;
        pivotX=0;
        pivotY=0;
        pointX = x;
        pointY = y;
        viewHeight = height;
        viewWidth = width;
        // Forces left-to-right so margin-based positioning is not mirrored under a right-to-left
        // locale.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        // Attaches the inflated children to this view, which is why the findViewById calls below
        // find them.
        inflate(context, R.layout.resizeable_view_layout, this);
        rlGroup = this;
        btnLock=findViewById(R.id.lock);
        btnRotate=findViewById(R.id.rotate);
        btnSacle=findViewById(R.id.sacle);
        btnFlip = findViewById(R.id.ivFlipImage);
        btnRemoveImage = findViewById(R.id.delete_image);
        ivBack =  this.findViewById(R.id.image);
        ivContainer =  findViewById(R.id.iv_container);
        ivTextContainer = findViewById(R.id.iv_txt);
        layoutParams=new RelativeLayout.LayoutParams(viewWidth, viewHeight);
        rlGroup.setLayoutParams(layoutParams);
        btnSacle.setOnTouchListener(new ScaleListener());
        btnRotate.setOnTouchListener(new RotateListener());
        ivContainer.setOnTouchListener(new MoveViewListener());
        btnLock.setOnClickListener(new LockListener());
        btnFlip.setOnClickListener(new FlipListner());
        btnRemoveImage.setOnClickListener(new RemoveListener());
        // New views start with their handles hidden and unselected.
        makeDsiable();
    }

    public int getEdgeOpacity() {
        return edgesOpacity;
    }

    public float getWholeOpacity() {
        return wholeOpacity;
    }

    /**
     * Hides every handle without notifying the listener; selection is reported only by makeEnable.
     */
    public void makeDsiable(){
        btnLock.setVisibility(View.GONE);
        btnRotate.setVisibility(View.GONE);
        btnSacle.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        btnRemoveImage.setVisibility(View.GONE);
        btnFlip.setVisibility(View.GONE);
        isEnabled = false;
    }
    /**
     * Runs on every touch of the image, including each move event. It shows the handles, raises
     * the view above its siblings unless frozen, and reports the selection.
     */
    public void makeEnable(){
        btnLock.setVisibility(View.VISIBLE);
        btnRotate.setVisibility(View.VISIBLE);
        btnSacle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        btnRemoveImage.setVisibility(View.VISIBLE);
        btnFlip.setVisibility(View.VISIBLE);
        isEnabled = true;
        if (!freeze)
            bringToFront();
        if (resizeableViewListener!=null)
        resizeableViewListener.selectedResizeableView(this);

    }

    public void setEdgeOpacity(int edgesOpacity) {
        this.edgesOpacity = edgesOpacity;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * Keeps the unmodified bitmap alongside what the image view displays.
     */
    public void setImageInFrame(Bitmap image){
        originalBitmap = image;
        ivContainer.setImageBitmap(image);
    }

    /**
     * Turns a drag of the rotate handle into rotation about the view's centre. Example: down at
     * centre+(100,0) gives a base angle of 0°. Moving directly above the centre gives pivotY-y=100
     * and x-pivotX=0, so 90°. The target is 0-90=-90, wrapped to 270, so the rotation becomes
     * start+270 (mod 360).
     */
    public class RotateListener implements OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            Log.d(TAG, "Roatate ");
            if (freeze)
                return freeze;
            layoutParams=(RelativeLayout.LayoutParams)rlGroup.getLayoutParams();
            // The cast means the parent must be a RelativeLayout.
            rlBack =(RelativeLayout)getParent();
            int[] location = new int[2];
            rlBack.getLocationOnScreen(location);
            // Subtracting the parent's screen position puts the touch in the same coordinates as
            // the margins used for the pivot.
            int x = (int)event.getRawX() - location[0];
            int y = (int)event.getRawY() - location[1];
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    rlGroup.invalidate();
                    startDegree = rlGroup.getRotation();

                    pivotX= layoutParams.leftMargin + getWidth()/2;
                    pivotY=layoutParams.topMargin + getHeight()/2;
                    baseX=x-pivotX;
                    // Y is taken as pivot minus touch so it grows upward, as atan2 expects.
                    baseY=pivotY-y;
                    Log.d(TAG, "Down action "+ baseX + " :  Base Y "+ baseY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The cast truncates to whole degrees.
                    int target=(int)(Math.toDegrees(Math.atan2(baseY,baseX)) - Math.toDegrees(Math.atan2(pivotY-y, x-pivotX)));
                    if(target<0)
                        target+=360;
                    rlGroup.setRotation((startDegree + target) % 360);
                    break;
            }
            return true;
        }
    }

    /**
     * Resizes symmetrically around the centre from a drag of the scale handle. Raw screen
     * coordinates are enough because only the difference from the down point is used.
     */
    public class ScaleListener implements OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (freeze)
                return freeze;
            int x=(int)event.getRawX();
            int y=(int)event.getRawY();

            layoutParams=(RelativeLayout.LayoutParams)rlGroup.getLayoutParams();
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    rlGroup.invalidate();
                    baseX=x;
                    baseY=y;

                    // Size and margins at ACTION_DOWN are the base for every later move, so moves
                    // do not compound.
                    baseW=rlGroup.getWidth();
                    baseH=rlGroup.getHeight();

                    int[] location = new int[2];
                    rlGroup.getLocationOnScreen(location);
                    marginLeft=layoutParams.leftMargin;
                    marginTop=layoutParams.topMargin;
                    break;

                case MotionEvent.ACTION_MOVE:

                    // Project the drag onto the view's rotated axes to get the growth per side
                    float newDegree = (float) Math.toDegrees(Math.atan2(y - baseY, x - baseX));
                    if (newDegree < 0) {
                        newDegree += 360;
                    }
                    int currentX = x - baseX;
                    int currentY = y - baseY;
                    int squaredDistance = currentX * currentX + currentY * currentY;
                    double distance = Math.sqrt(squaredDistance);
                    // Example at rotation 0 with a drag of (30,40): the distance is 50 and the
                    // angle 53.13°, so XAdj=30 and Yopp=40. Width grows by 60 and height by 80,
                    // and the margins move left by 30 and up by 40 to keep the centre fixed. At
                    // rotation 90 the same drag gives XAdj=40 and Yopp=-30.
                    int XAdj = (int) (Math.cos(Math.toRadians(newDegree - rlGroup.getRotation())) * distance);
                    int Yopp = (int) (Math.sin(Math.toRadians(newDegree -  rlGroup.getRotation())) * distance);

                    int widthSddMore = baseW + 2 * XAdj;
                    int heightAddMore = baseH + 2 * Yopp;

                    // Each axis is checked on its own; a size of 150 px or less leaves that axis's
                    // size and margin unchanged instead of clamping.
                    if(widthSddMore>150) {
                        layoutParams.width = widthSddMore;
                        layoutParams.leftMargin=marginLeft-XAdj;
                    }

                    if(heightAddMore>150) {
                        layoutParams.height = heightAddMore;
                        layoutParams.topMargin=marginTop-Yopp;
                    }

                    rlGroup.setLayoutParams(layoutParams);
                    rlGroup.performLongClick();
                    break;

            }
            // Returns false here because the frozen case already returned, so the event also
            // reaches the button's own touch handling.
            return freeze;
        }

    }

    /**
     * Toggles isFliped and the icon before the animation runs. If loading the animator throws, the
     * exception is printed and the state stays toggled without any animation. The 10 ms duration
     * makes the flip nearly instant.
     */
    public class FlipListner implements OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id==R.id.ivFlipImage&&!freeze) {
                if (isFliped)
                {
                    btnFlip.setImageDrawable(null);
                    isFliped = false;
                    btnFlip.setImageDrawable(getResources().getDrawable(R.drawable.ic_flip_left));
                    try {
                        ObjectAnimator anim = (ObjectAnimator) AnimatorInflater.loadAnimator(context,
                                R.animator.flipping_back);
                        // The target is the text view when this check passes, otherwise the image.
                        if (ivTextContainer.getText()!=null&&ivTextContainer.getText()!="")
                        anim.setTarget(ivTextContainer);
                        else
                        anim.setTarget(ivContainer);
                        anim.setDuration(10);
                        anim.setAutoCancel(true);
                        anim.start();
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else
                {
                    isFliped = true;
                    btnFlip.setBackground(null);
                    btnFlip.setImageDrawable(null);
                    btnFlip.setImageDrawable(getResources().getDrawable (R.drawable.ic_flip_right));
                    try
                    {
                        ObjectAnimator anim = (ObjectAnimator)AnimatorInflater.loadAnimator (context, R.animator.flipping);
                        if (ivTextContainer.getText()!=null&&ivTextContainer.getText()!="")
                            anim.setTarget(ivTextContainer);
                        else
                            anim.setTarget(ivContainer);
                        anim.setDuration (10);
                        anim.setAutoCancel (true);
                        anim.start();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }

        }

    }


    /**
     * Drags the view by its image. makeEnable runs before the freeze check, so a frozen view can
     * still be selected but not moved.
     */
    public class MoveViewListener implements OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          makeEnable();
          if (freeze)
              return true;
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    invalidate();
                    performClick();
                    // Stores the finger's offset from the current margins; on each move the new
                    // margin is the raw position minus this offset, so the view does not jump to
                    // the finger.
                    baseX=(int) (event.getRawX()-layoutParams.leftMargin);
                    baseY=(int) (event.getRawY()-layoutParams.topMargin);
                    break;

                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY= (int) event.getRawY();
                    rlBack =(RelativeLayout)getParent();
                    // The bounds keep at least a third of the view inside the parent. Example: a
                    // view 300 wide in a parent 1080 wide may have a left margin in (-200, 980).
                    // Out-of-range moves leave that margin as it was.
                    final int left =-rlGroup.getWidth() * 2/3;
                    final int right = rlBack.getWidth()-(rlGroup.getWidth()/3);
                    final int top =-rlGroup.getHeight() * 2/3;
                    final int bottom =rlBack.getHeight()-(rlGroup.getHeight()/3);
                    if(rawX-baseX>left&&(rawX-baseX)<right)
                        layoutParams.leftMargin=rawX-baseX;
                    if(rawY-baseY>top&&(rawY-baseY)<bottom)
                        layoutParams.topMargin=rawY-baseY;
                    // Very large negative right and bottom margins stop the layout from squeezing
                    // the view when it is pushed past the parent's right or bottom edge.
                    layoutParams.rightMargin=-9999999;
                    layoutParams.bottomMargin=-9999999;
                    rlGroup.setLayoutParams(layoutParams);
                    break;
            }
            return  true;
        }
    }

    /**
     * May stay null; selection reports and removal are then skipped.
     */
    public void setResizeableViewListener(ResizeableViewListener resizeableViewListener) {
        this.resizeableViewListener = resizeableViewListener;
    }


    /**
     * Flips isLock and freeze together on each click. They stay in step only if setFreeze has not
     * changed freeze on its own.
     */
    public class LockListener implements OnClickListener{

        @Override
        public void onClick(View v) {
            int id=v.getId();
            if(id==R.id.lock) {
                if(isLock) {
                    isLock = false;
                    btnLock.setImageResource(R.drawable.ic_unlocked);
                }
                else {
                    isLock = true;
                    btnLock.setImageResource(R.drawable.ic_locked);
                }
                if(freeze) {
                    freeze = false;
                }
                else  {
                    freeze = true;
                }
            }
        }
    }

         /**
          * Removal needs a listener that returns true and an unfrozen view. The parent gets a
          * click before the view is removed from it.
          */
         public class RemoveListener implements OnClickListener {
             @Override
             public void onClick(View v) {
                 if (resizeableViewListener != null) {
                     boolean result = resizeableViewListener.removeResizeableView(ResizeableView.this);
                     if (result) {
                         if (freeze)
                             return;
                         rlBack = (RelativeLayout) getParent();
                         rlBack.performClick();
                         rlBack.removeView(rlGroup);
                     }
                 }
             }
         }

    /**
     * Multiplies each gesture step into scaleFactor; for example, steps of 1.2 then 0.5 leave 0.6.
     */
    public class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector)
        {
            scaleFactor *= scaleGestureDetector.getScaleFactor();
            Log.d("tag","Sacle f = "+ scaleFactor);
            return true;
        }
    }
    private float scaleFactor = 1.f;
    private float rotationDegree = 0.0f;
    /**
     * Constructors used from XML get a 0x0 size and no stored location.
     */
    public ResizeableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructor(context,0,0,0,0);
    }

    public ResizeableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sharedConstructor(context,0,0,0,0);
    }
    public ResizeableView(Context context,int width,int height){
        super(context);
        sharedConstructor(context,width,height,0,0);

    }

    public ResizeableView(Context context,int width,int height,float x,float y){
        super(context);
        sharedConstructor(context,width,height,x,y);

    }
    public ResizeableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sharedConstructor(context,0,0,0,0);
    }

    /**
     * Places the view at the position given to the constructor, truncated to int. Like a drag, it
     * uses the large negative right and bottom margins. The parent must be a RelativeLayout or
     * absent.
     */
    public void setLocation(){
        rlBack =(RelativeLayout)getParent();
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)rlGroup.getLayoutParams();
        params.topMargin=(int)pointY;
        params.leftMargin=(int)pointX;
        params.rightMargin=-9999999;
        params.bottomMargin=-9999999;
        rlGroup.setLayoutParams(params);
    }
    /**
     * Unlike the no-argument form, it keeps the existing right and bottom margins.
     */
    public void setLocation(float x,float y){
        rlBack =(RelativeLayout)getParent();
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)rlGroup.getLayoutParams();
        params.topMargin=(int)y;
        params.leftMargin=(int)x;
        rlGroup.setLayoutParams(params);
    }
    /**
     * The alpha applies only to the image, not to the text or handles; it is stored for
     * getWholeOpacity.
     */
    public void setOpacityWhole(float value){
        ivContainer.setAlpha(value);
        this.wholeOpacity=value;
    }

    /**
     * A null model changes nothing. Text size is always applied, while text, font and colours are
     * applied only when set.
     */
    public void setTextInFrame(TextModel text )
    {

        if( text!=null)
        {
            if(text.getText()!=null&&text.getText()!="")
            {
                this.text = text.getText();
                ivTextContainer.setText(text.getText());
            }
            ivTextContainer.setTextSize(text.getTextSize());
            if(text.getTextfont()!=null&& !text.getTextfont().isEmpty())
            {
                // The font is loaded from the assets path textfonts/<name>.otf.
                Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(),
                        "textfonts" + "/" + text.getTextfont() + ".otf");
                ivTextContainer.setTypeface(myCustomFont);
            }
            // A colour value of 0 counts as unset, so an int colour of 0 is never applied.
            if(text.getTextColor()!=0)
            {
                // The int colour is turned into a hex string and parsed back before use.
                String fontColor = AddTextActivity.Companion.getHexColorCode(text.getTextColor());
                ivTextContainer.setTextColor(Color.parseColor(fontColor));
            }
            if (text.getTextBackgroundColor()!=0)
            {
                String bkColor = AddTextActivity.Companion.getHexColorCode(text.getTextBackgroundColor());
                ivTextContainer.setBackgroundColor(Color.parseColor(bkColor));
            }
            // equals on the literal is null-safe; a null or unknown alignment falls to the centred
            // default.
            if("left".equals(text.getTextAligment()))
            {
                ivTextContainer.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                ivTextContainer.setGravity(Gravity.START);
            }
            else if("center".equals(text.getTextAligment()))
            {
                ivTextContainer.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                ivTextContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            else if("right".equals(text.getTextAligment()))
            {
                ivTextContainer.setTextAlignment(TEXT_ALIGNMENT_TEXT_END);
                ivTextContainer.setGravity(Gravity.END);
            }
            else
                {
                    ivTextContainer.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    ivTextContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                }
        }
    }

}
