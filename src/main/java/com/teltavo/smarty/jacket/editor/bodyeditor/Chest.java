/*
 * Reshapes the chest area of a photo shown in a ScaleImage inside JustCheckActivity. The user
 * places and sizes a circle over the image, and a seek bar then warps the square under that circle
 * with a bitmap mesh that is drawn back into mCurrentBitmap. onStartTrackingTouch takes a snapshot
 * of the square and works out each vertex's offset once, and every seek bar change redraws the
 * square from that snapshot at strength value/75. Pressing the circle or its handle, moving the
 * image, Undo and Redo all call saveState first; a non-zero warp is stored there as tool_N.png in
 * app storage and the history ids move forward. Undo and Redo read those files back through
 * loadResponse, and Done hands mCurrentBitmap to the activity, in some cases after an ad or a
 * premium dialog.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.utils.Utils;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;

import java.io.FileOutputStream;

import static java.lang.Math.atan2;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * Chest is itself the listener for the Undo, Redo, Cancel and Done clicks, for touches on the
 * circle and its handle, for image moves on the ScaleImage, for back presses and for finished file
 * loads, so all of these callbacks share the fields below.
 */
public class Chest implements JustCheckActivity.BackPressed,
        View.OnClickListener,
        CapturePhotoUtils.PhotoLoadResponse,
        View.OnTouchListener,
        ScaleImage.ScaleAndMoveInterface {

    // Жёсткое число, чтобы не вычислять много раз (1dp в пикселях)
    private final int ONE_DP = Math.round(Resources.getSystem().getDisplayMetrics().density);

    // Оригинальное изображение
    public Bitmap mOriginalBitmap;
    // Вершины сетки искажения
    public float[] mFinalPoint;
    /**
     * Offset of each vertex at full strength, stored as x,y pairs in the same order as
     * mFinalPoint. A seek bar value v places a vertex at its grid position plus this offset times
     * v/75, so the range −50..50 applies between about −0.67 and 0.67 of the offset.
     */
    public float[] mIntermediatePoint;
    // "Шаг" для создания вершин
    public float step;
    // Количество столбцов вершин
    public int mNumberOfColumns;
    // Количество вершин
    public int mNumberOfVerts;
    // Квадрат, на котором выполняется искажение сетки
    public Bitmap mOriginalSquare;
    // Текущий bitmap с изменениями
    public Bitmap mCurrentBitmap;
    // Canvas для рисования на mCurrentBitmap
    public Canvas mCanvas;
    // id текущего сохранённого состояния
    public int mIdCurrent;
    // новый current id (когда подгрузилось - сделать = mIdRequisite)
    private int mIdRequisite;
    // последний ID
    private int mIdLast;
    // Координаты левого верхнего угла квадрата на bitmap
    public int xLeft, yTop;
    // Размеры круга: текущий, минимальный, максимальный и на момент начала изменения
    public int mCurrentSize;
    /**
     * mMinSize and mMaxSize bound every resize done with the handle. lastCurrentSize holds the
     * size at the moment the handle was pressed, and each move works out the new size from it
     * rather than adding up small changes.
     */
    private int mMinSize, mMaxSize, lastCurrentSize;

    // Параметры первого нажатия (для вычисления следующих смещений)
    private float firstX, firstY;
    // Точка ручки изменения размера (для вычисления смещений)
    private float currentCenterX, currentCenterY;
    /**
     * Corrected Y of the handle press; each move of the handle measures its own corrected Y
     * against this value.
     */
    private float lastY;

    /**
     * Set only after onStartTrackingTouch has cut a valid square from the bitmap, and cleared by
     * saveState. While it is true, seek bar changes redraw that square; while it is false, the
     * next drag first rebuilds the square and the mesh from the current bitmap.
     */
    public boolean isEditing = false;
    private final String TAG = "Chest";

    // Максимальные координаты (размеры ScaleImage)
    private float xMax, yMax;

    public JustCheckActivity mActivity;

    /**
     * Scratch array filled from the ScaleImage's image matrix, used to turn the circle's on-screen
     * position into bitmap pixel coordinates.
     */
    public float[] matrixValues = new float[9];

    public ScaleImage mScaleImage;

    // Внешний вид
    public ImageView mResizeImage;
    private ImageView mCircleImage;
    // Ссылка на layout и params круга
    public ConstraintLayout mCircleLayout;
    /**
     * Once createCircle finishes, this holds the resize handle's parameters, so setting
     * circleRadius here during a resize keeps the handle on the circle's edge.
     */
    private ConstraintLayout.LayoutParams layoutParams;

    //Bottom Utils
    private ConstraintLayout mParent, mMenuEnhance , mBottomUtils;
    private ImageView mCancelButton, mDoneButton;
    /**
     * After startup it ranges from −50 to 50, and 0 means no warp.
     */
    public StartPointSeekBar mSeekbar;

    PreferenceManager preferenceManager;

    /**
     * Only stores the bitmap, the activity and the image view. onCreate then looks up views and
     * attaches listeners, and the steps that need measured sizes run one second later.
     */
    public Chest(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage) {

        mOriginalBitmap = originalBitmap;
        mActivity = activity;
        mScaleImage = scaleImage;

        onCreate();

    }

    /**
     * Seek bar callbacks drive the warp. Start prepares the square and its offsets once per
     * editing session, each change redraws the square from the untouched snapshot, and stop lets
     * the circle be dragged again.
     */
    private StartPointSeekBar.OnSeekBarChangeListener seekBarChangeListener = new StartPointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
            // If start returned early because the square lay outside the bitmap, no square exists
            // and changes are ignored.
            if (isEditing) {
                // Recomputes every vertex from scratch for the current value, so the result
                // depends only on that value and not on earlier thumb positions.
                for (int i = 0; i < mNumberOfVerts; i += 2) {

                    // Vertex k = i/2 sits in column k % (columns+1) and row k / (columns+1). With
                    // 10 columns, i = 30 gives k = 15, so column 4 and row 1; with a step of 12
                    // its grid position is (48, 12).
                    float posX = (i / 2) % (mNumberOfColumns + 1) * step;
                    float posY = ((i / 2) / (mNumberOfColumns + 1)) * step;

                    // Example: a value of 30 gives 0.4, so a vertex whose offset is (10, −5) moves
                    // by (4, −2). Negative values move vertices the other way, toward the centre.
                    float valueResult = value / 75.0f;

                    mFinalPoint[i] = posX + mIntermediatePoint[i] * valueResult;
                    mFinalPoint[i + 1] = posY + mIntermediatePoint[i + 1] * valueResult;
                }
                // Рисуем искажённый квадрат на отдельном bitmap, bitmap должен быть mutable
                Bitmap bitmap = Bitmap.createBitmap(mOriginalSquare.getWidth(), mOriginalSquare.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // Canvas needs a mutable bitmap; if the new one is not mutable, a mutable copy of
                // the snapshot is used instead.
                if(!bitmap.isMutable()){
                    bitmap = mOriginalSquare.copy(Bitmap.Config.ARGB_8888,true);
                }
                Canvas canvas = new Canvas(bitmap);
                // The same count is passed for mesh width and height, so the mesh has
                // mNumberOfColumns × mNumberOfColumns cells and (columns+1)² vertices, which
                // matches mNumberOfVerts/2.
                canvas.drawBitmapMesh(mOriginalSquare, mNumberOfColumns, mNumberOfColumns, mFinalPoint, 0, null, 0, null);
                try {
                    // The warped square is painted back over mCurrentBitmap at its bitmap
                    // position. Each redraw starts from mOriginalSquare, so moving the thumb back
                    // to 0 draws the square unchanged.
                    mCanvas.drawBitmap(bitmap, xLeft, yTop, null);
                }catch (Exception e){
                    //no code
                }


                // Обновляем ImageView
                mScaleImage.invalidate();
            }
        }

        @Override
        public void onStartTrackingTouch(StartPointSeekBar seekBar) {
            // Запрещаем исполнение листенера
            mResizeImage.setOnTouchListener(null);
            // The circle and the handle ignore touches while the thumb is dragged, so the square
            // cannot move while a warp is being edited.
            mCircleLayout.setOnTouchListener(null);

            // Only the first drag after saveState takes a new snapshot; later drags in the same
            // session keep warping the same square.
            if (!isEditing) {
                // Извлекаем матрицу коэффициентов для вычисления координат
                mScaleImage.getImageMatrix().getValues(matrixValues);
                // Вычисляем xLeft, yTop, xRight и yBottom
                xLeft = (int) ((mCircleLayout.getTranslationX() - matrixValues[Matrix.MTRANS_X] - mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
                // Inverts the image matrix: bitmap x = (screen x − translation − padding) / scale.
                // Example: a circle at 300, a matrix translation of 40, no padding and a scale of
                // 0.5 give xLeft = 520.
                yTop = (int) ((mCircleLayout.getTranslationY() - matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop() ) / matrixValues[Matrix.MSCALE_Y]);

                // The right and bottom edges use the same mapping on the circle's far side. With
                // mCurrentSize 200 and scale 0.5 the square is 400 bitmap pixels wide.
                int xRight = (int) ((mCircleLayout.getTranslationX() + mCurrentSize - matrixValues[Matrix.MTRANS_X]- mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
                int yBottom = (int) ((mCircleLayout.getTranslationY() + mCurrentSize - matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop())  / matrixValues[Matrix.MSCALE_Y]);

                // When the square lies entirely left of, above, right of or below the bitmap, this
                // returns with isEditing still false, and onStopTrackingTouch then puts the thumb
                // back to 0.
                if (xRight < 1 || yBottom < 1 || xLeft >= mOriginalBitmap.getWidth() || yTop >= mOriginalBitmap.getHeight())
                    return;

                isEditing = true;

                mOriginalSquare = Bitmap.createBitmap(xRight - xLeft, yBottom - yTop,
                        Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(mOriginalSquare);
                    // Drawing at (−xLeft, −yTop) puts bitmap pixel (xLeft, yTop) at the snapshot's
                    // corner. The snapshot is taken from the current, possibly already edited,
                    // pixels.
                    canvas.drawBitmap(mCurrentBitmap, -xLeft, -yTop, null);
                }catch (Exception e){
                    //no code
                }


                // Строим сетку вершин
                mNumberOfColumns = Math.min((int) ((xRight - xLeft) / 5.0f), 10);
                // Roughly one column per 5 pixels of width, capped at 10. A width of 120 gives
                // min(24, 10) = 10 columns and 2 × 11² = 242 floats in each vertex array; a width
                // of 30 gives 6 columns.
                mNumberOfVerts = (mNumberOfColumns + 1) * (mNumberOfColumns + 1) * 2;
                mIntermediatePoint = new float[mNumberOfVerts];
                mFinalPoint = new float[mNumberOfVerts];
                // Width divided by columns, for example 120/10 = 12 pixels per cell; both axes use
                // this step.
                step = mOriginalSquare.getWidth() / (float) mNumberOfColumns;

                float radius = mOriginalSquare.getWidth() / 2.0f;
                float centreX = mOriginalSquare.getWidth() / 2.0f;
                // The centre's Y reuses the width-based value.
                float centreY = centreX;
                for (int i = 0; i < mNumberOfVerts; i += 2) {
                    // Координаты вершины относительно центра квадрата
                    float posX = (i / 2) % (mNumberOfColumns + 1) * step - centreX;
                    // Vertex position relative to the square's centre, in the same index order the
                    // change listener uses.
                    float posY = ((i / 2) / (mNumberOfColumns + 1)) * step - centreY;
                    float distance = (float) sqrt(pow(posX, 2) + pow(posY, 2));
                    // Vertices on or outside the inscribed circle get no offset, so the square's
                    // corners and edges stay fixed and the warp meets the surrounding pixels
                    // without a seam.
                    if (distance < radius) {
                        // Коэффициент смещения: 1 в центре, 0 на краю круга
                        distance = ((radius - distance) / radius) * 1.0f;
                        // Смещение вершины вдоль радиуса
                        mIntermediatePoint[i] = posX * (distance);
                        // Offset = position × (radius − distance)/radius. With radius 60, a vertex
                        // at (30, 0) has a factor of 0.5 and an offset of (15, 0). The centre
                        // vertex moves by zero because its position is zero, so the largest shifts
                        // fall halfway out.
                        mIntermediatePoint[i + 1] = posY * (distance);
                    } else {
                        mIntermediatePoint[i] = 0;
                        mIntermediatePoint[i + 1] = 0;
                    }
                }
            }
        }

        @Override
        public void onStopTrackingTouch(StartPointSeekBar seekBar) {
            // Восстанавливаем onTouchListener
            mResizeImage.setOnTouchListener(Chest.this);
            // Restores the listeners that were removed when the drag began.
            mCircleLayout.setOnTouchListener(Chest.this);

            // Сбрасываем seekBar, если редактирование не началось
            if (!isEditing) {
                // A drag that could not start editing leaves nothing to keep, so the thumb goes
                // back to rest.
                mSeekbar.setProgress(0);
            }
        }
    };
    /**
     * Looks up the activity's shared views and makes the editable copy right away; everything else
     * runs after the delay.
     */
    private void onCreate() {

        AnalyticsManager.getInstance().sendAnalytics("activity_open",TAG);

        mBottomUtils = mActivity.findViewById(R.id.mBottomUtils);
        mCancelButton = mActivity.findViewById(R.id.mCancelButton);
        mDoneButton = mActivity.findViewById(R.id.mDoneButton);

        mParent = mActivity.findViewById(R.id.page);
        mMenuEnhance = mActivity.findViewById(R.id.seekbarWithTwoIcon);
        mSeekbar = mActivity.findViewById(R.id.SWTI_seekbar);

        preferenceManager = new PreferenceManager(mActivity);
        Glide.with(mActivity).load(R.drawable.ic_chest_new).into((ImageView) mActivity.findViewById(R.id.SWTI_1));
        Glide.with(mActivity).load(R.drawable.ic_chest_new).into((ImageView) mActivity.findViewById(R.id.SWTI_2));

        // The edits go into this mutable copy, so mOriginalBitmap stays untouched for the Before
        // button and for undo back to state 0.
        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // While Before is held, the ScaleImage shows the original; release or cancel switches back
        // to the edited bitmap. Returning true keeps the rest of the gesture coming to this
        // listener.
        mActivity.mBefore.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScaleImage.setImageBitmap(mOriginalBitmap);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        break;
                }
                return true;
            }
        });
        // Инициализация инструмента с задержкой
        new Handler().postDelayed(new Runnable() {
            // Everything that reads the ScaleImage's measured size or minimum scale runs here, one
            // second after construction, together with creating the circle and attaching the
            // listeners.
            @Override
            public void run() {
                // Показываем текущий bitmap
                mScaleImage.setImageBitmap(mCurrentBitmap);
                // Присваиваем интерфейс
                mScaleImage.setOnScaleAndMoveInterface(Chest.this);
                // mMaxSize - минимальная из сторон изображения * минимальный масштаб ImageView
                mMaxSize = (int) (Math.min(mOriginalBitmap.getHeight(), mOriginalBitmap.getWidth())
                        * mScaleImage.getCalculatedMinScale());

                // xMax and yMax are the ScaleImage's measured size. Circle moves and resizes keep
                // translation plus size within them.
                xMax = mScaleImage.getMeasuredWidth();
                yMax = mScaleImage.getMeasuredHeight();
                mActivity.isBlocked = false;
                // createCircle must run after mMaxSize is set because it clamps the starting sizes
                // with it. For example, a 2000×3000 bitmap at a minimum scale of 0.36 gives
                // mMaxSize 720.
                createCircle();
                mCircleLayout.setOnTouchListener(Chest.this);
                mResizeImage.setOnTouchListener(Chest.this);
                // mCanvas draws straight into the bitmap the ScaleImage shows, so warps, undo and
                // redo only need an invalidate to appear.
                mCanvas = new Canvas(mCurrentBitmap);

                mActivity.mUndoButton.setOnClickListener(Chest.this);
                mActivity.mRedoButton.setOnClickListener(Chest.this);
                mCancelButton.setOnClickListener(Chest.this);
                mDoneButton.setOnClickListener(Chest.this);

                TextView textTitle = mActivity.findViewById(R.id.txttitle);
                textTitle.setText(mActivity.getResources().getString(R.string.chest));
                mSeekbar.setAbsoluteMinMaxValue(-50d,50d);
                mSeekbar.setProgress(0);
                // The listener is attached only after mCanvas exists, because its change callback
                // draws into it.
                mSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);

                mMenuEnhance.setVisibility(View.VISIBLE);

                // The top bar stays hidden while the tool is open; close, back and Cancel show it
                // again.
                mActivity.mTopUtils.setVisibility(View.GONE);

                mActivity.sendEvent("Chest - open");

                // Сбрасываем флаг редактирования
                if (isEditing)
                    isEditing = false;
            }

        }, 1000);
    }
    /**
     * Builds a container holding the circle image and a handle that a circular constraint pins at
     * 135° on the circle's edge. It then centres the container over the ScaleImage and inserts it
     * at index 1 of the page layout.
     */
    private void createCircle() {

        // Создаём круг
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mCircleLayout = new ConstraintLayout(mActivity);
        mCircleLayout.setLayoutParams(params);
        mCircleLayout.setBackgroundColor(Color.TRANSPARENT);

        // Задаём ему начальный размер
        Drawable drawable = mActivity.getResources().getDrawable(R.drawable.ic_chevron_lup_rdown_bg_male);
        // The smallest size is 2.5 times the handle's width but never above mMaxSize; a 48-pixel
        // handle gives 120.
        mMinSize = (int) Math.min(drawable.getIntrinsicWidth() * 2.5f, mMaxSize);
        // Starts at a quarter of min plus max, so 120 and 720 give a 210-pixel circle; when the
        // two are equal, that size is used.
        mCurrentSize = mMinSize != mMaxSize ? (int) ((mMinSize + mMaxSize) * 0.25f) : mMinSize;

        // Изображение круга
        mCircleImage = new ImageView(mActivity);
        Glide.with(mActivity).load(R.drawable.circle_male).into(mCircleImage);
        layoutParams = new ConstraintLayout.LayoutParams(mCurrentSize, mCurrentSize);
        mCircleImage.setLayoutParams(layoutParams);
        mCircleImage.setId(R.id.mCircleImage);
        // Элемент для контроля размера
        mResizeImage = new ImageView(mActivity);
        mResizeImage.setImageDrawable(drawable);
        layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.circleAngle = 135.0f;
        layoutParams.circleConstraint = mCircleImage.getId();
        // Half the size away from the circle image's centre puts the handle on the circle's edge;
        // resizing updates this radius later.
        layoutParams.circleRadius = mCurrentSize / 2;
        mResizeImage.setLayoutParams(layoutParams);
        mResizeImage.setId(R.id.mResizeImage);
        mCircleLayout.addView(mCircleImage);
        mCircleLayout.addView(mResizeImage);

        // Задаём начальные координаты в центре
        mCircleLayout.setTranslationX((mScaleImage.getMeasuredWidth() - mCurrentSize) / 2);
        // Centring uses the measured ScaleImage size with integer division, for example (1080 −
        // 210)/2 = 435.
        mCircleLayout.setTranslationY((mScaleImage.getMeasuredHeight() - mCurrentSize) / 2);
        // Добавляем круг на экран
        mParent.addView(mCircleLayout, 1);
    }

    /**
     * Runs on every press on the circle or the handle. It commits any pending warp through
     * saveState before the square can change, and hides the bottom bar and disables the seek bar
     * until the finger lifts.
     */
    private void startWorkWithCircle() {
        // Прячем нижнюю панель и блокируем seekBar
        mBottomUtils.setVisibility(View.GONE);

        mSeekbar.setEnabled(false);
        // Сохраняем состояние
        saveState();
    }

    private void close(boolean isSave) {
        // Удаляем все сохранённые состояния
        for (int i = 0; i <= mIdLast; i++) {
            // Deletes tool_0.png through tool_<mIdLast>.png. Setting mIdCurrent to −1 afterwards
            // also tells any save thread still writing to delete its file when it finishes.
            mActivity.deleteFile("tool_" + i + ".png");
        }
        // Сбрасываем текущий id
        mIdCurrent = -1;
        // При закрытии с сохранением и без, разные типы событий
        if (isSave){
            mActivity.sendEvent("Chest - V");
        } else {
            mActivity.sendEvent("Tool - X");
            mActivity.sendEvent("Chest - X");
        }

        mCircleLayout.removeAllViews();
        mParent.removeView(mCircleLayout);
        layoutParams.validate();
        if (mOriginalSquare != null)
            mOriginalSquare.recycle();

        // Убираем меню
        mMenuEnhance.setVisibility(View.GONE);
        // Восстанавливаем кнопки из mActivity
        mActivity.mUndoButton.setOnClickListener(mActivity);
        // Undo and Redo go back to the activity's own click handling, and the circle's listeners
        // are detached.
        mActivity.mRedoButton.setOnClickListener(mActivity);
        mCircleLayout.setOnTouchListener(null);
        mResizeImage.setOnTouchListener(null);
        mSeekbar.setOnSeekBarChangeListener(null);

        mScaleImage.setOnScaleAndMoveInterface(null);
        mCancelButton.setOnClickListener(null);
        mDoneButton.setOnClickListener(null);

        // Возвращаем обработчик кнопки сравнения активности
        mActivity.mBefore.setOnTouchListener(mActivity);

        // Обновляем mScaleImage
        mScaleImage.setImageBitmap(mActivity.mCurrentBitmap);

        mActivity.mTopUtils.setVisibility(View.VISIBLE);

        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
    }

    // Интерфейс JustCheckActivity.BackPressed
    @Override
    public void onBackPressed(boolean isSave) {
        // Removes the circle and the seek bar menu, shows the top bar again and leaves closing to
        // the activity's just_close; the isSave flag is not read.
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
        // Удаляем круг
        mParent.removeView(mCircleLayout);
        layoutParams.validate();
        if (mOriginalSquare != null)
            mOriginalSquare.recycle();
        // Убираем меню
        mMenuEnhance.setVisibility(View.GONE);
        mActivity.mTopUtils.setVisibility(View.VISIBLE);

        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);

        // Закрываем инструмент
        mActivity.just_close();
    }

    @Override
    public void onClick(View view) {
        // All four buttons share this listener, and the view id picks the action.
        int id = view.getId();

        // Same teardown as a back press, plus emptying the circle container; nothing is saved.
        if (id == R.id.mCancelButton) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_cancel" + TAG);
            // Удаляем круг
            mCircleLayout.removeAllViews();
            mParent.removeView(mCircleLayout);
            layoutParams.validate();
            if (mOriginalSquare != null)
                mOriginalSquare.recycle();
            // Убираем меню
            mMenuEnhance.setVisibility(View.GONE);
            mActivity.mTopUtils.setVisibility(View.VISIBLE);

            mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
            // Закрываем инструмент
            mActivity.just_close();

        }
        else if(id == R.id.mDoneButton){
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_done" + TAG);
            // With the no-ads flag set, the edited bitmap goes straight to the activity's
            // saveEffect.
            if (SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED")) {
                mActivity.saveEffect(mCurrentBitmap);
            }
            else {
                // When the premium-screen config is 0, a spinner that cannot be cancelled shows
                // for 3 seconds, then the result is saved and an interstitial is requested. Any
                // other value opens the premium dialog instead.
                if (preferenceManager.getAdsConfigPremiumScreenItems() == 0) {

                    final ProgressDialog pd = new ProgressDialog(mActivity);
                    pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    pd.setTitle("Loading..."); // sets the dialog title
                    pd.setMessage("This action may contain ads"); // sets the dialog message
                    pd.setCancelable(false); // sets whether the dialog is cancelable or not default is true
                    if (!mActivity.isFinishing()) {
                        pd.show();
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Dismissing is guarded and any exception is caught and logged, so
                                // the save that follows still runs.
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            } catch (Exception e) {
                                Log.e("Exception", "run: " + e.getMessage());
                            }
                            mActivity.saveEffect(mCurrentBitmap);
                            PirorityAdsManager.getInstance().showInterstitial(mActivity);


                        }
                    }, 3000);


                }
                else{
                    showDialog();
                }

            }

        }
        else if (id == R.id.mUndoButton) {
            // Сохраняем состояние - на этот момент
            saveState();
            // saveState first commits any pending warp as a new state, so undo steps back from
            // that state. When mIdRequisite is 0 there is nothing earlier to go to.
            if (mIdRequisite < 1) return;
            mActivity.sendEvent("Tool - Back");
            mActivity.sendEvent("Enhance - Back");
            // Загружаем предыдущее состояние из файла
            if (mIdRequisite > 1) {
                // Example: at state 3, mIdRequisite becomes 2 and tool_2.png is requested with ids
                // (3, 2); the image is applied later in loadResponse.
                mIdRequisite--;
                CapturePhotoUtils.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite,
                        "tool_" + mIdRequisite + ".png", Chest.this, mActivity);
            } else {
                // Stepping back from state 1 to state 0 needs no file: the original bitmap is
                // painted directly and both ids drop to 0 at once.
                mIdCurrent = 0;
                mIdRequisite = 0;
                try {
                    mCanvas.drawBitmap(mOriginalBitmap, 0, 0, null);
                } catch (Exception e) {
                    // no code
                }
                mScaleImage.invalidate();

            }
        } else if (id == R.id.mRedoButton) {
            // Redo runs only when a later state file exists. For example, mIdRequisite 2 with
            // mIdLast 4 requests tool_3.png with ids (2, 3).
            if (mIdRequisite >= mIdLast) return;
            saveState();
            mIdRequisite++;
            CapturePhotoUtils.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite,
                    "tool_" + mIdRequisite + ".png", Chest.this, mActivity);
            mActivity.sendEvent("Tool - Forward");
            mActivity.sendEvent("Enhance - Forward");
        }
    }

    // Применяет загруженное состояние, устанавливает новый "mIdCurrent"
    @Override
    public void loadResponse(Bitmap bitmap, int id, int result) {
        // result > id means a redo and result < id an undo, and a response is applied only if
        // mIdCurrent has not already passed result in that direction. Example: at state 3 the user
        // undoes twice, requesting (3, 2) and then (2, 1). If (2, 1) arrives first, mIdCurrent
        // becomes 1, and the late (3, 2) fails the check 2 < 1 and is dropped.
        if (bitmap != null) {
            // Отображаем, если переход ещё актуален: result дальше id,
            // а mIdCurrent ещё не дошёл до result (вперёд или назад)
            if ((result > id && mIdCurrent < result) || (result < id && result < mIdCurrent)) {
                try {
                    // Рисуем состояние на mCurrentBitmap
                    mCanvas.drawBitmap(bitmap, 0, 0, null);
                } catch (Exception e) {
                    //no code
                }
                // Устанавливаем mIdCurrent - что мы получили
                mIdRequisite = mIdCurrent = result;
                mScaleImage.invalidate();
            }
        } else {
            // With no bitmap, mIdRequisite goes back to the state the request started from, so the
            // next undo or redo is counted from there.
            mIdRequisite = id;
        }
    }

    // Интерфейс ScaleImage.ScaleAndMoveInterface, вызывается при перемещении изображения
    @Override
    public void move(float posX, float posY, float scaleX, float scaleY) {
        // Сохраняем состояние изменений
        saveState();
    }

    // Интерфейс View.OnTouchListener
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Any view other than the handle is the circle container, and touches on it drag the
        // circle; touches on the handle resize it.
        if (view.getId() != R.id.mResizeImage) {
            // Перемещаем круг
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startWorkWithCircle();
                    // Запоминаем смещение касания относительно круга
                    firstX = event.getRawX() - mCircleLayout.getTranslationX();
                    // firstX and firstY keep the finger's offset from the circle's corner, so the
                    // circle does not jump to the finger.
                    firstY = event.getRawY() - mCircleLayout.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float nextX = event.getRawX() - firstX;
                    // Each axis is clamped on its own. With xMax 1080 and size 210, nextX 900
                    // would end at 1110, so X stays where it was while Y can still follow.
                    if (nextX >= 0 && nextX + mCurrentSize <= xMax) {
                        mCircleLayout.setTranslationX(nextX);
                    }
                    float nextY = event.getRawY() - firstY;
                    if (nextY >= 0 && nextY + mCurrentSize <= yMax) {
                        mCircleLayout.setTranslationY(nextY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Показываем убранные виджеты
                    mBottomUtils.setVisibility(View.VISIBLE);
                    // Lifting the finger brings back the bottom bar and the seek bar that
                    // startWorkWithCircle disabled.
                    mSeekbar.setEnabled(true);
                    break;
            }
            return true;
        } else {
            // Варьируем размер круга
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startWorkWithCircle();
                    // Start values
                    float touchX = event.getRawX();
                    // The Y used for sizing is the raw Y minus distance·sin(angle − 135°), with
                    // angle and distance measured from the handle point and screen Y flipped by
                    // the order of atan2's arguments. A press exactly on the handle point gives
                    // distance 0 and leaves Y unchanged.
                    lastY = event.getRawY();
                    // Точка ручки на окружности (под углом 135°, справа снизу)
                    currentCenterX = mCircleLayout.getTranslationX() + mCurrentSize * 0.8535534f;
                    // 0.8535534 = 0.5 + 0.5·cos 45°, the handle's point at 135° on the edge
                    // measured from the circle's top-left corner. For size 200 this is 170.7
                    // pixels right and down from the corner.
                    currentCenterY = mCircleLayout.getTranslationY() + mCurrentSize * 0.8535534f;
                    // Угол от точки ручки до касания
                    float angle = (float) (toDegrees(atan2(currentCenterY - lastY, touchX - currentCenterX)));
                    // Расстояние от точки ручки до касания
                    float distance = (float) sqrt(pow(touchX - currentCenterX, 2) + pow(lastY - currentCenterY, 2));
                    // Корректируем Y с учётом направления диагонали 135°
                    lastY = (float) (lastY - distance * sin(toRadians(angle - 135)));
                    // The corrected press Y and the size at press form the baseline for the whole
                    // drag.
                    lastCurrentSize = mCurrentSize;
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = event.getRawX();
                    float touchY = event.getRawY();

                    angle = (float) (toDegrees(atan2(currentCenterY - touchY, touchX - currentCenterX)));
                    distance = (float) sqrt(pow(touchX - currentCenterX, 2) + pow(touchY - currentCenterY, 2));
                    // Same correction as on the press, so the difference to lastY is measured the
                    // same way.
                    touchY = (float) (touchY - distance * sin(toRadians(angle - 135)));

                    int oldSize = mCurrentSize;
                    // The corrected Y difference is doubled and added to the starting size. For
                    // example, 40 pixels from a 300-pixel start asks for 380, which is clamped to
                    // mMaxSize when growing or to mMinSize when shrinking.
                    float shift;
                    // Уменьшение?
                    if (touchY - lastY < 0) {
                        // Определяем нового mCurrentSize
                        mCurrentSize = Math.max((int) ((touchY - lastY) * 2 + lastCurrentSize), mMinSize);
                        // Масштабирование от центра
                        shift = (oldSize - mCurrentSize) / 2;
                        // Shrinking moves the corner inward by half the lost size so the centre
                        // stays put. The shift is divided as an integer first, so losing 5 pixels
                        // shifts by 2.
                        mCircleLayout.setTranslationX(mCircleLayout.getTranslationX() + shift);
                        mCircleLayout.setTranslationY(mCircleLayout.getTranslationY() + shift);
                    } else {
                        // Определяем нового mCurrentSize
                        mCurrentSize = Math.min((int) ((touchY - lastY) * 2 + lastCurrentSize), mMaxSize);
                        shift = (mCurrentSize - oldSize) / 2;

                        // Growing moves the corner outward by half the gain, then clamps it to 0
                        // and to max − size on each axis so the larger circle stays inside the
                        // ScaleImage.
                        float nextX = Math.max(mCircleLayout.getTranslationX() - shift, 0);
                        if (nextX + mCurrentSize > xMax)
                            nextX = xMax - mCurrentSize;
                        mCircleLayout.setTranslationX(nextX);

                        float nextY = Math.max(mCircleLayout.getTranslationY() - shift, 0);
                        if (nextY + mCurrentSize > yMax)
                            nextY = yMax - mCurrentSize;
                        mCircleLayout.setTranslationY(nextY);
                    }
                    mCircleImage.getLayoutParams().width = mCurrentSize;
                    mCircleImage.getLayoutParams().height = mCurrentSize;
                    // The handle's radius follows half the new size minus one dp so it stays on
                    // the circle's edge, and requestLayout applies both changes.
                    layoutParams.circleRadius = mCircleImage.getLayoutParams().height / 2 - ONE_DP;
                    mCircleImage.requestLayout();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Показываем убранные виждеты
                    mBottomUtils.setVisibility(View.VISIBLE);
                    mSeekbar.setEnabled(true);
                    break;
            }
            return true;
        }
    }

    /**
     * What the premium dialog shows depends on the premium-screen config: 1 shows only the
     * watch-ad text, 2 only the go-pro text and 3 only the button row. btnCancel and go-pro open
     * LatestPremiumActivity with fromEditor set, while the watch-ad text and btnNo run the same
     * ad-then-save flow.
     */
    private void showDialog() {

        // ------------------------------ Exit dialog ------------------------------
        View addView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_premium, null);

        Button btnCancel = addView.findViewById(R.id.tv_cancel);
        Button btnNo = addView.findViewById(R.id.tv_watchAd);

        RelativeLayout rlAdsContainer = addView.findViewById(R.id.rlButtons);

        TextView tvWatchAd = addView.findViewById(R.id.tvWatchAdConfig);
        TextView tvGoPro = addView.findViewById(R.id.tvGoProConfig);
        if(preferenceManager.getAdsConfigPremiumScreenItems() == 1){
            rlAdsContainer.setVisibility(View.GONE);

            tvWatchAd.setVisibility(View.VISIBLE);
            tvGoPro.setVisibility(View.GONE);

        }else if(preferenceManager.getAdsConfigPremiumScreenItems() == 2){
            rlAdsContainer.setVisibility(View.GONE);

            tvWatchAd.setVisibility(View.GONE);
            tvGoPro.setVisibility(View.VISIBLE);

        }else if(preferenceManager.getAdsConfigPremiumScreenItems() == 3){
            rlAdsContainer.setVisibility(View.VISIBLE);

            tvWatchAd.setVisibility(View.GONE);
            tvGoPro.setVisibility(View.GONE);

        }
        AlertDialog exitDialog = new AlertDialog.Builder(mActivity)
                .create();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.setView(addView);
        exitDialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                Utils.imageScaleTypeActivity = "premiumActivity";
                Intent intent = new Intent(mActivity, LatestPremiumActivity.class);
                intent.putExtra("fromEditor",true);
                mActivity.startActivity(intent);
            }
        });

        tvGoPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                Utils.imageScaleTypeActivity = "premiumActivity";
                Intent intent = new Intent(mActivity, LatestPremiumActivity.class);
                intent.putExtra("fromEditor",true);
                mActivity.startActivity(intent);
            }
        });
        tvWatchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                if (isNetworkAvailable(mActivity)) {
                    // Without a loaded rewarded ad, one is requested and the result is saved at
                    // once along with an interstitial. With one loaded, saving happens only in
                    // onRewardEarned.
                    if (PirorityAdsManager.getInstance().isRewardedAdLoaded() == false) {
                        PirorityAdsManager.getInstance().loadRewardedAd(mActivity, true);
                        mActivity.saveEffect(mCurrentBitmap);
                        PirorityAdsManager.getInstance().showInterstitial(mActivity);
                    } else {
                        PirorityAdsManager.getInstance().showRewardedVideo(mActivity, new RewardAdCallback() {
                            @Override
                            public void onDismissRewardAd() {

                            }

                            @Override
                            public void onRewardEarned(boolean isReward) {
                                    mActivity.saveEffect(mCurrentBitmap);

                            }

                        }, true);
                    }

                } else {
                    // Without a cellular or Wi-Fi connection as isNetworkAvailable judges it, only
                    // a toast is shown and nothing is saved.
                    Toast.makeText(mActivity, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // btnNo is the dialog's tv_watchAd button and runs the same flow as tvWatchAd.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                if (isNetworkAvailable(mActivity)) {
                    if (PirorityAdsManager.getInstance().isRewardedAdLoaded() == false) {
                        PirorityAdsManager.getInstance().loadRewardedAd(mActivity, true);
                        mActivity.saveEffect(mCurrentBitmap);
                        PirorityAdsManager.getInstance().showInterstitial(mActivity);
                    } else {
                        PirorityAdsManager.getInstance().showRewardedVideo(mActivity, new RewardAdCallback() {
                            @Override
                            public void onDismissRewardAd() {

                            }

                            @Override
                            public void onRewardEarned(boolean isReward) {
                                mActivity.saveEffect(mCurrentBitmap);

                            }

                        }, true);
                    }

                } else {
                    Toast.makeText(mActivity, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    /**
     * Returns true only when the active network reports a cellular or Wi-Fi transport. A null
     * context, no ConnectivityManager, no active network or any exception give false, and other
     * transports such as Ethernet count as unavailable too.
     */
    public boolean isNetworkAvailable(Context result) {
        boolean connected = false;
        if (result == null) {
            return false;
        } else {

            try {
                final ConnectivityManager CM = (ConnectivityManager) result
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (CM != null) {
                    Network network = CM.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities nwt = CM.getNetworkCapabilities(network);
                        connected = nwt.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || nwt.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                    }
                    return connected;
                } else {
                    return connected;
                }
            } catch (Exception e) {
                return connected;
            }

        }
    }

    /**
     * Commits the current warp as a new history step only when a drag is active and the seek bar
     * is away from zero; in every case isEditing ends, so the next drag takes a fresh snapshot.
     * Example: at state 2 with mIdLast 4, a commit raises the state to 3, deletes tool_3.png and
     * tool_4.png, sets all three ids to 3 and writes a new tool_3.png.
     */
    private void saveState() {
        if (isEditing) {
            // Больше не редактируем
            isEditing = false;
            // Только если мы что-либо изменили
            if (mSeekbar.getProgress() != 0) {
                // The thumb returns to 0 because the warp is now part of mCurrentBitmap, which the
                // next snapshot starts from.
                mSeekbar.setProgress(0);
                mIdCurrent++;
                // Удаляем все последующие изображения
                for (int i = mIdCurrent; i <= mIdLast; i++) {
                    mActivity.deleteFile("tool_" + i + ".png");
                }
                // Обновляем mIdRequisite и mIdLast
                mIdRequisite = mIdLast = mIdCurrent;
                // Отдельно сохраняем изменения (mCurrentBitmap уже содержит изменения)
                final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                // The copy is made on the calling thread so the background write sees fixed pixels
                // while mCurrentBitmap keeps being edited.
                final String name = "tool_" + mIdCurrent + ".png";
                final Handler handler = new Handler();
                // PNG encoding and writing run on a new thread, and try-with-resources closes the
                // stream even if compress throws.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try (FileOutputStream fileOutputStream = mActivity.openFileOutput(name, Context.MODE_PRIVATE)) {
                                copy.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                            // Если инструмент уже закрыт, удаляем файл
                            if (mIdCurrent == -1) {
                                // mIdCurrent −1 means close has already deleted the history, so a
                                // file that finishes writing after that is removed here.
                                mActivity.deleteFile(name);
                            }
                        } catch (Exception e) {
                            Log.d("My", "Error (save Bitmap): " + e.getMessage());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //no code
                            }
                        });
                    }
                }).start();
            }
        }

    }

}
