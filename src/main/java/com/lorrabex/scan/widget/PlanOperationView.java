/*
 * Shows a floor-plan bitmap under a zoomable, pannable grid and lets the user place, move, rotate
 * and tap arrow-shaped labels on it, each of which can carry a semi-transparent top-down
 * projection of a panorama image. Touch events feed a scale/drag detector and a rotation detector;
 * these update one global matrix, or, in select-point mode, the selected label's own matrix.
 * onDraw concatenates the global matrix onto the canvas and recomputes each arrow's hit region on
 * every frame. Single, double, triple and long presses on arrows are timed with delayed messages
 * on a handler that forwards them to the click listener. Plan, label and mapped-image loading runs
 * on RxJava io threads, with results applied on the main thread and every subscription kept for
 * recycle to dispose. Adding or moving a label enters select-point mode, which only
 * operationConfirm or operationCancel leaves.
 */
package com.lorrabex.scan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lorrabex.scan.R;
import com.lorrabex.scan.custom.NewSiteGestureDetector;
import com.lorrabex.scan.custom.OnGestureListener;
import com.lorrabex.scan.custom.RotationGestureDetector;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.utils.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.ImageDispose;
import com.socks.library.KLog;
import com.jalnevo.bean.ImageRow;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlanOperationView extends View
        implements OnGestureListener, RotationGestureDetector.OnRotationGestureListener
{
    private static final String TAG = "PlanOperationView";

    /**
     * Collects every subscription started by the import, add, bind and update methods so that
     * recycle can dispose them together; recycle also sets this field to null.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final Context mContext;
    /**
     * When true, the plan is read with ImageDispose.getDiskBitmap instead of the no-sample
     * variant, and onDraw scales the plan bitmap by 4 on each axis; the load choice is read inside
     * each import, so it must be set before an import starts.
     */
    private boolean mIsInSample = false;
    /**
     * mIsOperationPictureIniting is true while a plan import runs, and addLabelStart refuses to
     * start during that time; mIsLabelIniting is true while addLabelStart builds its label, and
     * operationConfirm returns false during that time.
     */
    private boolean mIsOperationPictureIniting = false, mIsLabelIniting = false;
    /**
     * Stays null until a plan is imported, and is set back to null when importPlan gets a row
     * without a file path; onDraw and initScaleAndPosition skip the plan when it is null.
     */
    private PictureData mPictureData;
    private RotationGestureDetector mRotationGestureDetector;

    /**
     * Receives the click messages that onTouchEvent posts, each carrying the hit LabelData in obj.
     * It holds the view through a WeakReference so queued messages do not keep the view strongly
     * reachable. Only long press and checked-changed reach the listener; single, double and triple
     * taps are only logged.
     */
    static class ClickEventHandler extends Handler
    {
        /**
         * onTouchEvent removes queued messages by these codes when a later touch supersedes them,
         * for example removing a pending single tap once a second tap arrives.
         */
        final static int EVENT_TAB = 5000;
        final static int EVENT_DOUBLE_TAB = 5001;
        final static int EVENT_TREBLE_TAB = 5002;
        final static int EVENT_LONG_PRESS = 5003;
        final static int EVENT_CHECKED_CHANGED = 5004;
        private final WeakReference<PlanOperationView> viewRef;

        ClickEventHandler(PlanOperationView view)
        {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Returns before msg.obj is read, so when no click listener is set, every event,
            // including the logged taps, is dropped.
            if (viewRef.get().mLabelClickedListener == null)
                return;
            LabelData labelData = (LabelData) msg.obj;
            switch (msg.what)
            {
                case EVENT_TAB:
                    KLog.e("label:" + labelData.labelName + ",single tab");
                    break;
                case EVENT_DOUBLE_TAB:
                    KLog.e("label:" + labelData.labelName + ",double tab");
                    break;
                case EVENT_TREBLE_TAB:
                    KLog.e("label:" + labelData.labelName + ",treble tab");
                    break;
                case EVENT_LONG_PRESS:
                    KLog.e("label:" + labelData.labelName + ",long press");
                    // A label that got no id has nothing for the listener to act on.
                    if (labelData.labelId == null)
                        break;
                    viewRef.get().performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    viewRef.get().mLabelClickedListener.onLongPress(labelData.labelId);
                    break;
                case EVENT_CHECKED_CHANGED:
                    KLog.e("label:" + labelData.labelName + ",EVENT_CHECKED_CHANGED");
                    // The id is unboxed to long for the listener; onTouchEvent only posts this
                    // message for a label whose id is non-null.
                    viewRef.get().mLabelClickedListener.onCheckedChanged(labelData.labelId);
                default:
                    break;
            }
        }
    }

    //网格真实大小
    private static final int GRID_CELL_LEN_IN_PIXELS = 100;
    /**
     * The grid spans -10000 to +10000 plan pixels on both axes, so onDraw draws one line per axis
     * at each step of 100: (20000 / 100) + 1 = 201 lines per axis.
     */
    private static final int GRID_TOTAL_LEN_IN_PIXELS = 10000;
    private static final int TEXT_HEIGHT = 0;
    /**
     * Static paints shared by all instances: red 2 px for minor grid lines, blue 4 px for every
     * tenth line, black 8 px for the two axes, and black 33 px text for the coordinate readout.
     */
    private static final Paint testPaint = new Paint();
    private static final Paint testMajorPaint = new Paint();
    private static final Paint testAxisPaint = new Paint();
    private static final Paint testTextPaint = new Paint();

    /**
     * syncGetMappedBitmap divides this by the cell size to get f, the ground distance one
     * mapped-image pixel covers, in the same unit as the camera height; at the default 1.0, f is
     * 0.01 per pixel.
     */
    private float mGridScale = 1.f;//缩放比尺
    /**
     * Ground width and height covered by each mapped image; with f = 0.01, a value of 3 gives
     * floor(3 / 0.01) = 300 pixels per side.
     */
    private float mMappingWidth = 3.f, mMappingHeight = 3.f;

    // these matrices will be used to scale points of the image
    private final Matrix mGlobalScaleTransMatrix = new Matrix();
    /**
     * Value cache from which allScale reads index 0 (scale X); because only translations and
     * uniform scales are ever posted to the global matrix, that entry equals the zoom.
     */
    private final float[] mGlobalScaleTransValues = new float[9];
    private final Matrix mGlobalScaleTransInverseMatrix = new Matrix();
    /**
     * Scratch objects reused by onDraw, drawMappingImg and onTouchEvent, so that no allocation
     * happens per frame or per event.
     */
    private final Matrix tempMatrix = new Matrix();
    private final float[] tempPoint = new float[2];
    private final RectF tempRectF = new RectF();
    /**
     * Filled by the runnable that init posts, after layout has given the view its size; they are
     * captured once and a later size change does not update them. The center uses integer halving,
     * so a width of 1081 gives 540.
     */
    private final int[] viewSize = new int[2];
    private final float[] viewCenterPoint = new float[2];
    /**
     * Current zoom copied from the global matrix. Icons are drawn at 1/allScale so they keep a
     * constant on-screen size, and one-finger drags of the selected label are divided by it; at
     * allScale 2, a 10-pixel drag moves the label 5 plan units.
     */
    private float allScale = 1.f;

    private static final int LABEL_SIZE = 200;
    /**
     * Three tints of the same resized arrow: blue by default, red for the checked label, and light
     * grey for a label without a name.
     */
    private Bitmap arrowBitmap, checkedArrowBitmap, emptyArrowBitmap;
    /**
     * Offset of the arrow's tip inside its bitmap: the horizontal center, TOUCH_SLOP pixels above
     * the bottom. A label's posInPic is where this tip lands, so a 96x96 arrow has its tip at (48,
     * 88).
     */
    private final float[] arrowPeakPoint = new float[2];
    private GetExternalSrcCallback mGetExternalSrcCallback;
    // 用来处理各类相关事件
    private Handler mClickEventHandler;
    // 手势检测
    private static final int TOUCH_SLOP = 8;
    private NewSiteGestureDetector mScaleDragDetector;
    /**
     * Set at the start of every touch event, before the detectors run, so onDrag and onScale can
     * tell whether exactly two pointers are down.
     */
    private boolean twoFinger = false;
    /**
     * Used only as a non-null marker: it is set by an ACTION_DOWN on a label and cleared when that
     * down became a double or triple tap, or at the next up; ACTION_UP checks for a single tap
     * only while it is set.
     */
    private MotionEvent processingDownEvent;
    /**
     * Screen position of the last down; ACTION_MOVE compares against it to cancel a pending long
     * press once the finger travels further than mTouchSlop.
     */
    private float mDownX, mDownY;
    private int mTouchSlop;

    /**
     * mIsSelectPointMode is on while a label is being placed or moved. During it, one-finger drags
     * move the selected label, pinches scale only with two fingers, rotations turn the label's
     * image, and click detection is skipped. mIsChangingPosition tells a move of an existing label
     * from an add, which operationConfirm and operationCancel handle differently.
     */
    private boolean mIsSelectPointMode = false, mIsChangingPosition = false;
    /**
     * -1 means no label is checked; onDraw compares it with each label's id to decide which arrow
     * is drawn red.
     */
    private long mCheckedLabelId = -1L;
    /**
     * Io threads clear and add labels while the main thread iterates in onDraw and onTouchEvent;
     * each iteration sees a snapshot and cannot throw ConcurrentModificationException.
     */
    private final List<LabelData> mLabelDataList = new CopyOnWriteArrayList<>();
    /**
     * The label being placed or moved. It is drawn last so it lies on top, and its position is
     * derived each frame from its own matrix instead of from posInPic.
     */
    private LabelData mSelectedLabelData;
    /**
     * Position and rotation from before a move started; operationCancel writes them back when the
     * move is abandoned.
     */
    private final float[] cachePosBeforeChanged = new float[2];
    private float cacheDegreesBeforeChanged;
    private OnLabelChangedListener mLabelChangedListener;
    private OnLabelClickedListener mLabelClickedListener;
    private static final int LONGPRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    private static final int DOUBLE_TAB_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    /**
     * Uses the double-tap timeout as well, so a third down must come within that window after the
     * second down; for example, with a 300 ms timeout a third down at 250 ms counts as a triple
     * tap.
     */
    private static final int TREBLE_TAB_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    /**
     * firstTabTime is the time of the last up that posted a single tap, and firstDoubleTabTime is
     * the time of the down that made a double tap. A value of 0 means nothing is pending, since
     * the current time minus 0 is never below a timeout.
     */
    private long firstTabTime = 0L, firstDoubleTabTime = 0L;

    /**
     * onLabelAdded returns the stored id of the new label, or Long.MAX_VALUE when none is
     * assigned, in which case operationConfirm leaves the label's id null.
     */
    public interface OnLabelChangedListener
    {
        long onLabelAdded(Label label);
        void onLabelDataChanged(Label label);
    }

    public interface OnLabelClickedListener
    {
        void onCheckedChanged(long labelId);
        void onLongPress(long labelId);
    }

    /**
     * Finds an image row by label name; syncGetMappedBitmap calls it on an io thread.
     */
    public interface GetExternalSrcCallback
    {
        ImageRow getProjectImgByName(String name);
    }

    /**
     * Configures the shared static paints once, when the class is loaded.
     */
    static
    {
        testPaint.setColor(Color.RED);
        testPaint.setStrokeWidth(2);
        testPaint.setAntiAlias(true);
        testPaint.setStyle(Paint.Style.FILL);

        testMajorPaint.setColor(Color.BLUE);
        testMajorPaint.setStrokeWidth(4);
        testMajorPaint.setAntiAlias(true);
        testMajorPaint.setStyle(Paint.Style.FILL);

        testAxisPaint.setColor(Color.BLACK);
        testAxisPaint.setStrokeWidth(8);
        testAxisPaint.setAntiAlias(true);
        testAxisPaint.setStyle(Paint.Style.FILL);

        testTextPaint.setStyle(Paint.Style.FILL);
        testTextPaint.setStrokeWidth(1);
        testTextPaint.setAntiAlias(true);
        testTextPaint.setColor(Color.BLACK);
        testTextPaint.setTextSize(33);
    }

    /**
     * Plan bitmap plus the pixel size read from its file; path and region outline the rectangle
     * from (0,0) to (originWidth, originHeight), which initScaleAndPosition uses to center and fit
     * the plan.
     */
    private static class PictureData
    {
        Long projectUid;
        String imageName;
        Bitmap bitmap;
        Matrix scaleTransMatrix = new Matrix();
        float originWidth, originHeight;
        Path path = new Path();
        Region region = new Region();
    }

    /**
     * One arrow on the plan. posInPicX/Y is its tip in plan coordinates and degrees turns only its
     * mapped image, not the arrow. scaleTransMatrix is used only while the label is selected, and
     * confirm and cancel reset it, so for other labels it stays identity.
     */
    private static class LabelData
    {
        String labelName;
        String description;
        /**
         * Null until the label-changed listener assigns an id; code that compares it with a long
         * checks for null first, because unboxing null would throw.
         */
        Long labelId;
        Bitmap bitmap;
        /**
         * Top-down projection built by syncGetMappedBitmap; it is null when the label has no name,
         * no source callback is set, or the build fails, and drawMappingImg skips null.
         */
        Bitmap imgBitmap;
        Matrix scaleTransMatrix = new Matrix();
        float posInPicX, posInPicY;
        float degrees;
        Path path = new Path();
        Region region = new Region();
        Paint textPaint = new Paint();
    }

    /**
     * Each constructor keeps the context and calls init.
     */
    public PlanOperationView(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    public PlanOperationView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PlanOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Sets up the view so it draws and receives focus, posts the size capture, creates both
     * gesture detectors and the click handler, and prepares the arrow bitmaps.
     */
    private void init()
    {
        this.setFocusable(true);
        this.setWillNotDraw(false);
        // Touch slop is scaled to the screen density, unlike the fixed TOUCH_SLOP.
        mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();

        //这样可以保证获取的宽高是正确的
        post(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs after layout; before it runs, both the size and the center are zero, which
                // would make initScaleAndPosition center on (0,0) and fit into a zero-size view.
                viewSize[0] = getWidth();
                viewSize[1] = getHeight();

                viewCenterPoint[0] = viewSize[0] >> 1;
                viewCenterPoint[1] = viewSize[1] >> 1;
            }
        });

        // This view is the listener for both detectors, and onTouchEvent hands every event to each
        // of them.
        mScaleDragDetector = new NewSiteGestureDetector(mContext, this);
        mClickEventHandler = new ClickEventHandler(this);
        mRotationGestureDetector = new RotationGestureDetector(this);
        initArrowView(mContext);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * With one finger in select-point mode, only the selected label moves, by dx/allScale plan
     * units. Otherwise the whole view pans; with two fingers in select-point mode the label
     * receives the opposite shift in plan units, so it stays fixed on screen while the plan slides
     * beneath it. Select-point mode is entered only once mSelectedLabelData is set.
     */
    @Override
    public void onDrag(float dx, float dy)
    {
        if (mIsSelectPointMode && !twoFinger)
        {//select point mode and one finger
            mSelectedLabelData.scaleTransMatrix.postTranslate(dx / allScale, dy / allScale);
        }
        else
        {// other mode
            mGlobalScaleTransMatrix.postTranslate(dx, dy);
            // A translation leaves index 0 unchanged, but allScale is refreshed anyway so it
            // always matches the matrix.
            mGlobalScaleTransMatrix.getValues(mGlobalScaleTransValues);//更新matrix的值
            allScale = mGlobalScaleTransValues[0];

            if (mIsSelectPointMode)//双手指时将picture反馈给arrow
            {
                mSelectedLabelData.scaleTransMatrix.postTranslate(-dx / allScale, -dy / allScale);
            }
        }
    }

    /**
     * Flings are ignored, so panning stops as soon as the finger lifts.
     */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY)
    {

    }

    /**
     * A one-finger scale in select-point mode is ignored so that dragging the label cannot zoom;
     * in every other case the zoom happens around the gesture's focus point, which therefore stays
     * fixed on screen.
     */
    @Override
    public void onScale(float scaleFactor, float focusX, float focusY)
    {
        if (mIsSelectPointMode && !twoFinger)
            return;
        else
        {
            mGlobalScaleTransMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            mGlobalScaleTransMatrix.getValues(mGlobalScaleTransValues);//更新matrix的值
            allScale = mGlobalScaleTransValues[0];
        }
    }

    /**
     * Only the upper bound wraps: 350 plus a 15-degree turn gives 365, which becomes 5, while
     * counter-clockwise turns can make the value negative.
     */
    @Override
    public void onRotate(float deltaAngle)
    {
        if (mIsSelectPointMode && mSelectedLabelData != null)
        {
            mSelectedLabelData.degrees += deltaAngle;
            if (mSelectedLabelData.degrees >= 360)
                mSelectedLabelData.degrees -= 360;
            invalidate();
        }
    }

    /**
     * Both detectors see every event first; click detection runs only outside select-point mode.
     * The method always invalidates and returns true, so the view keeps receiving the rest of the
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        twoFinger = event.getPointerCount() == 2;
        mScaleDragDetector.onTouchEvent(event);
        mRotationGestureDetector.onTouchEvent(event);
        if (!mIsSelectPointMode)
        {
            switch (event.getActionMasked())
            {
                case MotionEvent.ACTION_DOWN: {
                    // The down point is mapped through the inverse global matrix into plan
                    // coordinates, where onDraw stores label regions; with a global scale of 2 and
                    // a translation of (100,50), screen (300,250) maps to plan (100,100).
                    mDownX = tempPoint[0] = event.getX();
                    mDownY = tempPoint[1] = event.getY();
                    //transform them using inverted matrix
                    mGlobalScaleTransMatrix.invert(mGlobalScaleTransInverseMatrix);
                    mGlobalScaleTransInverseMatrix.mapPoints(tempPoint);
                    // Labels are checked in list order and the first region that contains the
                    // point wins; the break below stops the search.
                    for(final LabelData labelData : mLabelDataList)
                    {
                        if(labelData.region.contains((int) (tempPoint[0]), (int) (tempPoint[1])))
                        {
                            processingDownEvent = event;
                            // The checked change is sent at once, and only when a different label
                            // is hit; any queued one is removed first, so the listener sees only
                            // the latest.
                            if(labelData.labelId != null && mCheckedLabelId != labelData.labelId)
                            {
                                mCheckedLabelId = labelData.labelId;
                                //回调
                                mClickEventHandler.removeMessages(ClickEventHandler.EVENT_CHECKED_CHANGED);
                                Message msg = Message.obtain();
                                msg.what = ClickEventHandler.EVENT_CHECKED_CHANGED;
                                msg.obj = labelData;
                                mClickEventHandler.sendMessage(msg);
                            }

                            //判断触发双击或者长按
                            if(event.getDownTime() - firstDoubleTabTime < TREBLE_TAB_TIMEOUT)
                            {//三击时移除双击事件，触发三击事件
                                mClickEventHandler.removeMessages(ClickEventHandler.EVENT_DOUBLE_TAB);
                                Message msg = Message.obtain();
                                msg.what = ClickEventHandler.EVENT_TREBLE_TAB;
                                msg.obj = labelData;
                                mClickEventHandler.sendMessage(msg);
                                //reset
                                firstDoubleTabTime = 0L;
                                processingDownEvent = null;
                            }
                            else if(event.getDownTime() - firstTabTime < DOUBLE_TAB_TIMEOUT)
                            {//两击时移除单击事件，触发双击事件
                                mClickEventHandler.removeMessages(ClickEventHandler.EVENT_TAB);
                                Message msg = Message.obtain();
                                msg.what = ClickEventHandler.EVENT_DOUBLE_TAB;
                                msg.obj = labelData;
                                // The double tap is held until the second down plus the window, so
                                // that a third down can still remove it and turn it into a triple
                                // tap.
                                mClickEventHandler.sendMessageAtTime(msg, event.getDownTime() + TREBLE_TAB_TIMEOUT);
                                firstDoubleTabTime = event.getDownTime();
                                processingDownEvent = null;
                            }
                            else
                            {//等待触发长按事件
                                // The long press fires at down + TAP_TIMEOUT + LONGPRESS_TIMEOUT
                                // unless the up, a drag, a second finger or a cancel removes it
                                // first. Clearing firstDoubleTabTime keeps this down from later
                                // counting as the second tap of a triple.
                                Message msg = Message.obtain();
                                msg.what = ClickEventHandler.EVENT_LONG_PRESS;
                                msg.obj = labelData;
                                mClickEventHandler.sendMessageAtTime(msg,
                                        event.getDownTime() + TAP_TIMEOUT + LONGPRESS_TIMEOUT);
                                firstDoubleTabTime = 0L;
                            }
                            break;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // Cleared at every up, so only an up that actually posts a single tap opens a
                    // double-tap window.
                    firstTabTime = 0L;
                    if(processingDownEvent != null)
                    {
                        // A press shorter than TAP_TIMEOUT + LONGPRESS_TIMEOUT ended before the
                        // long press fired, so that long press is removed.
                        long deltaTime = event.getEventTime() - event.getDownTime();
                        if(deltaTime < TAP_TIMEOUT + LONGPRESS_TIMEOUT)
                        {//判断单击事件
                            mClickEventHandler.removeMessages(ClickEventHandler.EVENT_LONG_PRESS);
                            // Only presses longer than TAP_TIMEOUT post a single tap. With, say,
                            // 100 ms and 500 ms timeouts, a 50 ms press posts nothing and leaves
                            // firstTabTime at 0, a 300 ms press posts a tap, and a 700 ms press
                            // has already fired its long press.
                            if(deltaTime > TAP_TIMEOUT)
                            {
                                // The hit test is repeated at the up position, so a finger that
                                // lifted off the label posts no tap.
                                tempPoint[0] = event.getX();
                                tempPoint[1] = event.getY();
                                //transform them using inverted matrix
                                mGlobalScaleTransMatrix.invert(mGlobalScaleTransInverseMatrix);
                                mGlobalScaleTransInverseMatrix.mapPoints(tempPoint);
                                for(final LabelData labelData : mLabelDataList)
                                {
                                    if(labelData.region.contains((int) (tempPoint[0]), (int) (tempPoint[1])))
                                    {
                                        Message msg = Message.obtain();
                                        msg.what = ClickEventHandler.EVENT_TAB;
                                        msg.obj = labelData;
                                        // Delayed by the double-tap window so that a second down
                                        // on a label can remove it and post a double tap instead.
                                        mClickEventHandler.sendMessageAtTime(msg,
                                                event.getEventTime() + DOUBLE_TAB_TIMEOUT);
                                        firstTabTime = event.getEventTime();
                                        break;
                                    }
                                }
                            }
                        }
                        processingDownEvent = null;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_CANCEL:
                    // A drag past the touch slop, a second finger or a cancel is no long press.
                    if(event.getActionMasked() != MotionEvent.ACTION_MOVE || Math.hypot(event.getX() - mDownX,
                            event.getY() - mDownY) > mTouchSlop)
                        mClickEventHandler.removeMessages(ClickEventHandler.EVENT_LONG_PRESS);
                    break;
            }
        }
        // onDrag, onScale and the click paths change matrices and state without invalidating, so
        // the redraw happens here for every event.
        invalidate();
        return true;
    }

    /**
     * Between save and restore everything is in plan coordinates: the plan, then the mapped
     * images, then the grid, then the arrows. After the restore, two lines of text are drawn in
     * screen coordinates.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawColor(Color.WHITE);
        canvas.save();//保存画布当前的matrix和clip
        canvas.concat( mGlobalScaleTransMatrix );//画布和matrix相乘
        //Step 1. 绘制Plan
        if(mPictureData != null && mPictureData.bitmap != null)
        {
            // The plan matrix is rebuilt on every frame, so the 4x sample scale is applied once
            // and never accumulates.
            mPictureData.scaleTransMatrix.reset();
            if(mIsInSample)
                mPictureData.scaleTransMatrix.preScale(4, 4);
            canvas.drawBitmap( mPictureData.bitmap, mPictureData.scaleTransMatrix, null);
        }
        //Step 2. 绘制mapping图片
        for(LabelData labelData : mLabelDataList)
            if(labelData != mSelectedLabelData)
                drawMappingImg(canvas, labelData);
        if(mSelectedLabelData != null)
            drawMappingImg(canvas, mSelectedLabelData);

        //Step 3. 绘制网格
        for (int coordinate = -GRID_TOTAL_LEN_IN_PIXELS; coordinate <= GRID_TOTAL_LEN_IN_PIXELS;
             coordinate += GRID_CELL_LEN_IN_PIXELS)
        {
            Paint paint;
            // Coordinate 0 gets the axis paint, multiples of 1000 the major paint, and all others
            // the minor paint; -2000 is major and 2100 is minor.
            if(coordinate == 0)
                paint = testAxisPaint;
            else if(coordinate % (10 * GRID_CELL_LEN_IN_PIXELS) == 0)
                paint = testMajorPaint;
            else
                paint = testPaint;
            // Each coordinate draws one horizontal and one vertical line, each spanning the full
            // grid.
            canvas.drawLine(-GRID_TOTAL_LEN_IN_PIXELS, coordinate,
                    GRID_TOTAL_LEN_IN_PIXELS, coordinate, paint);
            canvas.drawLine(coordinate, -GRID_TOTAL_LEN_IN_PIXELS,
                    coordinate, GRID_TOTAL_LEN_IN_PIXELS, paint);
        }

        //Step 4. 绘制Label
        Bitmap iconBitmap;
        for(LabelData labelData : mLabelDataList)
        {
            // The selected label is always blue. Other labels are grey when they have no name and
            // red when they are checked, and because the checked test comes second, a checked
            // label without a name is red.
            iconBitmap = arrowBitmap;
            if(labelData != mSelectedLabelData)
            {
                if (labelData.labelName == null)
                    iconBitmap = emptyArrowBitmap;
                if(labelData.labelId != null && mCheckedLabelId == labelData.labelId)
                    iconBitmap = checkedArrowBitmap;
            }

            if(iconBitmap == null)
                continue;

            // 图标大小不随全局缩放变化
            tempMatrix.set(labelData.scaleTransMatrix);
            // Pre-scaling by 1/allScale cancels the global zoom, so the icon keeps its bitmap size
            // on screen; at allScale 2 it covers half as many plan units.
            float scale = 1 / allScale;
            tempMatrix.preScale( scale, scale );
            if(labelData != mSelectedLabelData)
                tempMatrix.postTranslate(labelData.posInPicX - arrowPeakPoint[0] * scale,
                        labelData.posInPicY - arrowPeakPoint[1] * scale);
            else
            {
                // For the selected label, the tip is mapped through its own matrix and written
                // back into posInPic, so operationConfirm and the readout use where the tip is on
                // this frame.
                tempPoint[0] = arrowPeakPoint[0];
                tempPoint[1] = arrowPeakPoint[1];
                tempMatrix.mapPoints(tempPoint);
                labelData.posInPicX = tempPoint[0];
                labelData.posInPicY = tempPoint[1];
            }

            canvas.drawBitmap( iconBitmap, tempMatrix, null);

            // Hit rectangle in plan coordinates: from the tip's height above the tip down to the
            // tip, with the icon's width centered on it. For pos (200,300), tip (48,88) and scale
            // 0.5, it is (176,256) to (224,300). It is rebuilt every frame, and onTouchEvent uses
            // the one from the last draw.
            labelData.path.reset();
            labelData.path.moveTo(labelData.posInPicX - arrowPeakPoint[0] * scale,
                    labelData.posInPicY - arrowPeakPoint[1] * scale);
            labelData.path.lineTo(labelData.posInPicX + arrowPeakPoint[0] * scale,
                    labelData.posInPicY - arrowPeakPoint[1] * scale);
            labelData.path.lineTo(labelData.posInPicX + arrowPeakPoint[0] * scale,
                    labelData.posInPicY);
            labelData.path.lineTo(labelData.posInPicX - arrowPeakPoint[0] * scale,
                    labelData.posInPicY);
            labelData.path.close();
            labelData.path.computeBounds(tempRectF, true);
            labelData.region.set((int)tempRectF.left, (int)tempRectF.top,
                    (int)tempRectF.right, (int)tempRectF.bottom);
        }
        canvas.restore();//已经恢复 canva 了

        // The plan origin is mapped to screen pixels for the readout; Y is shown negated, so
        // upward reads as positive.
        tempPoint[0] = 0;
        tempPoint[1] = 0;
        mGlobalScaleTransMatrix.mapPoints(tempPoint);
        canvas.drawText(String.format(Locale.CHINA, "原点位于画布(%.2f,%.2f)",
                tempPoint[0], -tempPoint[1]), 0, 33, testTextPaint);

        // The selected tip's plan coordinates are shown, again with Y negated.
        if(mSelectedLabelData != null)
            canvas.drawText(String.format(Locale.CHINA, "当前点坐标(%.2f,%.2f)",
                    mSelectedLabelData.posInPicX, -mSelectedLabelData.posInPicY), 0, 66, testTextPaint);
    }

    /**
     * Rotates the image about its own center, applies the label's matrix, and then moves its
     * center onto the arrow tip. For an unselected label the tip is posInPic, so a 300x300 image
     * at (200,300) moves by (50,150). For the selected label, the matrix holds the arrow's
     * top-left, and arrowPeakPoint / allScale added to it gives the tip.
     */
    private void drawMappingImg(Canvas canvas, LabelData labelData)
    {
        if(labelData.imgBitmap == null)
            return;
        float halfWidth = labelData.imgBitmap.getWidth() / 2.f, halfHeight = labelData.imgBitmap.getHeight() / 2.f;
        //do rotate
        tempMatrix.reset();
        tempMatrix.postRotate(labelData.degrees, halfWidth, halfHeight);
        tempMatrix.postConcat(labelData.scaleTransMatrix);
        if(labelData != mSelectedLabelData)
        {
            tempMatrix.postTranslate(labelData.posInPicX - halfWidth,
                    labelData.posInPicY - halfHeight);
        }
        else
        {
            tempMatrix.postTranslate(arrowPeakPoint[0] / allScale - halfWidth,
                    arrowPeakPoint[1] / allScale - halfHeight);
        }
        canvas.drawBitmap(labelData.imgBitmap, tempMatrix, null);
    }

    /**
     * Decodes the arrow resource, resizes it to 96x96, and derives the red and grey versions from
     * the blue one; the tip offset is taken from the blue bitmap, so all three share it.
     */
    private void initArrowView(Context context)
    {
        arrowBitmap = ImageDispose.changeBitmapSize(
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.pick_img),
                96.0F, 96.0F);
        //tint
        arrowBitmap = ImageDispose.tintBitmap(arrowBitmap, Color.BLUE);
        checkedArrowBitmap = ImageDispose.tintBitmap(arrowBitmap, Color.RED);
        emptyArrowBitmap = ImageDispose.tintBitmap(arrowBitmap, Color.LTGRAY);
        arrowPeakPoint[0] = arrowBitmap.getWidth() >> 1;
        arrowPeakPoint[1] = arrowBitmap.getHeight() - TOUCH_SLOP;
    }

    public void setLabelChangedListener(OnLabelChangedListener listener)
    {
        mLabelChangedListener = listener;
    }

    public void setLabelClickedListener(OnLabelClickedListener listener)
    {
        mLabelClickedListener = listener;
    }

    public void setGetExternalSrcCallback(GetExternalSrcCallback callback)
    {
        mGetExternalSrcCallback = callback;
    }

    /**
     * 导入Plan以及其label
     * @param planImgRow
     */
    public void importPlanAndLabels(final ImageRow planImgRow, final List<Label> labels)
    {
        // Queued behind the size-capturing runnable that init posts, so the view size is known by
        // the time initScaleAndPosition runs; the loading itself happens on an io thread.
        post(() ->
        {
            Disposable disposable = Observable.create(
                    (ObservableOnSubscribe<Integer>) emitter ->
                    {
                        mIsOperationPictureIniting = true;
                        // When the row or its path is null, any earlier mPictureData is kept while
                        // the labels are still replaced.
                        if(planImgRow != null && planImgRow.getFilePath() != null)
                        {
                            mPictureData = new PictureData();
                            final String planPath = planImgRow.getFilePath();
                            mPictureData.projectUid = planImgRow.getProjectUid();
                            mPictureData.imageName = planImgRow.getSaveFileName();
                            if(mIsInSample)
                                mPictureData.bitmap = ImageDispose.getDiskBitmap(planPath);
                            else
                                mPictureData.bitmap = ImageDispose.getDiskBitmapNoInSample(planPath);
                            // The original pixel size is read from the file, and the plan's
                            // outline rectangle, and its region, are built from it rather than
                            // from the decoded bitmap.
                            int[] mapSize = Util.getImageWidthHeight(planPath);
                            mPictureData.originWidth = mapSize[0];
                            mPictureData.originHeight = mapSize[1];
                            //generate path and region
                            mPictureData.path.reset();
                            mPictureData.path.moveTo(0, 0);
                            mPictureData.path.lineTo(mPictureData.originWidth, 0);
                            mPictureData.path.lineTo(mPictureData.originWidth, mPictureData.originHeight);
                            mPictureData.path.lineTo(0, mPictureData.originHeight);
                            mPictureData.path.close();
                            RectF rect = new RectF();
                            mPictureData.path.computeBounds(rect, true);
                            mPictureData.region.setPath(mPictureData.path,
                                    new Region((int)rect.left, (int)rect.top,
                                            (int)rect.right, (int)rect.bottom));
                        }

                        // The label list is replaced wholesale; a draw that runs between this
                        // clear and the adds sees an empty or partial list.
                        mLabelDataList.clear();
                        if(labels != null)
                        {
                            LabelData labelData;
                            for(Label label : labels)
                            {
                                labelData = new LabelData();
                                labelData.labelId = label.getId();
                                labelData.labelName = label.getImageName();
                                labelData.description = label.getDescription();
                                labelData.posInPicX = label.getCoordX();
                                labelData.posInPicY = label.getCoordY();
                                labelData.degrees = label.getDegrees();
                                labelData.bitmap = arrowBitmap;
                                // Each mapped image is built synchronously on this io thread, with
                                // a full-size image load and a per-pixel loop, so the import takes
                                // longer the more named labels there are.
                                labelData.imgBitmap = syncGetMappedBitmap(label.getImageName());
                                labelData.textPaint.setStyle(Paint.Style.FILL);
                                labelData.textPaint.setStrokeWidth(1);
                                labelData.textPaint.setAntiAlias(true);
                                labelData.textPaint.setColor(Color.BLUE);
                                labelData.textPaint.setTextSize(33);
                                mLabelDataList.add(labelData);
                                KLog.e("label add, name:" + labelData.labelName +
                                        ",posInPicX:" + labelData.posInPicX +
                                        ",posInPicY:" + labelData.posInPicY);
                            }
                        }

                        emitter.onNext(1);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o ->
                            {
                                // On the main thread, where touches and draws use the matrix and zoom.
                                initScaleAndPosition();
                                mIsOperationPictureIniting = false;
                                KLog.e("morgan test add bitmap success");
                                postInvalidate();
                            },
                            e ->
                            {
                                // The flag is cleared on failure as well, so addLabelStart is not
                                // blocked forever.
                                mIsOperationPictureIniting = false;
                                Log.e(TAG, "accept: " + e);
                                e.printStackTrace();
                            });
            mCompositeDisposable.add(disposable);
        });
    }

    /**
     * A null row or path clears the plan at once on the caller's thread; otherwise it loads like
     * the plan part of importPlanAndLabels, leaves the labels as they are, and resets the zoom and
     * position.
     */
    public void importPlan(final ImageRow imageRow)
    {
        if(imageRow == null || imageRow.getFilePath() == null)
        {
            mPictureData = null;
            invalidate();
            return;
        }
        Disposable disposable = Observable.create(
                (ObservableOnSubscribe<Integer>) emitter ->
                {
                    mIsOperationPictureIniting = true;
                    mPictureData = new PictureData();
                    String planPath = imageRow.getFilePath();
                    mPictureData.projectUid = imageRow.getProjectUid();
                    mPictureData.imageName = imageRow.getSaveFileName();
                    if( mIsInSample )
                        mPictureData.bitmap = ImageDispose.getDiskBitmap(planPath);
                    else
                        mPictureData.bitmap = ImageDispose.getDiskBitmapNoInSample(planPath);
                    int[] mapSize = Util.getImageWidthHeight(planPath);
                    mPictureData.originWidth = mapSize[0];
                    mPictureData.originHeight = mapSize[1];
                    //generate path and region
                    mPictureData.path.reset();
                    mPictureData.path.moveTo(0, 0);
                    mPictureData.path.lineTo(mPictureData.originWidth, 0);
                    mPictureData.path.lineTo(mPictureData.originWidth, mPictureData.originHeight);
                    mPictureData.path.lineTo(0, mPictureData.originHeight);
                    mPictureData.path.close();
                    RectF rect = new RectF();
                    mPictureData.path.computeBounds(rect, true);
                    mPictureData.region.setPath(mPictureData.path,
                            new Region((int)rect.left, (int)rect.top,
                                    (int)rect.right, (int)rect.bottom));
                    emitter.onNext(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                        {
                            initScaleAndPosition();
                            mIsOperationPictureIniting = false;
                            KLog.e("morgan test add bitmap success");
                            postInvalidate();
                        },
                        e ->
                        {
                            mIsOperationPictureIniting = false;
                            Log.e(TAG, "accept: " + e);
                            e.printStackTrace();
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Centers the plan in the view and zooms so the whole plan fits. For a 2000x1000 plan in a
     * 1080x1920 view, the translation is (540-1000, 960-500) = (-460,460). The ratios are 0.54 and
     * 1.92, so the smaller one, 0.54, is applied around the view center.
     */
    private void initScaleAndPosition()
    {
        mGlobalScaleTransMatrix.reset();
        // Without a plan, the view returns to identity at zoom 1.
        if(mPictureData == null)
        {
            allScale = 1;
            return;
        }
        mPictureData.scaleTransMatrix.reset();
        float maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        float minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        RectF rect = new RectF();
        mPictureData.path.computeBounds(rect, true);
        if(rect.right > maxX)
            maxX = rect.right;
        if(rect.top < minY)
            minY = rect.top;
        if(rect.left < minX)
            minX = rect.left;
        if(rect.bottom > maxY)
            maxY = rect.bottom;
        float centerY = (minY + maxY) / 2;
        float centerX = (minX + maxX) / 2;

        float dx = -centerX + viewCenterPoint[0];
        float dy = -centerY + viewCenterPoint[1];
        mGlobalScaleTransMatrix.postTranslate(dx, dy);

        float scale,
                pictureWidth = Math.abs(maxX - minX),
                pictureHeight = Math.abs(maxY - minY);
        if(viewSize[0] / pictureWidth > viewSize[1] / pictureHeight)
            scale = viewSize[1] / pictureHeight;
        else
            scale = viewSize[0] / pictureWidth;

        // Scaling around the view center keeps the already centered plan centered.
        mGlobalScaleTransMatrix.postScale(scale, scale, viewCenterPoint[0], viewCenterPoint[1]);
        mGlobalScaleTransMatrix.getValues(mGlobalScaleTransValues);//更新matrix的值
        allScale = mGlobalScaleTransValues[0];
    }

    // 将全景图按相机高度投影到地面，生成半透明的俯视图
    private Bitmap syncGetMappedBitmap(final String labelName)
    {
        // f is the ground distance covered by one output pixel; at grid scale 1 it is 1/100.
        double f = mGridScale / GRID_CELL_LEN_IN_PIXELS;
        if(mGetExternalSrcCallback != null && labelName != null)
        {
            ImageRow iconRow = mGetExternalSrcCallback.getProjectImgByName(labelName);
            if(iconRow == null)
                return null;
            // A row without a height uses 1.5; otherwise the height string is divided by 1000, so
            // "1600" gives 1.6. A non-numeric string throws here, outside the try, and reaches the
            // calling observable's error handler.
            double cameraHeight = iconRow.getHeight() == null ? 1.5
                    : Double.parseDouble(iconRow.getHeight()) / 1000.0;
            String path = iconRow.getFilePath();
            if(!TextUtils.isEmpty(path))
            {
                try
                {
                    // get() blocks until the full-size bitmap has loaded, so this method has to
                    // run off the main thread; every caller here runs it inside an io-thread
                    // observable.
                    Bitmap srcBitmap = Glide.with(mContext)
                            .load(path)
                            .asBitmap()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE )
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                    // Output size from the ground extent; 3 units at f = 0.01 gives 300 by 300
                    // pixels.
                    int W1 = (int) Math.floor(mMappingWidth / f);
                    int H1 = (int) Math.floor(mMappingHeight / f);
                    Bitmap cubeBitmap = Bitmap.createBitmap(W1, H1, Bitmap.Config.ARGB_8888);
                    for (int v = 0; v < H1; v++)
                    {
                        for (int u = 0; u < W1; u++)
                        {
                            // Each output pixel maps to a ground point, with the origin at the
                            // center and y pointing up. r is its distance from below the camera,
                            // theta its angle from straight down, and phi its azimuth. At x = 1, y
                            // = 0 and height 1.5, theta = atan(0.667) ≈ 0.588 rad and phi = 0.
                            double x = (u - (W1 >> 1)) * f;
                            double y = ((H1 >> 1) - v) * f;
                            double r = Math.pow(x * x + y * y, 0.5);
                            double theta = Math.atan(r / cameraHeight);
                            double phi;
                            // At the exact center r is 0, and acos(0/0) would be NaN, so the
                            // azimuth is set directly.
                            if (x == 0 && y == 0)
                                phi = Math.PI / 2;
                            else
                                phi = Math.acos(x / r);
                            // acos only covers 0 to π, so points below the x axis are reflected
                            // into the range π to 2π.
                            if (y < 0)
                                phi = 2 * Math.PI - phi;
                            // Azimuth maps to a column counted from the right edge, and theta to a
                            // row: theta 0 falls on the bottom edge and π/2 on the middle row.
                            // With a 2000-pixel-high source, theta 0.588 gives floor(0.8128 ×
                            // 2000) = 1625. The min calls clamp the edge cases, such as phi 0
                            // giving U = width.
                            int U = srcBitmap.getWidth() - (int) Math.floor((phi / Math.PI / 2)
                                    * srcBitmap.getWidth());
                            int V = (int) Math.floor((Math.PI - theta) / Math.PI * srcBitmap.getHeight());
                            U = Math.min(U, srcBitmap.getWidth() - 1);
                            V = Math.min(V, srcBitmap.getHeight() - 1);
                            int color = srcBitmap.getPixel(U, V);
                            // The source alpha is replaced with the fixed byte 0xB2 (178 of 255),
                            // while the RGB channels are kept.
                            cubeBitmap.setPixel(u, v, 0xB2000000 | (color & 0x00FFFFFF));
                        }
                    }
                    return cubeBitmap;
                } catch (Exception e)
                {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Refused while a plan import runs. The label is built on an io thread with its arrow centered
     * in the view, and it is added to the list right away; select-point mode turns on only after
     * the build has finished, back on the main thread.
     */
    public void addLabelStart(final String labelName)
    {
        //Create bitmap and add to list
        if(mIsOperationPictureIniting)
        {
            KLog.e("initing!");
            return;
        }
        Disposable disposable = Observable.create(
                (ObservableOnSubscribe<Integer>) emitter ->
                {
                    mIsLabelIniting = true;
                    mSelectedLabelData = new LabelData();
                    mSelectedLabelData.labelName = labelName;
                    mSelectedLabelData.scaleTransMatrix.reset();
                    mSelectedLabelData.bitmap = Bitmap.createBitmap(arrowBitmap);
                    mSelectedLabelData.imgBitmap = syncGetMappedBitmap(labelName);
                    mSelectedLabelData.textPaint.setStyle(Paint.Style.FILL);
                    mSelectedLabelData.textPaint.setStrokeWidth(1);
                    mSelectedLabelData.textPaint.setAntiAlias(true);
                    mSelectedLabelData.textPaint.setColor(Color.RED);
                    mSelectedLabelData.textPaint.setTextSize(33);
                    mGlobalScaleTransMatrix.invert(mGlobalScaleTransInverseMatrix);//逆向变换
                    float[] pos = new float[2];
                    pos[0] = viewCenterPoint[0];
                    pos[1] = viewCenterPoint[1];
                    KLog.e("pos:" + pos[0] + "," + pos[1]);
                    // The view center minus half the arrow size, mapped into plan coordinates,
                    // becomes the arrow's top-left; because the arrow is drawn at constant screen
                    // size, it appears centered. For a center of (540,960) and a 96-pixel arrow,
                    // the screen top-left is (492,912).
                    pos[0] -= arrowBitmap.getWidth() >> 1;
                    pos[1] -= arrowBitmap.getHeight() >> 1;
                    mGlobalScaleTransInverseMatrix.mapPoints(pos);
                    KLog.e("new pos:" + pos[0] + "," + pos[1]);
                    mSelectedLabelData.scaleTransMatrix.postTranslate(pos[0], pos[1]); //更新控件在Pic的位置
                    mLabelDataList.add(mSelectedLabelData);
                    emitter.onNext(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o ->
                        {
                            mIsLabelIniting = false;
                            mIsSelectPointMode = true;
                            invalidate();
                        },
                        e ->
                        {
                            // On failure, select-point mode stays off; the label may already have
                            // been selected and added to the list before the error.
                            mIsLabelIniting = false;
                            KLog.e(TAG, e);
                            e.printStackTrace();
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Returns false only while a new label is still being built, and true otherwise, even when
     * nothing is selected. An add sends name, description, tip position and rotation to
     * onLabelAdded; a move sends the id, position and rotation to onLabelDataChanged. The position
     * comes from the last onDraw.
     */
    public boolean operationConfirm()
    {
        if(mIsLabelIniting)
        {
            return false;
        }
        if(mSelectedLabelData != null && mIsSelectPointMode)
        {
            if(mLabelChangedListener != null)
            {
                // A fresh Label each time, so no id or name of an earlier call reaches the listener.
                Label tempLabel = new Label();
                if(!mIsChangingPosition)
                {
                    tempLabel.setImageName(mSelectedLabelData.labelName);
                    tempLabel.setDescription(mSelectedLabelData.description);
                    tempLabel.setCoordX(mSelectedLabelData.posInPicX);
                    tempLabel.setCoordY(mSelectedLabelData.posInPicY);
                    tempLabel.setDegrees(mSelectedLabelData.degrees);
                    long ret = mLabelChangedListener.onLabelAdded(tempLabel);
                    // When no id is assigned, the label stays in the list with a null id, so it
                    // cannot be checked, long-pressed, deleted or moved by id.
                    if(ret != Long.MAX_VALUE)
                    {
                        mCheckedLabelId = mSelectedLabelData.labelId = ret;
                        //回调选择
                        mLabelClickedListener.onCheckedChanged(mCheckedLabelId);
                    }
                }
                else
                {
                    tempLabel.setId(mSelectedLabelData.labelId);
                    tempLabel.setCoordX(mSelectedLabelData.posInPicX);
                    tempLabel.setCoordY(mSelectedLabelData.posInPicY);
                    tempLabel.setDegrees(mSelectedLabelData.degrees);
                    mLabelChangedListener.onLabelDataChanged(tempLabel);
                }
            }
            mIsChangingPosition = false;
            mIsSelectPointMode = false;
            // Resetting the matrix lets the label be drawn from posInPic alone once it is no
            // longer selected.
            mSelectedLabelData.scaleTransMatrix.reset();
            mSelectedLabelData = null;
            invalidate();
        }
        return true;
    }

    /**
     * A label being added is removed from the list, while a label being moved gets its old
     * position and rotation back; in both cases select-point mode ends.
     */
    public void operationCancel()
    {
        if(mSelectedLabelData != null && mIsSelectPointMode)
        {
            if(!mIsChangingPosition)
                mLabelDataList.remove(mSelectedLabelData);
            else
            {
                mSelectedLabelData.degrees = cacheDegreesBeforeChanged;
                mSelectedLabelData.posInPicX = cachePosBeforeChanged[0];
                mSelectedLabelData.posInPicY = cachePosBeforeChanged[1];
                mSelectedLabelData.scaleTransMatrix.reset();
                mIsChangingPosition = false;
            }
            mIsSelectPointMode = false;
            mSelectedLabelData = null;
            invalidate();
        }
    }

    /**
     * Refused in select-point mode; otherwise the method returns true whether or not the id was
     * found. Deleting the checked label resets the checked id to -1 and reports that to the click
     * listener.
     */
    public boolean deleteLabel(long id)
    {
        if(mIsSelectPointMode)
        {
            KLog.e("operation deny in selected point mode");
            return false;
        }
        LabelData delLabel = null;
        for(LabelData labelData : mLabelDataList)
        {
            if(labelData.labelId != null && labelData.labelId == id)
            {
                delLabel = labelData;
                break;
            }
        }
        if(delLabel != null)
        {
            mLabelDataList.remove(delLabel);
            invalidate();
            if(delLabel.labelId == mCheckedLabelId)
            {
                mCheckedLabelId = -1;
                mLabelClickedListener.onCheckedChanged(mCheckedLabelId);
            }
        }
        return true;
    }

    /**
     * Enters move mode for the label with this id after caching its state. The matrix is seeded
     * with the arrow's top-left so that onDraw maps the tip back onto posInPic: at allScale 2, a
     * tip of (48,88) and a position of (200,300) give a translation of (176,256), and the tip
     * lands at (176+24, 256+44). Returns false when no label has this id.
     */
    public boolean changeLabelPositionStart(long id)
    {
        if(mIsSelectPointMode)
        {
            KLog.e("operation deny in selected point mode");
            return false;
        }
        for(LabelData labelData : mLabelDataList)
        {
            if(labelData.labelId != null && labelData.labelId == id)
            {
                mIsSelectPointMode = true;
                mIsChangingPosition = true;
                mSelectedLabelData = labelData;
                cacheDegreesBeforeChanged = labelData.degrees;
                cachePosBeforeChanged[0] = labelData.posInPicX;
                cachePosBeforeChanged[1] = labelData.posInPicY;

                mSelectedLabelData.scaleTransMatrix.postTranslate(
                        labelData.posInPicX - arrowPeakPoint[0] / allScale,
                        labelData.posInPicY - arrowPeakPoint[1] / allScale);
                invalidate();
                return true;
            }
        }
        return false;
    }

    /**
     * Read by the next import when it loads the plan, and by every draw when it scales the plan.
     */
    public void setIsInSample(boolean isInSample)
    {
        mIsInSample = isInSample;
    }

    public boolean getIsSelectPointMode()
    {
        return mIsSelectPointMode;
    }

    public long getCheckedLabelId()
    {
        return mCheckedLabelId;
    }

    /**
     * Nothing is invalidated here, so the red arrow moves only at the next redraw.
     */
    public void setCheckedLabelId(long labelId)
    {
        mCheckedLabelId = labelId;
    }

    /**
     * Only the label's name changes, which changes its arrow color; its mapped image is rebuilt
     * only by updateMappedImages.
     */
    public void bindImgToLabel(final long labelId, final String imgName)
    {
        Disposable disposable = Observable.create(
                (ObservableOnSubscribe<Integer>) emitter ->
                {
                    for(LabelData labelData : mLabelDataList)
                    {
                        if(labelData.labelId != null && labelId == labelData.labelId)
                        {
                            labelData.labelName = imgName;
                            break;
                        }
                    }
                    emitter.onNext(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> invalidate(),
                        e ->
                        {
                            KLog.e(e);
                            e.printStackTrace();
                        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Clearing the name turns the arrow grey; the label's imgBitmap is not changed here.
     */
    public void unbindImgToLabel(final long labelId)
    {
        Disposable disposable = Observable.create(
                (ObservableOnSubscribe<Integer>) emitter ->
                {
                    for(LabelData labelData : mLabelDataList)
                    {
                        if(labelData.labelId != null && labelId == labelData.labelId)
                        {
                            labelData.labelName = null;
                            break;
                        }
                    }
                    emitter.onNext(1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> invalidate(),
                        e ->
                        {
                            KLog.e(e);
                            e.printStackTrace();
                        });
        mCompositeDisposable.add(disposable);
    }

    public float getGridScale()
    {
        return mGridScale;
    }

    /**
     * Affects only mapped images built later, for example by updateMappedImages.
     */
    public void setGridScale(float gridScale)
    {
        mGridScale = gridScale;
    }

    public float getMappingWidth()
    {
        return mMappingWidth;
    }

    /**
     * Like the mapping height, it is read only when a mapped image is built.
     */
    public void setMappingWidth(float mappingWidth)
    {
        mMappingWidth = mappingWidth;
    }

    public float getMappingHeight()
    {
        return mMappingHeight;
    }

    public void setMappingHeight(float mappingHeight)
    {
        mMappingHeight = mappingHeight;
    }

    /**
     * Rebuilds the mapped image of every named label on an io thread, and redraws only if at least
     * one label has a name.
     */
    public void updateMappedImages()
    {
        mCompositeDisposable.add(Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
        {
            boolean needUpdate = false;
            for(LabelData labelData : mLabelDataList)
                if(!TextUtils.isEmpty(labelData.labelName))
                {
                    needUpdate = true;
                    labelData.imgBitmap = syncGetMappedBitmap(labelData.labelName);
                }
            emitter.onNext(needUpdate);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needUpdate -> {
                    if(needUpdate)
                        invalidate();
                }, Throwable::printStackTrace));
    }

    /**
     * Disposes every subscription the view still holds and sets the container to null.
     */
    public void recycle()
    {
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed())
        {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
