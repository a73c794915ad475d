/*
 * Shows a camera preview on a SurfaceView and runs Google Play services text recognition on its
 * frames. startScanning builds a TextRecognizer and a CameraSource and starts the preview on the
 * surface. The recognizer's processor turns each frame into three lists of strings: blocks, lines
 * and words. The getters return those lists, or a one-entry "NIL" list when no scan is active.
 * Touches on the surface raise events that carry the same lists. The view is placed either by the
 * designer or by AddToParent, and the position and size accessors read and write its
 * BALayout.LayoutParams.
 */
package zalnorio;

import android.hardware.Camera;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.camerasource.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.util.ArrayList;

@BA.Author("Wrapped by: Demo Developer")
@BA.ShortName("AnroidTextRecognition")
@BA.Version(1.01f)
@BA.ActivityObject
public class zalnoRio extends ViewWrapper<SurfaceView> implements Common.DesignerCustomView{
    /**
     * The surface is the wrapped object. Layout accessors cast its LayoutParams to
     * BALayout.LayoutParams, so it must first be added through AddToParent or DesignerCreateView.
     */
    private SurfaceView cv;
    private BA ba;
    private String eventName;
    TextRecognizer textRecognizer;
    CameraSource mCameraSource;
    TextView mTextView;
    /**
     * These lists are replaced by the processor on each frame and read by the getters and the
     * touch handler. Being volatile makes each new reference visible to the other thread.
     */
    private volatile ArrayList<String> scannedBlocks;
    private volatile ArrayList<String> scannedLines;
    private volatile ArrayList<String> scannedWords;
    String blocks;
    String lines;
    String words;

    /**
     * Set true only after the camera source has started, and cleared by stopScanning. The getters
     * use it to choose between the live lists and the "NIL" placeholder.
     */
    public boolean scannerActive = false;

    @Override
    public void Initialize(BA ba, String eventName) {
        // The designer path passes props as the second argument. This path passes null, and
        // _initialize ignores it either way.
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object o, String string) {
        // Lowercased once here so that the names built later, such as "ocr" giving
        // "ocr_text_scanned_words", are all lowercase.
        this.eventName = string.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new SurfaceView(ba.context);


        setObject(cv);
    }

    /**
     * Each call releases the previous recognizer and camera source, builds new ones, and adds
     * another surface callback and processor.
     */
    public void startScanning(){
        stopScanning();
        startCameraSource();
        // no camera source when the detector is not operational
        if (mCameraSource == null) {
            return;
        }
        // If start throws an IOException, scannerActive stays false and the getters return the
        // placeholder. The built source is kept until the next stopScanning.
        try {
            mCameraSource.start(cv.getHolder());
            scannerActive = true;
        }
        catch (IOException io){
        }
    }

    /**
     * Releases the objects and drops the references, so a second call releases nothing twice.
     */
    public void stopScanning() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
        if (textRecognizer != null) {
            textRecognizer.release();
            textRecognizer = null;
        }
        scannerActive = false;
    }

    public ArrayList<String> getTextBlocks(){
        ArrayList<String> retData;
        // While active, this returns the list from the latest frame as-is. Otherwise it replaces
        // the field with a new list holding only "NIL". Touch events raised afterwards therefore
        // carry that placeholder too.
        if (scannerActive) {
            retData = scannedBlocks;
        }
        else {
            scannedBlocks = new ArrayList<String>();
            scannedBlocks.add("NIL");
            retData = scannedBlocks;
        }
        return retData;
    }

    public ArrayList<String> getTextLines(){
        ArrayList<String> retData;
        // Same rule as getTextBlocks, applied to the line list.
        if (scannerActive) {
            retData = scannedLines;
        }
        else {
            scannedLines = new ArrayList<String>();
            scannedLines.add("NIL");
            retData = scannedLines;
        }
        return retData;
    }

    public ArrayList<String> getTextWords(){
        ArrayList<String> retData;
        // Same rule as getTextBlocks, applied to the word list.
        if (scannerActive) {
            retData = scannedWords;
        }
        else {
            scannedWords = new ArrayList<String>();
            scannedWords.add("NIL");
            retData = scannedWords;
        }
        return retData;
    }

    public void setFlashOn(){
        // Without a camera source, meaning scanning was never started or has been stopped, the
        // flash calls do nothing.
        if(mCameraSource != null) {
            mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
    }

    public void setFlashOff(){
        if(mCameraSource != null)
        {
            mCameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
    }



    private void startCameraSource() {
        //Create the TextRecognizer
        textRecognizer = new TextRecognizer.Builder(ba.context).build();
        // In this branch mCameraSource stays null, as stopScanning left it, and startScanning
        // returns early.
        if (!textRecognizer.isOperational()) {
            BA.Log("Detector dependencies not loaded yet");
        } else {

            // Facing 0 is CAMERA_FACING_BACK in android.hardware.Camera. The requested 2 fps means
            // about two frames per second go to the recognizer, so the lists change at that rate
            // at most.
            mCameraSource = new CameraSource.Builder(ba.context, textRecognizer)
                    .setFacing(0)
                    .setRequestedPreviewSize(1280, 1024)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .setRequestedFps(2.0f)
                    .build();

            cv.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {}

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Leaving the screen releases and drops the source and the recognizer, so
                    // startScanning must be called again once the surface is back.
                    stopScanning();
                }
            });


            // Setting the listener again replaces the one from any earlier start, unlike the
            // surface callbacks, which accumulate.
            cv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Any action other than ACTION_UP raises the three events with the current
                    // lists and returns false. ACTION_UP raises nothing and returns true.
                    if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                        if (ba.subExists(eventName + "_text_scanned_blocks")) {
                            // The sender is getObject(), the SurfaceView itself. The handler
                            // receives the list reference, not a copy.
                            ba.raiseEventFromDifferentThread(
                                    getObject(), null, 0,
                                    eventName + "_text_scanned_blocks", true,
                                    new Object[]{scannedBlocks});
                        }
                        if (ba.subExists(eventName + "_text_scanned_lines")) {
                            ba.raiseEventFromDifferentThread(
                                    getObject(), null, 0,
                                    eventName + "_text_scanned_lines", true,
                                    new Object[]{scannedLines});
                        }
                        if (ba.subExists(eventName + "_text_scanned_words")) {
                            ba.raiseEventFromDifferentThread(
                                    getObject(), null, 0,
                                    eventName + "_text_scanned_words", true,
                                    new Object[]{scannedWords});
                        }

                        return false;}

                    return true;

                }
            });


            // Each start builds a new recognizer, so this processor is attached to that recognizer
            // only.
            textRecognizer.setProcessor(new Detector.Processor<TextBlock>(){
                @Override
                public void release() {

                }

                // Nothing is held by the processor, so release has nothing to free.
                @Override
                public void receiveDetections(Detector.Detections<TextBlock> detections) {
                    // Every frame fills three new lists and then swaps them in, so the UI thread
                    // sees only whole lists and a frame with no text empties all three; blocks
                    // follow the SparseArray's key order.
                    final SparseArray<TextBlock> items = detections.getDetectedItems();
                    ArrayList<String> frameBlocks = new ArrayList<String>();
                    ArrayList<String> frameLines = new ArrayList<String>();
                    ArrayList<String> frameWords = new ArrayList<String>();
                    // For example, one block with two lines of three words each yields 1 block, 2
                    // lines and 6 words. Each level holds the full text of that element.
                    for (int i = 0; i < items.size(); i++){
                        TextBlock item = items.valueAt(i);
                        frameBlocks.add(item.getValue().toString());
                        for (Text line : item.getComponents()){
                            frameLines.add(line.getValue().toString());
                            for (Text word : line.getComponents()){
                                frameWords.add(word.getValue().toString());
                            }
                        }
                    }
                    scannedBlocks = frameBlocks;
                    scannedLines = frameLines;
                    scannedWords = frameWords;
                }
            });
        }
    }

    /*
    Wrapper functions
     */
    @BA.Hide
    public void AddToParent(ViewGroup parent, @BA.Pixel int Left, @BA.Pixel int Top,
                            @BA.Pixel int Width, @BA.Pixel int Height) {
        // The BALayout.LayoutParams created here are what the position and size accessors below
        // cast to.
        parent.addView(cv, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper l, Map props) {
        // Reads the position and size of the designer's placeholder panel, adds the surface to
        // that panel's parent with the same bounds, then removes the panel so the surface takes
        // its place.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(),
                base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @Override
    public void setLeft(int Left) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left = Left;
        // Each setter changes only the stored params. Calling requestLayout on the parent makes
        // the new value take effect.
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        // Each getter returns the stored params value, not the measured size on screen.
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int Top) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).top = Top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int Width) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width = Width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int Height) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height = Height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }
}
